/*
 * Wraps a raw retrofit2 Response, with no body type parameter, as its BaseEvent payload.
 */
package com.alrebex.cardmanagement.app.event.user;

import com.alrebex.cardmanagement.app.event.BaseEvent;

import retrofit2.Response;

public class ChangePasswordSuccessEvent extends BaseEvent<Response> {

  public ChangePasswordSuccessEvent(Response response) {
    super(response);
  }

}
