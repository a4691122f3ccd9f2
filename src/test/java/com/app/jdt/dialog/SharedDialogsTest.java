/*
 * Opens real dialogs on a FragmentActivity and drives them by calling their click handlers
 * directly. The pick list writes its choice into each Screen's status field and reports it through
 * OnResultListener into results. The edit dialog reports through IOnUpdateComfirmListener into
 * confirmed. Both lists belong to the test instance, and JUnit makes a new instance for each test,
 * so they start empty.
 */
package com.app.jdt.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.app.jdt.R;
import com.app.jdt.entity.Screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the dialogs that several screens share: the bottom pick list and the one-field edit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedDialogsTest {
    private FragmentActivity activity;
    private final List<Screen> results = new ArrayList<>();
    private final List<String> confirmed = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before any dialog is created, so the dialogs inflate against this theme.
        activity.setTheme(android.R.style.Theme_Holo_Light_NoActionBar);
    }

    private ListPullFromBottonDialog pickList(List<Screen> screens) {
        return new ListPullFromBottonDialog(activity, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                results.add(screen);
            }
        });
    }

    @Test
    public void singleModeTogglesTheTappedItemAndReportsNullWhenItIsCleared() {
        // Screen's third argument is the starting status, so both rows start unselected at 0.
        Screen a = new Screen("全部", "", 0);
        Screen b = new Screen("脏房", "", 1);
        List<Screen> screens = Arrays.asList(a, b);
        ListPullFromBottonDialog dialog = pickList(screens);
        dialog.setMode(ListPullFromBottonDialog.SINGLE_MODE);
        dialog.show();

        // Only the position argument is used here; a null parent, a null view and id 0 are enough
        // to select row 0.
        dialog.onItemClick(null, null, 0, 0);
        assertEquals(1, a.status);
        assertEquals(0, b.status);
        // The listener receives the same Screen instance, now with status 1, while b stays at 0.
        assertSame(a, results.get(0));

        // Shown again, a tap on the selected row clears it to 0, and the listener gets null rather
        // than the cleared Screen.
        dialog.show();
        dialog.onItemClick(null, null, 0, 0);
        assertEquals(0, a.status);
        assertNull(results.get(1));
    }

    @Test
    public void updateDialogWithRequiredInputStaysOpenOnBlankAndDismissesOnAValue() {
        UpdateDialog dialog = new UpdateDialog(activity);
        // With required input on, a blank value keeps the dialog open and shows the err_null
        // message.
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String newValueString) {
                confirmed.add(newValueString);
            }

            @Override
            public void onConfirmValues(int... values) {
            }
        });
        dialog.show();

        // Whitespace alone counts as blank.
        dialog.setInputText("  ");
        dialog.onClick(dialog.txtSure);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.err_null), dialog.txtHintMessage.getText().toString());
        assertTrue(confirmed.isEmpty());

        // Surrounding spaces are trimmed: " 120 " is confirmed as "120", and the dialog closes.
        dialog.setInputText(" 120 ");
        dialog.onClick(dialog.txtSure);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("120"), confirmed);
    }
}
