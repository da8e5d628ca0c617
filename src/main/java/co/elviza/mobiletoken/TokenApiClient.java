/*
 * Sends card JSON in one HTTPS POST and returns the outcome as a TokenResponse, catching any
 * exception. The public key is sent as the Authorization header. The body is read from the input
 * stream or the error stream depending on the status class. Any exception sets statusCode to -1
 * and success to false, which TokenizationRequest reports as a connection error.
 */
package co.elviza.mobiletoken;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

final class TokenApiClient {
    public static TokenResponse post(String url, String publicKey, String data) {
        String result = "";
        HttpsURLConnection con = null;
        InputStreamReader is;
        TokenResponse response = new TokenResponse();

        try
        {
            URL uri = new URL(url);
            con = (HttpsURLConnection)uri.openConnection();
            con.setRequestProperty("Authorization", publicKey);
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("Accept", "application/json");
            con.setRequestMethod("POST");
            // Reads may wait 10 seconds and connects 15 seconds before the call throws into the
            // catch.
            con.setReadTimeout(10000);
            con.setConnectTimeout(15000);
            con.setDoInput(true);
            con.setDoOutput(true);

            OutputStreamWriter wr = new OutputStreamWriter(con.getOutputStream());
            wr.write(data);
            wr.flush();

            response.statusCode = con.getResponseCode();

            // Any 2xx counts as success; error responses are read from the error stream so the
            // body is still captured, and an error without a body reads as empty.
            if (response.statusCode / 100 == 2) {
                is = new InputStreamReader(con.getInputStream());
                response.success = true;
            } else {
                InputStream error = con.getErrorStream();
                is = new InputStreamReader(error != null ? error : new ByteArrayInputStream(new byte[0]));
                response.success = false;
            }
            BufferedReader br = new BufferedReader(is);
            String row;
            // Lines are joined without separators, so line breaks in the body are lost.
            while ((row = br.readLine()) != null) {
                result += row;
            }
            response.body = result;
            br.close();
            con.disconnect();
        }
        catch(Exception e)
        {
            response.success = false;
            response.statusCode = -1;
            if (con != null) con.disconnect();
        }

        return response;
    }
}
