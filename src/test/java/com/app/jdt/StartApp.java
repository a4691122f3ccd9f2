package com.app.jdt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.jdt.activity.LoginActivity;
import com.app.jdt.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/**
 * The start: runs the app under Robolectric from its launcher with the hotel server stand-in, signs in
 * with the account it is given, follows the screens the app opens and prints what each shows.
 *
 * mvn -q test -Dtest=StartApp -Dstart.account=ACCOUNT -Dstart.password=PASSWORD -Dstart.answers=FILE
 *
 * FILE maps each server path to its reply (src/test/resources/start/answers.json is an example).
 * With -Dstart.shots=DIR each screen and dialog is also drawn to DIR/NN-Name.png.
 * It is not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        // The default path is relative to the working directory, the module root under mvn.
        run.server.answerFrom(new File(System.getProperty("start.answers", "src/test/resources/start/answers.json")));
        try {
            Activity screen = run.open(WelcomeActivity.class, null);
            // At most 8 screens are followed, so screens that keep opening one another still end
            // the run.
            for (int step = 0; step < 8 && screen != null; step++) {
                show(screen, step);
                answerDialog(run, step);
                if (screen instanceof LoginActivity) signIn(run, screen);
                // Up to 10 s is given for the next screen. The toast printed below is the latest
                // of the whole run, so the same toast can print again in later steps.
                Intent next = run.nextStarted(10000);
                if (ShadowToast.getLatestToast() != null) {
                    System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
                }
                // No new screen within the wait ends the run.
                if (next == null) break;
                screen = run.follow(next);
            }
            System.out.println("== server paths the app called: " + run.server.paths());
        } finally {
            // The server is stopped even when a step throws, so its port is freed.
            run.stop();
        }
    }

    private static void show(Activity screen, int step) throws IOException {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppRun.texts(screen));
        shoot(screen.getWindow().getDecorView(), step + "-" + screen.getClass().getSimpleName());
    }

    private static void shoot(View root, String name) throws IOException {
        String dir = System.getProperty("start.shots");
        if (dir != null) AppRun.render(root, new File(dir, name + ".png"));
    }

    /** A dialog that asks the user to agree (the privacy terms on first start) is agreed to. */
    private static void answerDialog(AppRun run, int step) throws IOException {
        // Each step waits up to 5 s for a dialog, so a step without one takes that long.
        run.waitFor(() -> AppRun.latestDialog() != null, 5000);
        Dialog dialog = AppRun.latestDialog();
        if (dialog == null) return;
        View root = dialog.getWindow().getDecorView();
        System.out.println("== dialog: " + AppRun.texts(root));
        shoot(root, step + "-dialog");
        // The agree button is found only by this exact text; a dialog without it is left open.
        View agree = AppRun.withText(root, "同意");
        if (agree != null) run.tap(agree);
    }

    private static void signIn(AppRun run, Activity login) {
        // Without the properties, both fields are set empty and the sign-in is still tapped.
        String account = System.getProperty("start.account", "");
        ((EditText) login.findViewById(R.id.edt_login_name)).setText(account);
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText(System.getProperty("start.password", ""));
        System.out.println("== signing in as " + account);
        run.tap(login.findViewById(R.id.btn_login));
    }
}
