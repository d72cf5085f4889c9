package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

/** The language comes from the device locale; Taiwan Chinese is Traditional; a miss gives the key. */
public class NativeLocalizationTest {

    @Test
    public void followsDeviceLocaleAndFallsBackToKey() {
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.TAIWAN);
            assertEquals("語言", NativeLocalization.getString("Language"));
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            assertEquals("跟随系统", NativeLocalization.getString("System default"));
            assertEquals("no such key", NativeLocalization.getString("no such key"));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
