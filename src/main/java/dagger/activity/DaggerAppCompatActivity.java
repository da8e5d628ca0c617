/*
 * Base activity that builds a per-activity Dagger component on demand and shows or hides a
 * progress dialog when a ProgressDialogEvent arrives on the injected bus. onCreate creates the
 * dialog and an anonymous listener object. onResume registers that listener with the bus and
 * onPause unregisters it, so events posted while the activity is paused are not received. The bus
 * field must be injected before onResume runs, since registration goes through it.
 */
package dagger.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alrebex.cardmanagement.app.activity.ActivityComponent;
import com.alrebex.cardmanagement.app.activity.ActivityModule;
import com.alrebex.cardmanagement.app.application.DaggerApplication;
import com.alrebex.cardmanagement.app.event.progress.ProgressDialogEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DaggerAppCompatActivity extends AppCompatActivity {
    @Inject
    Bus bus;
    /**
     * Protected so subclasses can read or swap the listener; it must be set before onResume
     * because the same object is registered and unregistered.
     */
    protected Object busEventListener;
    private ActivityComponent component;
    private ProgressDialog progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progress = new ProgressDialog(this);
        busEventListener = new Object() {
            @Subscribe
            public void onProgressDialog(ProgressDialogEvent event) {
                if (event.results.isShow())
                    showProgress(event.results.getTitleId(), event.results.getMessageId());
                else
                    hideProgress();
            }
        };
    }

    public ActivityComponent component(Activity activity){
        // Built once and cached, so the activity passed on later calls is ignored.
        if(component == null){
            component = DaggerApplication.component().plus(new ActivityModule(activity));
        }
        return component;
    }

    public void showProgress(int titleId, int msgId){
        // Both arguments are string resource ids, resolved to text here.
        progress.setTitle(getResources().getString(titleId));
        progress.setMessage(getResources().getString(msgId));
        progress.show();
    }

    public void hideProgress(){
        progress.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(busEventListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(busEventListener);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing after the activity
        // goes away.
        progress.dismiss();
        super.onDestroy();
    }
}
