/*
 * Uses reflection over CommonURL's public static String fields after initUrls, checking that each
 * begins with the given base and that no two upper-case constants share an address. setGlobalUrl
 * then moves the comment reply address to another base while the order detail address stays on the
 * first. A second test checks JiudiantongUtil.buildUrl for relative, absolute, empty and
 * attachment paths.
 */
package com.app.jdt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.jdt.util.JiudiantongUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/** Every server address is built from the saved server ip and port; comments go to the global interface. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonURLTest {

    @Test
    public void everyUrlFieldPointsAtTheConfiguredServerWithItsOwnPath() throws Exception {
        CommonURL.initUrls("http://127.0.0.1:8080");
        Set<String> paths = new HashSet<>();
        for (Field field : CommonURL.class.getFields()) {
            // Instance fields and non-String fields are skipped by this check.
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) continue;
            String name = field.getName();
            // These two names are left out of the prefix and uniqueness loop; loginUrl is compared
            // with USER_ACTION below instead.
            if (name.equals("serverIp") || name.equals("loginUrl")) continue;
            String url = (String) field.get(null);
            assertTrue(name + " = " + url, url != null && url.startsWith("http://127.0.0.1:8080"));
            // Only all-caps names count as endpoint constants for uniqueness; Set.add returns
            // false on a repeat, and the message names the field that shares an address.
            if (name.equals(name.toUpperCase())) {
                assertTrue("path shared: " + name, paths.add(url));
            }
        }
        // login goes to the user action address, which the code spells out as /message
        assertEquals("http://127.0.0.1:8080/message", CommonURL.USER_ACTION);
        assertEquals(CommonURL.USER_ACTION, CommonURL.loginUrl);

        // Port 9090 differs from 8080, so each assertion below shows which base an address was
        // built from.
        CommonURL.setGlobalUrl("http://127.0.0.1:9090");
        assertTrue(CommonURL.HOTEL_COMMENT_REPLY.startsWith("http://127.0.0.1:9090/"));
        assertTrue(CommonURL.ORDER_DETAIL.startsWith("http://127.0.0.1:8080/"));
    }

    @Test
    public void attachmentsResolveAgainstTheServer() {
        CommonURL.initUrls("http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/upload/a.jpg", JiudiantongUtil.buildUrl("/upload/a.jpg"));
        // An absolute address comes back as given.
        assertEquals("https://cdn/x.jpg", JiudiantongUtil.buildUrl("https://cdn/x.jpg"));
        assertEquals("", JiudiantongUtil.buildUrl(""));
        // Paths under /WEB-INF/attachment are served through showfile.jsp with the path in
        // parameter f; the check below rules out '+', which URLEncoder produces for a space.
        String shown = JiudiantongUtil.buildUrl("/WEB-INF/attachment/2020/a.jpg");
        assertTrue(shown, shown.startsWith("http://127.0.0.1:8080/engine/showfile.jsp?t=0&f="));
        assertTrue(shown, !shown.contains("+"));
    }
}
