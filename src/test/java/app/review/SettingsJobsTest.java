/*
 * Checks that flag changes made through FlagUpdateCallback reach SettingsStore and can be read
 * back by a second store over the same context, and that the stored retention is kept within
 * range. The nested Save callback records each AppSettings it receives and saves it.
 */
package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.exam.AppSettings;
import app.exam.SettingsStore;
import app.exam.ThemeMode;

/** A settings change goes through the project's callbacks, is saved by SettingsStore and read back at start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * JUnit creates a new instance per test method, so each test gets its own field values.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Saves what it receives, as the settings screen's save callback does. */
    private static final class Save implements functions.Callback {
        /**
         * Keeps every received value in order, so the second flag change can start from the first
         * change's result.
         */
        final List<AppSettings> received = new ArrayList<>();
        final SettingsStore store;

        Save(SettingsStore store) {
            this.store = store;
        }

        @Override
        public Object invoke(Object settings) {
            received.add((AppSettings) settings);
            store.saveSettings((AppSettings) settings);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void flagsAreSavedAndReadBackByANewStore() {
        SettingsStore store = new SettingsStore(context);
        AppSettings defaults = store.loadSettings();
        // A store that has saved nothing yet returns AppSettings(false, true, false, 90, SYSTEM).
        assertEquals(new AppSettings(false, true, false, 90, ThemeMode.SYSTEM), defaults);
        Save save = new Save(store);

        // The flag callbacks are chained: the one with index 0 is built on the settings produced
        // by the one with index 1. Both changes are therefore present in the last save.
        new FlagUpdateCallback(save, defaults, 1).invoke(false);
        new FlagUpdateCallback(save, save.received.get(0), 0).invoke(true);

        // A new store is used so the values must come from persisted settings rather than from an
        // object in memory.
        AppSettings read = new SettingsStore(context).loadSettings();
        assertFalse(read.diagnosticsEnabled);
        assertTrue(read.automaticCapture);
        assertFalse(read.appLockEnabled);
        assertEquals(ThemeMode.SYSTEM, read.themeMode);
    }

    @Test
    public void theRetentionIsKeptBetweenSevenAndThreeHundredSixtyFiveDays() {
        SettingsStore store = new SettingsStore(context);
        // 1000 is stored as 365 and 3 as 7. The theme value is kept as DARK through both saves.
        store.saveSettings(new AppSettings(false, true, false, 1000, ThemeMode.DARK));
        assertEquals(365, store.loadSettings().retentionDays);
        store.saveSettings(new AppSettings(false, true, false, 3, ThemeMode.DARK));
        assertEquals(7, store.loadSettings().retentionDays);
        assertEquals(ThemeMode.DARK, store.loadSettings().themeMode);
    }
}
