/*
 * Listens to spinner selections for two kinds of owner, picked by type. Types 0, 1 and 2 serve
 * TimerSettingsFragment's tab, alt and gemini spinners. Each of these first consumes one pending
 * ignoreSpinnerEvent if the count is above zero. Otherwise it broadcasts a change action and maps
 * the chosen position to a setting entry, which is pushed to the fragment's FirmwareViewModel. Any
 * other type serves a ListPopup and only unhides its drop-down selection. owner is cast to the
 * type its handler expects, so a mismatched pair throws ClassCastException.
 */
package app.clicks.settings;

import model.AltSetting;
import model.GeminiSetting;
import model.TabSetting;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;

import popup.DropDownList;
import popup.ListPopup;
import app.events.AccessoryBroadcaster;
import app.settings.ModeValue;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int type;
    public final Object owner;

    public SpinnerItemSelectedListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Clearing the selection sends nothing and leaves ignoreSpinnerEvent unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.type) {
            case 0:
                onTabSelected(parent, view, position, id);
                return;
            case 1:
                onAltSelected(parent, view, position, id);
                return;
            case 2:
                onGeminiSelected(parent, view, position, id);
                return;
            default:
                onDefaultSelected(parent, view, position, id);
                return;
        }
    }

    private void onTabSelected(AdapterView<?> parent, View view, int position, long id) {
        TimerSettingsFragment fragment = (TimerSettingsFragment) this.owner;
        if (fragment.ignoreSpinnerEvent == 0) {
            AccessoryBroadcaster.send("ACTION_TAB_CHANGED");
            // Linear search for the first entry whose value equals the position. Position 2 picks
            // the entry with value 2, not necessarily ENTRIES.get(2). With no match, item ends
            // null and only the broadcast happens.
            Iterator iterator = TabSetting.ENTRIES.iterator();
            Object item;
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
                if (((TabSetting) item).value == position) {
                    break;
                }
            }
            ModeValue channel = (ModeValue) item;
            if (channel != null) {
                // The first argument selects which setting is updated: 1 here, 2 for alt and 3 for
                // gemini.
                fragment.getViewModel().setUpdateChannel(1, channel);
            }
            return;
        }
        // the selection was set from code, not by the user
        fragment.ignoreSpinnerEvent--;
    }

    private void onAltSelected(AdapterView<?> parent, View view, int position, long id) {
        TimerSettingsFragment fragment = (TimerSettingsFragment) this.owner;
        if (fragment.ignoreSpinnerEvent == 0) {
            Iterator iterator2 = AltSetting.ENTRIES.iterator();
            Object item2;
            while (true) {
                if (!iterator2.hasNext()) {
                    item2 = null;
                    break;
                }
                item2 = iterator2.next();
                if (((AltSetting) item2).value == position) {
                    break;
                }
            }
            ModeValue channel = (ModeValue) item2;
            // Here the broadcast comes after the lookup, but it is still sent whether or not an
            // entry matched.
            AccessoryBroadcaster.send("ACTION_ALT_CHANGED");
            if (channel != null) {
                fragment.getViewModel().setUpdateChannel(2, channel);
            }
            return;
        }
        // Example: after setSpinnerValue raised the counter to 1, this event brings it back to 0
        // and sends nothing.
        fragment.ignoreSpinnerEvent--;
    }

    private void onGeminiSelected(AdapterView<?> parent, View view, int position, long id) {
        TimerSettingsFragment fragment = (TimerSettingsFragment) this.owner;
        if (fragment.ignoreSpinnerEvent == 0) {
            AccessoryBroadcaster.send("ACTION_GEMINI_CHANGED");
            Iterator iterator3 = GeminiSetting.ENTRIES.iterator();
            Object item3;
            while (true) {
                if (!iterator3.hasNext()) {
                    item3 = null;
                    break;
                }
                item3 = iterator3.next();
                if (((GeminiSetting) item3).value == position) {
                    break;
                }
            }
            ModeValue channel = (ModeValue) item3;
            if (channel != null) {
                fragment.getViewModel().setUpdateChannel(3, channel);
            }
            return;
        }
        fragment.ignoreSpinnerEvent--;
    }

    private void onDefaultSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position -1 (AdapterView.INVALID_POSITION) means no row, so the selection state is left
        // alone. A null dropDownList is skipped.
        if (position != -1) {
            DropDownList list = ((ListPopup) this.owner).dropDownList;
            if (list != null) {
                list.setListSelectionHidden(false);
            }
        }
    }
}
