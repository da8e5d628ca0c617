/*
 * Barcode capture activity that builds its activity component from the application component on
 * the first call and returns the cached one after that, whatever activity is passed later.
 */
package dagger.activity;

import android.app.Activity;

import com.alrebex.cardmanagement.app.activity.ActivityComponent;
import com.alrebex.cardmanagement.app.activity.ActivityModule;
import com.alrebex.cardmanagement.app.application.DaggerApplication;
import com.journeyapps.barcodescanner.CaptureActivity;

public class DaggerCaptureActivity extends CaptureActivity {
    private ActivityComponent component;

    public ActivityComponent component(Activity activity){
        if(component == null){
            component = DaggerApplication.component().plus(new ActivityModule(activity));
        }
        return component;
    }
}
