/*
 * Collects a card number, expiry and CVV through an on-screen keypad in three steps, then sends
 * them for tokenization and returns the outcome to the calling activity. onButtonPress routes
 * digit keys to appendDigit and routes Next and Back to per-step validation or deletion. setStep
 * switches the visible rows and clears entries of later steps. Card number and CVV are kept only
 * as ciphertext under keys made in onCreate and are decrypted for each edit or display, while the
 * expiry stays plain. After the CVV passes, a TokenizationRequest posts the card JSON and calls
 * back tokenCreated or tokenizationError, each of which sets the result and finishes.
 */
package co.elviza.mobiletoken;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MonetaryTokenizerActivity extends AppCompatActivity implements TokenizationListener {
    /**
     * Success and cancel reuse the platform result codes; 2 is a separate error code whose Intent
     * carries an error extra.
     */
    public static final int RESULT_SUCCESS = RESULT_OK;
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;
    public static final int RESULT_ERROR = 2;
    public static final int MONETARY_TOKENIZER_REQUEST = 19796;

    private TableLayout mainLayout;
    private TextView headerText;
    private TextView accountDisplay;
    private TextView accountPlaceholder;
    private TextView last4Text;
    private TextView expirationText;
    private TextView cvvText;
    private ImageView cardTypeIcon;
    private ImageView cardTypeIcon2;
    private LinearLayout cvvLayout;
    private TableRow maskedAccountRow;
    private TableRow acctExpCvvRow;
    private LinearLayout progressBar;

    private Animation shakeAnimation;

    private int step;

    /**
     * Generated in onCreate; cardNumber and cvv can only be read by decrypting them with these
     * keys.
     */
    AesCbcWithIntegrity.SecretKeys secretKeys;
    String cardNumber;
    /**
     * Expiry digits in MMYY order, at most four, kept as plain text.
     */
    String expiration;
    String cvv;
    /**
     * Set by isExpirationValid and read when the CVV step builds the card details, so the expiry
     * step must pass first.
     */
    Date expirationDate;

    private String publicKey;

    static final class EntryStep {
        public static final int CARD_NUMBER = 1;
        public static final int EXPIRATION = 2;
        public static final int CVV = 3;

        protected EntryStep() {
        }
    }

    static final class CardType {
        public static final int AMEX = 1;
        public static final int DISCOVER = 2;
        public static final int MASTERCARD = 3;
        public static final int VISA = 4;
        public static final int OTHER = 5;
        private static final int[] ALL = new int[]{AMEX, DISCOVER, MASTERCARD, VISA, OTHER};

        /**
         * Returns a copy so callers cannot change the order in which detectCardType tries the
         * types.
         */
        public static int[] values() {
            return ALL.clone();
        }

        protected CardType() {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cardNumber = "";
        expiration = "";
        cvv = "";

        Intent intent = this.getIntent();
        // The key authenticates the API call and also picks the service subdomain in the CVV step.
        publicKey = intent.getStringExtra("publicKey");

        if (publicKey == null) {
            MonetaryTokenizationError err = new MonetaryTokenizationError();
            err.errorCode = MonetaryTokenizationError.ErrorCodes.AUTHENTICATION_ERROR;
            err.errorMessage = "Authentication failed.";
            // With no key, an authentication error result is set and finish is requested.
            tokenizationError(err);
        }

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_card_data_entry);

        setFinishOnTouchOutside(false);

        // New keys are made each time the activity is created; if generation fails, secretKeys is
        // null.
        secretKeys = CryptoHelper.generateKeys();

        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);

        mainLayout = (TableLayout) findViewById(R.id.tlMainLayout);
        headerText = (TextView) findViewById(R.id.tvHeader);
        accountDisplay = (TextView) findViewById(R.id.tvAccountDisplay);
        accountPlaceholder = (TextView) findViewById(R.id.tvAccountPlaceholder);
        last4Text = (TextView) findViewById(R.id.tvLast4);
        expirationText = (TextView) findViewById(R.id.tvExpiration);
        cvvText = (TextView) findViewById(R.id.tvCVV);
        maskedAccountRow = (TableRow) findViewById(R.id.trMaskedAccount);
        cardTypeIcon = (ImageView) findViewById(R.id.ivCardType);
        cardTypeIcon2 = (ImageView) findViewById(R.id.ivCardType2);
        acctExpCvvRow = (TableRow) findViewById(R.id.trAcctExpCVV);
        cvvLayout = (LinearLayout) findViewById(R.id.llCVV);
        progressBar = (LinearLayout) findViewById(R.id.llProgressBar);

        // Entering the card number step also sets cvv and expiration to empty strings.
        setStep(EntryStep.CARD_NUMBER);
    }

    @Override
    public void onBackPressed() {
        // Sets the cancel result before the default back handling runs.
        tokenizationCancelled();
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * Digit keys append to the current step's field. Next validates that field and advances. Back
     * deletes the last digit, and on an empty expiry or CVV it returns to the previous step.
     */
    public void onButtonPress(View v) {
        int id = v.getId();

        if (id == R.id.btn0) {
            appendDigit('0');
        } else if (id == R.id.btn1) {
            appendDigit('1');
        } else if (id == R.id.btn2) {
            appendDigit('2');
        } else if (id == R.id.btn3) {
            appendDigit('3');
        } else if (id == R.id.btn4) {
            appendDigit('4');
        } else if (id == R.id.btn5) {
            appendDigit('5');
        } else if (id == R.id.btn6) {
            appendDigit('6');
        } else if (id == R.id.btn7) {
            appendDigit('7');
        } else if (id == R.id.btn8) {
            appendDigit('8');
        } else if (id == R.id.btn9) {
            appendDigit('9');
        } else if (id == R.id.btnNext) {
            switch (step) {
                case EntryStep.CARD_NUMBER:
                    // Luhn algo
                    boolean isValid = false;
                    String plain = CryptoHelper.decrypt(secretKeys, cardNumber);
                    // Numbers shorter than nine digits never pass. Walking from the rightmost
                    // digit, every second digit is doubled and a result over 9 loses 9, e.g. 7
                    // doubles to 14, which becomes 14 % 10 + 1 = 5. The number is valid when the
                    // total is a multiple of 10.
                    if (plain.length() >= 9) {
                        boolean isEven = false;
                        int sum = 0;

                        for (int i = plain.length() - 1; i >= 0; i--) {
                            int digit = Integer.parseInt(plain.substring(i, i + 1));

                            if (isEven) {
                                digit = digit << 1;

                                if (digit > 9) {
                                    digit = (digit % 10) + 1;
                                }
                            }

                            sum += digit;
                            isEven = !isEven;
                        }
                        isValid = sum % 10 == 0;
                    }
                    // end Luhn

                    if (isValid) {
                        // Removes the grouping spaces from the masked display; with at least nine
                        // digits, its last four characters are the only unmasked digits.
                        String account = accountDisplay.getText().toString().replaceAll("\\s","");
                        String last4 = account.substring(account.length() - 4);
                        last4Text.setText(last4);
                        setStep(EntryStep.EXPIRATION);
                    } else {
                        shake();
                    }

                    break;
                case EntryStep.EXPIRATION:
                    if (isExpirationValid()) {
                        setStep(EntryStep.CVV);
                    } else {
                        shake();
                    }

                    break;
                case EntryStep.CVV:
                    plain = CryptoHelper.decrypt(secretKeys, cvv);
                    // Three or four digits pass, and appendDigit already caps the CVV at four.
                    boolean isValidCvv = (!plain.isEmpty()) && (plain.length() < 5) && (plain.length() > 2);

                    if (isValidCvv) {
                        // The parsed expiry is reformatted as MMyyyy, so dropping the first two
                        // characters leaves the four-digit year.
                        SimpleDateFormat format = new SimpleDateFormat("MMyyyy");

                        // The anonymous subclass fills its fields in an initializer block. Inside
                        // it, cvv names the CardDetails field, so the activity's ciphertext must
                        // be reached as MonetaryTokenizerActivity.this.cvv.
                        CardDetails cardDetails = new CardDetails() {{
                            account = CryptoHelper.decrypt(secretKeys, cardNumber);
                            expirationMonth = expiration.substring(0, 2);
                            expirationYear = format.format(expirationDate).substring(2);
                            cvv = CryptoHelper.decrypt(secretKeys, MonetaryTokenizerActivity.this.cvv);
                        }};

                        // The progress view stays up until a callback finishes the activity.
                        progressBar.setVisibility(View.VISIBLE);

                        TokenizationRequest request = new TokenizationRequest();
                        request.listener = this;
                        String cardData = cardDetails.toJson();
                        String subDomain;
                        // A key containing an underscore picks a subdomain from its first part,
                        // e.g. key abc_def gives -abc for the %s in the URL template; a key with
                        // no underscore, or an empty key, adds nothing.
                        if (!publicKey.isEmpty()) {
                            String[] pk = publicKey.split("_");
                            if (pk.length > 1) {
                                subDomain = "-" + pk[0];
                            } else {
                                subDomain = "";
                            }
                        } else {
                            subDomain = "";
                        }
                        // The mobiletoken.tokenizerUrl system property replaces the default
                        // template, and the subdomain goes into its %s.
                        String url = String.format(System.getProperty("mobiletoken.tokenizerUrl", "https://token%s.tokenizer.example/v1/otu"), subDomain);
                        request.new TokenTask().execute(new String[]{url, publicKey, cardData});
                    } else {
                        shake();
                    }
                    break;
            }
        } else if (id == R.id.btnBack) {
            switch (step) {
                case EntryStep.CARD_NUMBER:
                    String plain = CryptoHelper.decrypt(secretKeys, cardNumber);

                    if (!plain.isEmpty()) {
                        plain = plain.substring(0, plain.length() - 1);
                        cardNumber = CryptoHelper.encrypt(secretKeys, plain);
                    }

                    updateCardNumberDisplay();

                    break;
                case EntryStep.EXPIRATION:
                    if (!expiration.isEmpty()) {
                        expiration = expiration.substring(0, expiration.length() - 1);
                        updateExpirationDisplay();
                    } else {
                        // setStep immediately replaces this null with an empty string, so later
                        // isEmpty calls still get a string.
                        expiration = null;
                        setStep(EntryStep.CARD_NUMBER);
                    }


                    break;
                case EntryStep.CVV:
                    plain = CryptoHelper.decrypt(secretKeys, cvv);

                    if (!plain.isEmpty()) {
                        plain = plain.substring(0, plain.length() - 1);
                        cvv = CryptoHelper.encrypt(secretKeys, plain);

                        updateCvvDisplay();
                    } else {
                        // Returning to the expiry step clears the CVV but keeps the typed expiry.
                        setStep(EntryStep.EXPIRATION);
                    }

                    break;
            }
        }
    }

    /**
     * Adds a digit to the current step's field up to its limit: 19 for the card number, 4 for
     * expiry and CVV. A digit past the limit is dropped, but the display still refreshes.
     * Encrypted fields are decrypted, extended and encrypted again on every key.
     */
    private void appendDigit(char digit) {
        String plain;
        switch (step) {
            case EntryStep.CARD_NUMBER:
                plain = CryptoHelper.decrypt(secretKeys, cardNumber);
                if (plain.length() < 19) {
                    plain += digit;
                    cardNumber = CryptoHelper.encrypt(secretKeys, plain);
                }

                updateCardNumberDisplay();

                break;
            case EntryStep.EXPIRATION:
                if (expiration.length() < 4) {
                    expiration += Character.toString(digit);
                }

                updateExpirationDisplay();

                break;
            case EntryStep.CVV:
                plain = CryptoHelper.decrypt(secretKeys, cvv);
                if (plain.length() < 4) {
                    plain += Character.toString(digit);
                    cvv = CryptoHelper.encrypt(secretKeys, plain);
                }

                updateCvvDisplay();

                break;
        }
    }

    private void shake() {
        mainLayout.startAnimation(shakeAnimation);
    }

    /**
     * Shows the placeholder while empty; otherwise it groups digits in fours and masks all but the
     * last four, e.g. a 16-digit number ending 1234 shows as •••• •••• •••• 1234. It then sets
     * both icons from the detected card type.
     */
    private void updateCardNumberDisplay() {
        String plain = CryptoHelper.decrypt(secretKeys, cardNumber);

        if (plain.length() == 0) {
            accountDisplay.setVisibility(View.GONE);
            accountPlaceholder.setVisibility(View.VISIBLE);
        } else {
            accountDisplay.setVisibility(View.VISIBLE);
            accountPlaceholder.setVisibility(View.GONE);
        }

        String formatted = "";
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                formatted += " ";
            }
            // A position is masked while more than four digits, counting itself, remain from it to
            // the end.
            if (plain.length() - i > 4) {
                formatted += "\u2022";
            } else {
                formatted += plain.substring(i, i + 1);
            }
        }

        accountDisplay.setText(formatted);

        int cardType = detectCardType(CryptoHelper.decrypt(secretKeys, cardNumber));
        switch (cardType)
        {
            case CardType.AMEX:
                cardTypeIcon.setImageResource(R.drawable.amex);
                cardTypeIcon2.setImageResource(R.drawable.amex);
                break;
            case CardType.DISCOVER:
                cardTypeIcon.setImageResource(R.drawable.discover);
                cardTypeIcon2.setImageResource(R.drawable.discover);
                break;
            case CardType.MASTERCARD:
                cardTypeIcon.setImageResource(R.drawable.mastercard);
                cardTypeIcon2.setImageResource(R.drawable.mastercard);
                break;
            case CardType.VISA:
                cardTypeIcon.setImageResource(R.drawable.visa);
                cardTypeIcon2.setImageResource(R.drawable.visa);
                break;
            default:
                cardTypeIcon.setImageResource(R.drawable.credit);
                cardTypeIcon2.setImageResource(R.drawable.credit);
                break;
        }
    }

    /**
     * Pads the typed digits to four with bullets and adds a slash after the month, e.g. 1 becomes
     * 1•/•• and 092 becomes 09/2•; with nothing typed it shows MM/YY.
     */
    private void updateExpirationDisplay() {
        String formattedExp;
        if (!expiration.isEmpty()) {
            formattedExp = String.format("%1$-4s", expiration);
            formattedExp = formattedExp.replace(' ', '\u2022');

            formattedExp = String.format("%s/%s",
                    formattedExp.substring(0, 2),
                    formattedExp.substring(2));
        } else {
            formattedExp = "MM/YY";
        }
        expirationText.setText(formattedExp);
    }

    private boolean isExpirationValid() {
        // Only a complete MMYY that is not yet past is valid.
        if (!expiration.isEmpty() && expiration.length() == 4) {
            // Parsing is non-lenient, so a month such as 13 throws and the method returns false.
            // Two-digit years resolve to within 80 years before and 20 years after now. The
            // current date is formatted and parsed back as MMyy, which cuts it to the start of its
            // month so the two values compare month to month.
            SimpleDateFormat sdf = new SimpleDateFormat("MMyy");
            // Cleared first, so a failed parse leaves it null instead of holding an earlier value.
            expirationDate = null;
            sdf.setLenient(false);
            try {
                expirationDate = sdf.parse(expiration);
                // A card is good through its expiry month, so only an earlier month is past.
                return !expirationDate.before(sdf.parse(sdf.format(new Date())));
            } catch (Exception ignore) { }
        }

        return false;
    }

    private void updateCvvDisplay() {
        // Unlike the card number, the CVV is shown unmasked once any digit is typed; when empty it
        // shows four bullets.
        String plain = CryptoHelper.decrypt(secretKeys, cvv);
        String formattedCvv;
        if (!plain.isEmpty()) {
            formattedCvv = plain;
        } else {
            formattedCvv = "\u2022\u2022\u2022\u2022";
        }

        cvvText.setText(formattedCvv);
    }

    /**
     * Shows the rows for the new step and clears entries of later steps. Going back to the card
     * number discards expiry and CVV, and entering the expiry step discards the CVV.
     */
    private void setStep(int newStep) {
        switch (newStep) {
            case EntryStep.CARD_NUMBER:
                cvv = "";
                expiration = "";
                acctExpCvvRow.setVisibility(View.GONE);
                maskedAccountRow.setVisibility(View.VISIBLE);
                headerText.setText("Card Number");
                break;
            case EntryStep.EXPIRATION:
                cvv = "";
                // INVISIBLE rather than GONE keeps the CVV's space in the row.
                cvvLayout.setVisibility(View.INVISIBLE);
                acctExpCvvRow.setVisibility(View.VISIBLE);
                maskedAccountRow.setVisibility(View.GONE);
                headerText.setText("Expiration Date");
                break;
            case EntryStep.CVV:
                cvvLayout.setVisibility(View.VISIBLE);
                acctExpCvvRow.setVisibility(View.VISIBLE);
                maskedAccountRow.setVisibility(View.GONE);
                headerText.setText("CVV");
                break;
        }
        step = newStep;
    }

    /**
     * Tries each type in CardType order and returns the first whose pattern matches the whole
     * number. The OTHER pattern is empty and matches only an empty string, so any unmatched number
     * keeps the initial OTHER. Each pattern needs a minimum length, e.g. 411111 is OTHER but
     * 4111111 is VISA. The second Mastercard alternative covers prefixes 2221 through 2720 and
     * allows a hyphen after the prefix.
     */
    private static int detectCardType(String acctNo) {
        int ccType = CardType.OTHER;
        for (int i : CardType.values()) {
            String pattern = "";
            switch (i) {
                case CardType.AMEX:
                    pattern = "^3[47][0-9]{5,}$";
                    break;
                case CardType.DISCOVER:
                    pattern = "^6(?:011|5[0-9]{2})[0-9]{3,}$";
                    break;
                case CardType.MASTERCARD:
                    pattern = "^5[1-5][0-9]{5,}$|^2(?:2(?:2[1-9]|[3-9]\\d)|[3-6]\\d\\d|7(?:[01]\\d|20))-?\\d{5,}$";
                    break;
                case CardType.VISA:
                    pattern = "^4[0-9]{6,}$";
                    break;
                case CardType.OTHER:
                    pattern = "";
                    break;
            }
            if (acctNo.matches(pattern)) {
                ccType = i;
                break;
            }
        }

        return ccType;
    }

    /**
     * Called by TokenTask after a 2xx response; the token goes under the token extra with the
     * success code.
     */
    @Override
    public void tokenCreated(MonetaryToken token) {
        Intent result = new Intent();
        result.putExtra("token", token);
        setResult(RESULT_SUCCESS, result);
        finish();
    }

    /**
     * Reached from TokenTask on a failed call, and from onCreate when no public key is passed; the
     * error goes under the error extra with code 2.
     */
    @Override
    public void tokenizationError(MonetaryTokenizationError error) {
        Intent result = new Intent();
        result.putExtra("error", error);
        setResult(RESULT_ERROR, result);
        finish();
    }

    /**
     * Used by Back; the result Intent carries no extras.
     */
    public void tokenizationCancelled() {
        // this is a cancellation, not an error
        Intent result = new Intent();
        setResult(RESULT_CANCELED, result);
        finish();
    }

    /**
     * Each finish, including the ones from the callbacks, skips the exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
