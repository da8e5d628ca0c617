/*
 * Stand-in for the card tokenizer service that co.elviza.mobiletoken posts card details to
 * (https://token%s.tokenizer.example/v1/otu, over HTTPS). It serves HTTPS on 127.0.0.1 with a
 * certificate made at start, makes this JVM trust that certificate, and points the tokenizer screen
 * at itself through the system property mobiletoken.tokenizerUrl.
 */
package stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class Tokenizer {
    /** The URL format the tokenizer screen reads; its %s takes the key's sub-domain part. */
    public static final String URL_PROPERTY = "mobiletoken.tokenizerUrl";

    private Tokenizer() {
    }

    /**
     * Starts the stand-in once per JVM (the property marks it as running) and returns the URL
     * format it serves.
     */
    public static synchronized String start() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        if (url != null) {
            return url;
        }
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName("localhost")
                .build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        HandshakeCertificates clientCertificates = new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate())
                .build();

        MockWebServer server = new MockWebServer();
        server.useHttps(serverCertificates.sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);

        HttpsURLConnection.setDefaultSSLSocketFactory(clientCertificates.sslSocketFactory());
        url = "https://127.0.0.1:" + server.getPort() + "/token%s/v1/otu";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    private static MockResponse answer(RecordedRequest request) {
        if (!"POST".equals(request.getMethod()) || !request.getPath().matches("/token[^/]*/v1/otu")) {
            return new MockResponse().setResponseCode(404);
        }
        String key = request.getHeader("Authorization");
        if (key == null || key.isEmpty()) {
            return new MockResponse().setResponseCode(401);
        }

        String account;
        try {
            JSONObject card = new JSONObject(request.getBody().readUtf8());
            account = card.getString("Account");
            String month = card.getString("ExpirationMonth");
            String year = card.getString("ExpirationYear");
            String cvv = card.getString("CVV");
            boolean valid = account.matches("\\d{9,19}") && passesLuhn(account)
                    && month.matches("0[1-9]|1[0-2]") && year.matches("\\d{4}")
                    && cvv.matches("\\d{3,4}");
            if (!valid) {
                return new MockResponse().setResponseCode(400);
            }
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(400);
        }

        try {
            JSONObject token = new JSONObject();
            token.put("token", "tok_" + UUID.randomUUID().toString().replace("-", ""));
            token.put("brand", brandOf(account));
            token.put("last4", account.substring(account.length() - 4));
            return new MockResponse()
                    .setHeader("Content-Type", "application/json")
                    .setBody(token.toString());
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private static boolean passesLuhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String brandOf(String account) {
        if (account.matches("3[47].*")) {
            return "American Express";
        }
        if (account.matches("(6011|65).*")) {
            return "Discover";
        }
        int firstFour = Integer.parseInt(account.substring(0, 4));
        if (account.matches("5[1-5].*") || (firstFour >= 2221 && firstFour <= 2720)) {
            return "Mastercard";
        }
        if (account.startsWith("4")) {
            return "Visa";
        }
        return "Unknown";
    }
}
