/*
 * The app's Application as the host (Robolectric) runs it here: it starts the back-end and
 * tokenizer stand-ins before the app builds its graph, so the app's settings point at them.
 * Named in src/test/resources/robolectric.properties.
 */
package stubs;

import com.alrebex.cardmanagement.app.application.DaggerApplication;

import java.io.IOException;
import java.io.UncheckedIOException;

public class StandInsApplication extends DaggerApplication {

    @Override
    public void onCreate() {
        BackEnd.start();
        try {
            Tokenizer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }
}
