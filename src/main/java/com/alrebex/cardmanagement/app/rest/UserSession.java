package com.alrebex.cardmanagement.app.rest;

import lombok.Getter;
import lombok.Setter;

/**
 * The signed-in user's id and token, and the corp and card picked on screen; one per app.
 */
@Getter
@Setter
public class UserSession {
    private int userId;
    private String userToken;
    private int corpId;
    private String cardId;

    public void clear() {
        userId = 0;
        userToken = null;
        corpId = 0;
        cardId = null;
    }
}
