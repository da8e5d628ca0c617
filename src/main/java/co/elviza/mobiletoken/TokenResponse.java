/*
 * Outcome of one token POST: success flag, body text and status.
 */
package co.elviza.mobiletoken;

final class TokenResponse {
    public boolean success;
    public String body;
    public int statusCode;
}
