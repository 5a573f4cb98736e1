package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBindings.findChildViewById under the name the recovered binding code calls it.
 */
public final class s1_2 {

    public static View f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
