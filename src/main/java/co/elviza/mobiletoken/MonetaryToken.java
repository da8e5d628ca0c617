package co.elviza.mobiletoken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * Token returned for a card, read from the raw response body; a body that is not the expected
 * JSON leaves the fields null.
 */
public class MonetaryToken implements Serializable {
    public String token;
    public String brand;
    public String last4;

    MonetaryToken(String body) {
        try {
            JSONObject json = new JSONObject(body);
            token = json.getString("token");
            brand = json.getString("brand");
            last4 = json.getString("last4");
        } catch(JSONException e) { }
    }
}
