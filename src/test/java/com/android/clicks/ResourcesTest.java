package com.android.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedLayoutAndIdsKeepTheNumbersTheCodeUses() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(2131492933, null, false);
        assertTrue(row.findViewById(2131296891) instanceof TextView);
        assertEquals("item_ck_firmware", context.getResources().getResourceEntryName(2131492933));
        assertEquals("leftKey", context.getResources().getResourceEntryName(2131296884));
    }
}
