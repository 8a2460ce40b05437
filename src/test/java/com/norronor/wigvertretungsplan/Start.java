/*
 * Launches the app the way the system does and prints its first screen. The launcher activity is
 * read from the manifest's launch intent, built with that intent through create, start and resume,
 * and its view tree is walked from the decor view. Each printed line gives a visible view's class,
 * its id name when it has one, and a TextView's text or hint, indented two spaces per level.
 */
package com.norronor.wigvertretungsplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidkeystore.AndroidKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android does, the manifest's launcher activity with the device
 * key store (its stand-in) in place, and prints what the screen shows: each view's id with its text
 * or hint. Not part of the test run; start it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws ClassNotFoundException {
        // Must run before the activity is built, because the launcher opens the encrypted login
        // store.
        AndroidKeyStoreProvider.install();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(launcher.getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        // Views without an id have View.NO_ID (-1). Only positive ids are looked up, since
        // getResourceEntryName throws for an unknown id.
        if (view.getId() > 0) {
            line += " " + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint. For example, an empty field with the hint "Benutzername" prints
            // as etUser hint "Benutzername", and an empty field without a hint gets no suffix.
            System.out.println(line + (text.getText().length() > 0 ? " \"" + text.getText() + '"'
                    : text.getHint() != null ? " hint \"" + text.getHint() + '"' : ""));
        } else if (view.getId() > 0) {
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
