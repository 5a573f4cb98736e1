package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBindings.findChildViewById under the class name the activities call it through.
 */
public final class ViewBinder {

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
