/*
 * Contract for looking up a corporation's NFC card by corporation id.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.model.Card;

public interface ICardDao {
    public Card getNfcCardForCorp(String corpId);
}
