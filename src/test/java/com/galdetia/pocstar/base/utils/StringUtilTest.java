package com.galdetia.pocstar.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilTest {
    // slclient.json: plain sections, and the "xin" section stored as a string holding JSON
    private static final String SLCLIENT = "{"
            + "\"ui\": {\"launcherModule\": \"small_xin\"},"
            + "\"profile\": {\"dns\": [\"dns1.local\", \"dns2.local\"], \"sim_slot\": \"1\"},"
            + "\"platform\": {\"enable\": true, \"list\": [{\"type\": \"cn\", \"name\": \"China\"}]},"
            + "\"xin\": \"{\\\"check_ten\\\":\\\"false\\\",\\\"welcome_delay\\\":\\\"800\\\","
            + "\\\"other_code_count\\\":\\\"1|79,2|79\\\",\\\"light_info\\\":{\\\"enable\\\":true}}\""
            + "}";

    @Test
    public void sectionStoredAsJsonString() throws Exception {
        assertEquals("1|79,2|79", StringUtil.getStringValue(SLCLIENT, "other_code_count", "xin"));
        assertFalse(StringUtil.getBooleanValue(SLCLIENT, "check_ten", true, "xin"));
        assertTrue(StringUtil.getBooleanValue(SLCLIENT, "dual_card", true, "xin"));
        assertEquals(800L, (long) StringUtil.getLongValue(500, SLCLIENT, "welcome_delay", "xin"));
        assertEquals(6L, (long) StringUtil.getLongValue(6, SLCLIENT, "title_direction", "xin"));
        assertEquals("", StringUtil.getStringValue(SLCLIENT, "audio_next", "xin"));
        JSONObject xin = new JSONObject(StringUtil.getStringValue(SLCLIENT, "xin"));
        assertTrue(xin.getJSONObject("light_info").getBoolean("enable"));
    }

    @Test
    public void objectSectionsAndArrays() throws Exception {
        assertEquals("small_xin", StringUtil.getStringValue(SLCLIENT, "launcherModule", "ui"));
        assertTrue(StringUtil.getBooleanValue(SLCLIENT, "enable", "platform"));
        assertEquals(1, new JSONArray(StringUtil.getStringValue(SLCLIENT, "list", "platform")).length());
        assertEquals("dns1.local,dns2.local", StringUtil.getStringArrayValue(SLCLIENT, "dns", "profile"));
        assertEquals("", StringUtil.getStringValue(SLCLIENT, "launcherModule", "missing"));
    }
}
