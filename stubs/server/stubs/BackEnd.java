/*
 * Stands in for the app's back end (RetrofitModule.SERVICE_URL, the calls in rest/api/I*Api.java) and the
 * payment auth endpoint (PaymentAccountDao.MONETARY_AUTH_ENDPOINT, called through IPaymentApi.getAuth),
 * which cannot be had here. Written from the app's calls: one HTTP server on 127.0.0.1 (okhttp's
 * mockwebserver) with in-memory state seeded from stubs/backend.json, answering with the app's Gson names.
 * It cannot send mail: a password reset code is printed to the console.
 */
package stubs;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackEnd extends Dispatcher {
    public static final String SERVICE_URL_PROPERTY = "cardmanagement.serviceUrl";
    public static final String AUTH_ENDPOINT_PROPERTY = "cardmanagement.monetaryAuthEndpoint";
    private static final String SEED = "stubs/backend.json";
    private static final String SERVICE_PATH = "/GlobalCustomerManagement/";
    private static final String AUTH_PATH = "/v1/credit/authonly";
    private static final int[] COLOURS = {0x1E88E5, 0xE53935, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B, 0x6D4C41, 0x3949AB};

    private static BackEnd running;

    public static final class User {
        public int id;
        public String email, password, firstName, lastName, phoneNumber;
    }

    public static final class Card {
        public String code, name;
        public long accountNumber;
        public int corpId, owner, avatarId;
        public BigDecimal cash, bonusCash;
        public long tokens, bonusTokens, points;
        private JsonArray products, gates;
    }

    public static final class PaymentMethod {
        public int id, owner, corpId;
        public String brand, account, token;
    }

    public static final class Corp {
        public int id;
        public String name;
        private List<Integer> avatars;
    }

    // Filled from the seed file by Gson; the rest starts empty.
    private List<User> users;
    private List<Corp> corps;
    private List<Card> cards;
    private List<PaymentMethod> paymentMethods;
    private final transient Map<String, Integer> accessTokens = new HashMap<>();
    private final transient Map<String, String> resetCodes = new HashMap<>();
    private final transient Map<String, String[]> paymentTokens = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();
    private transient HttpUrl serviceUrl;

    private BackEnd() {
    }

    /** Starts the stand-in once (per class loader) on a free port and points the app's two settings at it. */
    public static synchronized BackEnd start() {
        if (running == null) {
            try {
                Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
                BackEnd backEnd = gson.fromJson(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8), BackEnd.class);
                MockWebServer server = new MockWebServer();
                server.setDispatcher(backEnd);
                server.start(InetAddress.getByName("127.0.0.1"), 0);
                backEnd.serviceUrl = new HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.getPort()).encodedPath(SERVICE_PATH).build();
                running = backEnd;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty(SERVICE_URL_PROPERTY, running.serviceUrl.toString());
        System.setProperty(AUTH_ENDPOINT_PROPERTY, running.serviceUrl.resolve(AUTH_PATH).toString());
        return running;
    }

    /* Server state, for tests */

    public synchronized User user(String email) {
        return users.stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    public synchronized String resetCode(String email) {
        return resetCodes.get(email.toLowerCase());
    }

    public synchronized Card card(String code) {
        return cards.stream().filter(c -> c.code.equals(code)).findFirst().orElse(null);
    }

    public synchronized Card card(long accountNumber, int corpId) {
        return cards.stream().filter(c -> c.accountNumber == accountNumber && c.corpId == corpId).findFirst().orElse(null);
    }

    public synchronized List<PaymentMethod> paymentMethods(String email) {
        User user = user(email);
        return paymentMethods.stream().filter(m -> user != null && m.owner == user.id).collect(Collectors.toList());
    }

    /* Requests */

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String method = request.getMethod();
        String body = request.getBody().readUtf8();
        try {
            if (url.encodedPath().equals(AUTH_PATH) && method.equals("POST")) {
                return authorizePayment(request.getHeader("Authorization"), object(body));
            }
            if (!url.encodedPath().startsWith(SERVICE_PATH)) {
                return error(404, "No such resource");
            }
            List<String> path = url.pathSegments().subList(1, url.pathSize());

            if (is(method, path, "GET images/*/*")) return image(path.get(1), path.get(2));
            if (is(method, path, "POST token")) return token(form(body));
            if (is(method, path, "GET api/GA_GlobalUser/BeginResetPassword")) return beginReset(url.queryParameter("EmailAddress"));
            if (is(method, path, "POST api/User/CheckPWCode")) return checkResetCode(object(body));
            if (is(method, path, "PUT api/User/SetNewPassword")) return setNewPassword(object(body));

            String authorization = request.getHeader("Authorization");
            User user = authorization == null ? null : userById(accessTokens.get(authorization));
            if (authorization != null && user == null) return error(401, "Authorization has been denied for this request.");
            if (is(method, path, "GET api/Card/*")) return findCard(path.get(2));
            if (user == null) return error(401, "Authorization has been denied for this request.");

            if (is(method, path, "GET api/user")) return json(200, userJson(user));
            if (is(method, path, "PUT api/user/update")) return updateUser(user, object(body));
            if (is(method, path, "PUT api/User/ChangePassword")) return changePassword(user, object(body));
            if (is(method, path, "GET api/Corp")) return corps();
            if (is(method, path, "GET api/avatar/*")) return avatars(Integer.parseInt(path.get(2)));
            if (is(method, path, "PUT api/Avatar/Update")) return updateAvatar(user, object(body));
            if (is(method, path, "POST api/Card")) return addCard(user, object(body));
            if (is(method, path, "GET api/corp/*/cards")) return cards(user, Integer.parseInt(path.get(2)));
            if (is(method, path, "PUT api/Card/UpdateCardName")) return renameCard(user, object(body));
            if (is(method, path, "GET api/GA_PaymentMethod/CorpID/*/GetPaymentMethods")) return methods(user, Integer.parseInt(path.get(3)));
            if (is(method, path, "PUT api/GA_PaymentMethod/TopUpWithToken")) return topUp(user, object(body));
            if (is(method, path, "POST api/GA_PaymentMethod")) return saveMethod(user, object(body));
            if (is(method, path, "DELETE api/GA_PaymentMethod/*")) return deleteMethod(user, Integer.parseInt(path.get(2)));
            return error(404, "No such resource");
        } catch (RuntimeException e) {
            return error(400, "The request is invalid: " + e);
        }
    }

    /** "token" with username/password signs in; with email, profile fields and QrCode it creates the user. */
    private MockResponse token(Map<String, String> form) {
        if (form.containsKey("email")) {
            String email = form.get("email");
            Card card = card(form.getOrDefault("QrCode", ""));
            if (email == null || email.trim().isEmpty() || user(email) != null || card == null) {
                return error(400, card == null ? "The card code is unknown." : "The email is empty or already in use.");
            }
            User user = new User();
            user.id = users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
            user.email = email.trim();
            user.password = form.get("password");
            user.firstName = form.get("FirstName");
            user.lastName = form.get("LastName");
            user.phoneNumber = form.get("PhoneNumber");
            users.add(user);
            card.owner = user.id;
            return accessToken(user);
        }
        User user = user(form.getOrDefault("username", ""));
        if (user == null || !user.password.equals(form.get("password"))) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            error.addProperty("error_description", "The user name or password is incorrect.");
            return json(400, error);
        }
        return accessToken(user);
    }

    private MockResponse accessToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(token, user.id);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("userName", user.email);
        return json(200, o);
    }

    private MockResponse updateUser(User user, JsonObject sent) {
        String email = string(sent, "Email");
        if (email != null && user(email) != null && user(email) != user) return error(400, "The email is already in use.");
        user.email = email != null ? email : user.email;
        user.firstName = sent.has("FirstName") ? string(sent, "FirstName") : user.firstName;
        user.lastName = sent.has("LastName") ? string(sent, "LastName") : user.lastName;
        user.phoneNumber = sent.has("PhoneNumber") ? string(sent, "PhoneNumber") : user.phoneNumber;
        return json(200, userJson(user));
    }

    private MockResponse changePassword(User user, JsonObject sent) {
        String password = string(sent, "Password");
        if (password == null || password.isEmpty()) return error(400, "The password is empty.");
        user.password = password;
        JsonObject o = new JsonObject();
        o.addProperty("Email", user.email);
        return json(200, o);
    }

    /* Password reset: no token needed; the code goes to the console in place of an email. */

    private MockResponse beginReset(String email) {
        User user = email == null ? null : user(email);
        if (user == null) return result(false, "No account uses " + email + ".");
        String code = String.format("%06d", random.nextInt(1_000_000));
        resetCodes.put(user.email.toLowerCase(), code);
        System.out.println("BackEnd: password reset code for " + user.email + ": " + code);
        return result(true, "A reset code was sent to " + user.email + ".");
    }

    private MockResponse checkResetCode(JsonObject sent) {
        boolean matches = codeMatches(sent);
        return result(matches, matches ? "The code is correct." : "The code does not match.");
    }

    private MockResponse setNewPassword(JsonObject sent) {
        String password = string(sent, "Password");
        if (!codeMatches(sent) || password == null || password.isEmpty()) {
            return result(false, "The code does not match or the password is empty.");
        }
        user(string(sent, "Email")).password = password;
        resetCodes.remove(string(sent, "Email").toLowerCase());
        return result(true, "The password was changed.");
    }

    private boolean codeMatches(JsonObject sent) {
        String email = string(sent, "Email");
        return email != null && Objects.equals(resetCodes.get(email.toLowerCase()), string(sent, "PWCode"));
    }

    /* Corps, avatars and cards */

    /** Every corp it holds, as ICorpApi says: each signed-in user sees them all. */
    private MockResponse corps() {
        JsonArray list = new JsonArray();
        corps.forEach(corp -> list.add(corpJson(corp)));
        return json(200, list);
    }

    private MockResponse avatars(int corpId) {
        JsonArray list = new JsonArray();
        Corp corp = corp(corpId);
        if (corp != null) corp.avatars.forEach(id -> list.add(avatarJson(id)));
        return json(200, list);
    }

    private MockResponse updateAvatar(User user, JsonObject sent) {
        Card card = owned(user, sent.get("AccountNumber").getAsLong(), sent.get("CorpId").getAsInt());
        if (card == null) return error(404, "No such card.");
        int avatarId = sent.get("CardAvatarId").getAsInt();
        if (!corp(card.corpId).avatars.contains(avatarId)) return error(400, "The avatar is not one of the corp's.");
        card.avatarId = avatarId;
        JsonObject o = new JsonObject();
        o.addProperty("CorpId", String.valueOf(card.corpId));
        o.addProperty("AccountNumber", String.valueOf(card.accountNumber));
        o.addProperty("CardAvatarId", String.valueOf(card.avatarId));
        return json(200, o);
    }

    /** By QR code, or by the "account=…&corp=…" form of Card.getAccountAndCorpQueryString. */
    private MockResponse findCard(String key) {
        Card card;
        if (key.startsWith("account=")) {
            Map<String, String> query = form(key);
            card = card(Long.parseLong(query.get("account")), Integer.parseInt(query.get("corp")));
        } else {
            card = card(key);
        }
        return card == null ? error(404, "No such card.") : json(200, cardJson(card));
    }

    private MockResponse addCard(User user, JsonObject sent) {
        Card card = card(sent.get("Account").getAsLong(), sent.get("CorpId").getAsInt());
        if (card == null) return error(404, "No such card.");
        card.owner = user.id;
        card.name = sent.has("CardName") ? string(sent, "CardName") : card.name;
        int avatarId = sent.has("CardAvatarId") ? sent.get("CardAvatarId").getAsInt() : 0;
        card.avatarId = corp(card.corpId).avatars.contains(avatarId) ? avatarId : card.avatarId;
        return json(200, cardJson(card));
    }

    private MockResponse cards(User user, int corpId) {
        JsonArray list = new JsonArray();
        cards.stream().filter(c -> c.owner == user.id && c.corpId == corpId).forEach(c -> list.add(cardJson(c)));
        return json(200, list);
    }

    private MockResponse renameCard(User user, JsonObject sent) {
        Card card = owned(user, sent.get("Account").getAsLong(), sent.get("CorpId").getAsInt());
        if (card == null) return error(404, "No such card.");
        card.name = string(sent, "CardName");
        JsonObject o = new JsonObject();
        o.addProperty("CorpId", String.valueOf(card.corpId));
        o.addProperty("Account", String.valueOf(card.accountNumber));
        o.addProperty("CardName", card.name);
        return json(200, o);
    }

    /* Payment methods, top-up and the payment endpoint */

    private MockResponse methods(User user, int corpId) {
        JsonArray list = new JsonArray();
        paymentMethods.stream().filter(m -> m.owner == user.id && (m.corpId == 0 || m.corpId == corpId))
                .forEach(m -> list.add(methodJson(m)));
        return json(200, list);
    }

    /**
     * Takes a PaymentToken body (a token from the payment endpoint) or a PaymentMethod body from the tokenizer
     * screen, which sends the brand as CardHolder, the last four digits as ExpDate, the token as CardNumber and
     * the corp id as PaymentMethodType.
     */
    private MockResponse saveMethod(User user, JsonObject sent) {
        PaymentMethod method = new PaymentMethod();
        if (sent.has("PaymentToken")) {
            String[] card = paymentTokens.get(string(sent, "PaymentToken"));
            if (card == null) return error(400, "The payment token is unknown.");
            method.brand = card[0];
            method.account = card[1];
            method.token = string(sent, "PaymentToken");
        } else if (string(sent, "CardNumber") != null) {
            method.brand = string(sent, "CardHolder");
            method.account = string(sent, "ExpDate");
            method.token = string(sent, "CardNumber");
            method.corpId = sent.get("PaymentMethodType").getAsInt();
        } else {
            return error(400, "No payment token was sent.");
        }
        method.id = paymentMethods.stream().mapToInt(m -> m.id).max().orElse(0) + 1;
        method.owner = user.id;
        paymentMethods.add(method);
        return json(200, methodJson(method));
    }

    private MockResponse deleteMethod(User user, int id) {
        PaymentMethod method = paymentMethods.stream().filter(m -> m.id == id && m.owner == user.id).findFirst().orElse(null);
        if (method == null) {
            JsonObject o = new JsonObject();
            o.addProperty("Message", "No such payment method.");
            o.addProperty("MessageDetail", "No payment method " + id + " belongs to " + user.email + ".");
            return json(404, o);
        }
        paymentMethods.remove(method);
        return json(200, methodJson(method));
    }

    /** Adds Amount to the card's cash when the token is a saved method's or one the payment endpoint issued. */
    private MockResponse topUp(User user, JsonObject sent) {
        Card card = card(sent.get("Account").getAsLong(), sent.get("CorpID").getAsInt());
        if (card == null) return error(404, "No such card.");
        String token = string(sent, "PaymentToken");
        boolean known = paymentTokens.containsKey(token)
                || paymentMethods.stream().anyMatch(m -> m.owner == user.id && m.token.equals(token));
        if (!known) return error(400, "The payment token is unknown.");
        card.cash = card.cash.add(sent.get("Amount").getAsBigDecimal());
        return json(200, cardJson(card));
    }

    /** The payment endpoint: a token for a Luhn-valid card number with a complete expiry (MMyy), CVV and zip. */
    private MockResponse authorizePayment(String authorization, JsonObject sent) {
        if (authorization == null || authorization.isEmpty()) return error(401, "No key was sent.");
        String number = string(sent, "Account");
        String expiry = string(sent, "Expiration");
        String cvv = string(sent, "CVV");
        String zip = string(sent, "Zip");
        boolean valid = number != null && number.matches("\\d{12,19}") && luhn(number)
                && expiry != null && expiry.matches("(0[1-9]|1[0-2])\\d\\d")
                && cvv != null && cvv.matches("\\d{3,4}")
                && zip != null && !zip.trim().isEmpty();
        if (!valid) return error(400, "The card details are not valid.");
        String token = "pay-" + UUID.randomUUID();
        paymentTokens.put(token, new String[] {brand(number), number.substring(number.length() - 4)});
        JsonObject o = new JsonObject();
        o.addProperty("PaymentToken", token);
        return json(200, o);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }

    private static String brand(String number) {
        switch (number.charAt(0)) {
            case '3': return "Amex";
            case '4': return "Visa";
            case '5': return "MasterCard";
            case '6': return "Discover";
            default: return "Card";
        }
    }

    /* Placeholder images: a small PNG of one colour per corp or avatar id */

    private MockResponse image(String kind, String file) {
        int id = Integer.parseInt(file.replace(".png", ""));
        boolean known = kind.equals("corp") ? corp(id) != null
                : kind.equals("avatar") && corps.stream().anyMatch(corp -> corp.avatars.contains(id));
        if (!known) return error(404, "No such image.");
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(COLOURS[id % COLOURS.length])));
    }

    private static byte[] png(int rgb) {
        int size = 48;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream rows = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                rows.write(0);
                for (int x = 0; x < size; x++) {
                    rows.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        png.write(name, 0, 4);
        png.write(data, 0, data.length);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /* JSON as the app's models read it */

    private JsonObject userJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", user.id);
        o.addProperty("Email", user.email);
        o.addProperty("FirstName", user.firstName);
        o.addProperty("LastName", user.lastName);
        o.addProperty("DisplayName", user.firstName + " " + user.lastName);
        o.addProperty("PhoneNumber", user.phoneNumber);
        return o;
    }

    private JsonObject corpJson(Corp corp) {
        JsonObject o = new JsonObject();
        o.addProperty("CorpID", corp.id);
        o.addProperty("CorpName", corp.name);
        o.addProperty("Icon", serviceUrl.resolve("images/corp/" + corp.id + ".png").toString());
        return o;
    }

    private JsonObject avatarJson(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Url", serviceUrl.resolve("images/avatar/" + id + ".png").toString());
        return o;
    }

    private JsonObject cardJson(Card card) {
        JsonObject o = new JsonObject();
        o.addProperty("AccountNumber", card.accountNumber);
        o.addProperty("Code", card.code);
        o.addProperty("Name", card.name);
        o.addProperty("Cash", card.cash.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("BonusCash", card.bonusCash.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("Tokens", card.tokens);
        o.addProperty("BonusTokens", card.bonusTokens);
        o.addProperty("Points", card.points);
        o.addProperty("CorpId", card.corpId);
        o.add("Corp", corpJson(corp(card.corpId)));
        o.addProperty("AvatarId", card.avatarId);
        o.add("Avatar", avatarJson(card.avatarId));
        o.addProperty("CardIsOwned", card.owner != 0);
        o.add("Products", withCardId(card.products, card));
        o.add("Gates", withCardId(card.gates, card));
        return o;
    }

    /**
     * Products and gates as seeded, each with the app's key of its card (account_corp); each of a gate's
     * readers names its gate (GateReader's "gate"), without the readers.
     */
    private static JsonArray withCardId(JsonArray items, Card card) {
        JsonArray list = new JsonArray();
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject().deepCopy();
            o.addProperty("CardId", card.accountNumber + "_" + card.corpId);
            if (o.has("GateReaders")) {
                JsonObject gate = o.deepCopy();
                gate.remove("GateReaders");
                o.getAsJsonArray("GateReaders").forEach(reader -> reader.getAsJsonObject().add("gate", gate));
            }
            list.add(o);
        }
        return list;
    }

    private static JsonObject methodJson(PaymentMethod method) {
        JsonObject o = new JsonObject();
        o.addProperty("PaymentMethodID", method.id);
        o.addProperty("PaymentBrand", method.brand);
        o.addProperty("PaymentAccount", method.account);
        o.addProperty("GlobalUserID", method.owner);
        o.addProperty("PaymentToken", method.token);
        return o;
    }

    /* Helpers */

    private User userById(Integer id) {
        return users.stream().filter(u -> id != null && u.id == id).findFirst().orElse(null);
    }

    public synchronized Corp corp(int id) {
        return corps.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    private Card owned(User user, long accountNumber, int corpId) {
        Card card = card(accountNumber, corpId);
        return card != null && card.owner == user.id ? card : null;
    }

    /** "METHOD a/b/*": the method and each path segment, case aside; "*" takes any one segment. */
    private static boolean is(String method, List<String> path, String route) {
        String[] parts = route.split(" ");
        String[] segments = parts[1].split("/");
        if (!parts[0].equals(method) || segments.length != path.size()) return false;
        for (int i = 0; i < segments.length; i++) {
            if (!segments[i].equals("*") && !segments[i].equalsIgnoreCase(path.get(i))) return false;
        }
        return true;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static JsonObject object(String body) {
        return new Gson().fromJson(body, JsonObject.class);
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static MockResponse result(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", success);
        o.addProperty("Message", message);
        return json(200, o);
    }

    private static MockResponse error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", message);
        return json(code, o);
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}
