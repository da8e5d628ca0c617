/*
 * Wraps a raw retrofit2 Response, without a body type, as its BaseEvent payload.
 */
package com.alrebex.cardmanagement.app.event.user;

import com.alrebex.cardmanagement.app.event.BaseEvent;

import retrofit2.Response;

public class UpdateUserSuccessEvent extends BaseEvent<Response> {

  public UpdateUserSuccessEvent(Response response) {
    super(response);
  }
}
