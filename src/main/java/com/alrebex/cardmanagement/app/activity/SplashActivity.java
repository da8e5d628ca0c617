/*
 * Injects its fields, chooses the next screen in onCreate and finishes at once, so it never shows
 * its own content.
 */
package com.alrebex.cardmanagement.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;

import dagger.activity.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Launcher: opens the home screen for a signed-in user that is stored, else the sign-in screen.
 */
public class SplashActivity extends DaggerAppCompatActivity {

    @Inject
    Bus bus;

    @Inject
    UserSession userSession;

    @Inject
    UserDao userDao;

    @Inject
    CardDao cardDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component(this).inject(this);

        // Both checks must pass: a stored token alone, for a user id that is not in the database,
        // still leads to MainActivity. When the token is null, && skips the database lookup.
        boolean signedIn = userSession.getUserToken() != null && userDao.keyExists(userSession.getUserId());
        startActivity(new Intent(this, signedIn ? HomeActivity.class : MainActivity.class));
        // Finishing here means Back from the next screen does not return to this activity.
        finish();
    }
}
