/*
 * Callbacks that receive a created token or a tokenization error.
 */
package co.elviza.mobiletoken;

import java.io.Serializable;

interface TokenizationListener extends Serializable {
    void tokenCreated(MonetaryToken token);
    void tokenizationError(MonetaryTokenizationError error);
}
