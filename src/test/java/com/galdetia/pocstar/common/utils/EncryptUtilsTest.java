package com.galdetia.pocstar.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EncryptUtilsTest {

    // LoginWrapper saves the password encrypted and reads it back for the saved login
    @Test
    public void savedPasswordReadsBack() {
        String password = "pass-word-longer-than-the-key";
        String saved = EncryptUtils.encrypt(password);
        assertNotEquals(password, saved);
        assertEquals(password, EncryptUtils.decrypt(saved));
    }
}
