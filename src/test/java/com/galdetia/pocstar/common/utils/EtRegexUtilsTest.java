package com.galdetia.pocstar.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EtRegexUtilsTest {

    @Test
    public void emojiTypedInsideTheTextIsTakenOutAndTheRestStays() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setText("abcd");
        EtRegexUtils.addEmoJiCheck(text);
        text.getText().insert(2, "\uD83D\uDE00");
        assertEquals("abcd", text.getText().toString());
    }

    @Test
    public void elevenDigitsAreAMobileNumber() {
        assertTrue(EtRegexUtils.isMobileExact("13800138000"));
        assertFalse(EtRegexUtils.isMobileExact("1380013800a"));
    }
}
