/*
 * Robolectric test showing that LocalData keeps the reminder flag and the hour, minute and second
 * offset in the private preferences file "com.priremex.phom", and that reset() returns each value
 * to its default.
 */
package com.priremex.tala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    @Test
    public void settingsAreKeptInThePrivateFileUntilReset() {
        Application context = RuntimeEnvironment.getApplication();
        LocalData localData = new LocalData(context);
        localData.setReminderStatus(true);
        localData.set_hour(7);
        localData.set_min(8);
        localData.set_sec(9);

        // A fresh instance reads from the file, which proves the values were written out and are
        // not only held by the first instance.
        LocalData readBack = new LocalData(context);
        assertTrue(readBack.getReminderStatus());
        assertEquals(7, readBack.get_hour());
        assertEquals(8, readBack.get_min());
        assertEquals(9, readBack.get_sec());
        // One entry per setting: the flag, the hour, the minute and the second.
        assertEquals(4, context.getSharedPreferences("com.priremex.phom", Context.MODE_PRIVATE).getAll().size());

        // After reset, a new reader sees false and zeros, the same values as when nothing was
        // stored.
        localData.reset();

        readBack = new LocalData(context);
        assertFalse(readBack.getReminderStatus());
        assertEquals(0, readBack.get_hour());
        assertEquals(0, readBack.get_min());
        assertEquals(0, readBack.get_sec());
    }
}
