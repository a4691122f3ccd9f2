/*
 * Saves a HotelUser under one key, reads it back with loadUser, and then overwrites the same key
 * with raw strings. This shows that malformed JSON or a whitespace-only value reads back as null
 * rather than failing.
 */
package com.app.jdt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.app.jdt.entity.HotelUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The saved account that the welcome screen signs in with lives in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesHelperTest {

    @Test
    public void savedUserComesBackAndBrokenOrBlankEntriesReadAsNone() {
        Context context = RuntimeEnvironment.getApplication();
        HotelUser user = new HotelUser();
        user.setLoginId("front01");
        user.setCsId("88");
        // saveUser and saveString use the same key, "user", so each later saveString replaces the
        // saved user.
        SharedPreferencesHelper.saveUser(context, "user", user);

        HotelUser loaded = SharedPreferencesHelper.loadUser(context, "user", null);
        assertEquals("front01", loaded.getLoginId());
        assertEquals("88", loaded.getCsId());

        // Text that does not parse as a user returns null instead of throwing.
        SharedPreferencesHelper.saveString(context, "user", "{not json");
        assertNull(SharedPreferencesHelper.loadUser(context, "user", null));
        // A value holding only spaces also reads as no user.
        SharedPreferencesHelper.saveString(context, "user", "  ");
        assertNull(SharedPreferencesHelper.loadUser(context, "user", null));
    }
}
