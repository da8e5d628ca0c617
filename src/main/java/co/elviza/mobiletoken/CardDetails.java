/*
 * Holds the card fields for tokenization and serializes them as a JSON object with keys Account,
 * ExpirationMonth, ExpirationYear and CVV.
 */
package co.elviza.mobiletoken;

import org.json.JSONException;
import org.json.JSONObject;

class CardDetails {
    public String account;
    public String expirationMonth;
    public String expirationYear;
    public String cvv;

    public final String toJson() {
        JSONObject json = new JSONObject();
        String ret;
        try {
            json.put("Account", account);
            json.put("ExpirationMonth", expirationMonth);
            json.put("ExpirationYear", expirationYear);
            json.put("CVV", cvv);

            ret = json.toString();
        } catch(JSONException e) { ret = "{}"; }

        // An empty JSON object is returned if any put fails.
        return ret;
    }
}
