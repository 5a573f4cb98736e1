package com.google.android.gms.internal.measurement

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Static helpers the recovered code reaches under one merged name: h loads a drawable, v runs a
 * block after a delay and w reads a file.
 */
object V1_2 {

    @JvmStatic
    fun h(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /**
     * Runs block on the main thread delayMs after the call, in the lifecycle scope of the view's
     * owner, so it is cancelled with that owner. Null when the view has no lifecycle owner.
     */
    @JvmStatic
    fun v(view: View, delayMs: Long, block: () -> Any?): Job? =
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(delayMs)
            block()
        }

    @JvmStatic
    fun w(file: File): ByteArray = file.readBytes()
}
