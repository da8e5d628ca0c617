/*
 * Runs MonetaryTokenizerActivity under Robolectric, presses its keypad through Driver, and checks
 * the result code and the token or error in the result intent. A separate case round-trips
 * CryptoHelper and alters the sealed message.
 */
package co.elviza.mobiletoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keypad entry to a token against the tokenizer stand-in, and the digit encryption under it. */
@RunWith(RobolectricTestRunner.class)
public class MonetaryTokenizerActivityTest {

    /** Started as PaymentMethodsActivity starts it. */
    private static MonetaryTokenizerActivity start(String publicKey) {
        // The key travels as the "publicKey" extra; a null leaves the extra out entirely, which
        // the missing-key test relies on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonetaryTokenizerActivity.class);
        if (publicKey != null) {
            intent.putExtra("publicKey", publicKey);
        }
        // setup runs create, start and resume, so a missing key is already handled when this
        // returns.
        return Robolectric.buildActivity(MonetaryTokenizerActivity.class, intent).setup().get();
    }

    @Test
    public void keypadEntryFinishesWithTokenFromTheNumber() {
        MonetaryTokenizerActivity activity = start("YOUR_PUBLIC_KEY");

        // Three entries, each closed by the next key: the sixteen-digit number, then two more
        // fields; the answer arrives on the main looper, hence the await.
        Driver.press(activity, "5555555555554444>1230>123>");
        Driver.await(activity::isFinishing);

        assertEquals(MonetaryTokenizerActivity.RESULT_SUCCESS, shadowOf(activity).getResultCode());
        MonetaryToken token = (MonetaryToken) shadowOf(activity).getResultIntent().getSerializableExtra("token");
        // The last four of 5555555555554444 and the brand are checked exactly; the token itself
        // only for being non-empty.
        assertEquals("4444", token.last4);
        assertEquals("Mastercard", token.brand);
        assertTrue(token.token.length() > 0);
    }

    @Test
    public void numberFailingLuhnKeepsTheNumberStep() {
        MonetaryTokenizerActivity activity = start("YOUR_PUBLIC_KEY");

        // 4111111111111112 differs from the Luhn-valid 4111111111111111 in its check digit, so the
        // next key must leave the screen on the number step.
        Driver.press(activity, "4111111111111112>");

        assertEquals("Card Number", ((TextView) activity.findViewById(R.id.tvHeader)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.trMaskedAccount).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startWithoutPublicKeyFinishesWithError() {
        MonetaryTokenizerActivity activity = start(null);

        // No await: the refusal happens during setup itself.
        assertTrue(activity.isFinishing());
        assertEquals(MonetaryTokenizerActivity.RESULT_ERROR, shadowOf(activity).getResultCode());
        MonetaryTokenizationError error = (MonetaryTokenizationError) shadowOf(activity).getResultIntent().getSerializableExtra("error");
        assertEquals(MonetaryTokenizationError.ErrorCodes.AUTHENTICATION_ERROR, error.errorCode);
    }

    @Test
    public void anEmptyKeyIsRefusedAsAnAuthenticationError() {
        MonetaryTokenizerActivity activity = start("");

        Driver.press(activity, "5555555555554444>1230>123>");
        Driver.await(activity::isFinishing);

        assertEquals(MonetaryTokenizerActivity.RESULT_ERROR, shadowOf(activity).getResultCode());
        MonetaryTokenizationError error = (MonetaryTokenizationError) shadowOf(activity).getResultIntent().getSerializableExtra("error");
        assertEquals(MonetaryTokenizationError.ErrorCodes.AUTHENTICATION_ERROR, error.errorCode);
    }

    @Test
    public void cryptoHelperRoundTripsAndRejectsTamperedCipherText() {
        AesCbcWithIntegrity.SecretKeys keys = CryptoHelper.generateKeys();
        String encrypted = CryptoHelper.encrypt(keys, "4111111111111111");

        assertFalse(encrypted.contains("4111111111111111"));
        assertEquals("4111111111111111", CryptoHelper.decrypt(keys, encrypted));

        // The IV leads the sealed message; a flipped IV bit still decrypts to valid padding, so only
        // the seal catches it.
        byte[] sealed = Base64.decode(encrypted, Base64.NO_WRAP);
        // XOR with 1 flips the lowest bit of the first byte.
        sealed[0] ^= 1;
        String tampered = Base64.encodeToString(sealed, Base64.NO_WRAP);
        // A failed check is expected to yield an empty string rather than an exception.
        assertEquals("", CryptoHelper.decrypt(keys, tampered));
    }
}
