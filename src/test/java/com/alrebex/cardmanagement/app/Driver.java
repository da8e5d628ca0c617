package com.alrebex.cardmanagement.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.activity.HomeActivity;
import com.alrebex.cardmanagement.app.activity.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Drives the app as a person would, under Robolectric, against the stand-ins that the host's
 * application starts.
 */
public final class Driver {
    public static final String EMAIL = "ann@example.com";
    public static final String PASSWORD = "Sunny-Day-42";

    private Driver() {
    }

    /** Idles the main looper, where the app's answers arrive, until done holds; bounded. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits for the screen that the activity opens next and starts it. Intents that name no
     * screen of the app, such as the scanner's camera permission request, are passed over.
     */
    public static <T extends Activity> T next(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent() != null);
        return launch(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Taps a view, then idles the main looper: ButterKnife's click listeners ignore every later
     * tap until a task they post has run.
     */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The camera can't run here: hands the scanner the decoded text at its decoding callback, as
     * the camera would.
     */
    public static void scan(BarcodeCallback scanner, String text) {
        scanner.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the tokenizer screen's keypad: digits, and '>' for its next key. */
    public static void press(Activity tokenizer, String keys) {
        int[] digits = {co.elviza.mobiletoken.R.id.btn0, co.elviza.mobiletoken.R.id.btn1, co.elviza.mobiletoken.R.id.btn2,
                co.elviza.mobiletoken.R.id.btn3, co.elviza.mobiletoken.R.id.btn4, co.elviza.mobiletoken.R.id.btn5,
                co.elviza.mobiletoken.R.id.btn6, co.elviza.mobiletoken.R.id.btn7, co.elviza.mobiletoken.R.id.btn8,
                co.elviza.mobiletoken.R.id.btn9};
        for (char key : keys.toCharArray()) {
            tokenizer.findViewById(key == '>' ? co.elviza.mobiletoken.R.id.btnNext : digits[key - '0']).performClick();
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Waits for the row of a list that shows the text, laying the list out as a screen would. */
    public static View row(Activity screen, int listId, String text) {
        RecyclerView list = screen.findViewById(listId);
        View[] row = new View[1];
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Signs in on the sign-in screen and returns the home screen it opens. */
    public static HomeActivity signIn(String email, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(main, R.id.editTextUserName, email);
        type(main, R.id.editTextPwd, password);
        click(main, R.id.button_login);
        return next(main);
    }

    public static HomeActivity signIn() {
        return signIn(EMAIL, PASSWORD);
    }
}
