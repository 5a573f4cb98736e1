/*
 * Checks that fixed resource ids still resolve as the code expects. One id inflates a layout that
 * has a TextView at another id, and three ids keep the entry names asserted here.
 */
package com.android.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class ResourcesTest extends AppTest {

    @Test
    public void pinnedResourcesKeepTheNumbersTheCodeUses() {
        // Inflating with a null parent and attach set to false returns the inflated layout's own
        // root view.
        View row = LayoutInflater.from(app).inflate(2131492933, null, false);
        assertTrue(row.findViewById(2131296891) instanceof TextView);
        assertEquals("item_ck_firmware", app.getResources().getResourceEntryName(2131492933));
        assertEquals("leftKey", app.getResources().getResourceEntryName(2131296884));
        assertEquals("design_bottom_navigation_margin", app.getResources().getResourceEntryName(2131099754));
    }
}
