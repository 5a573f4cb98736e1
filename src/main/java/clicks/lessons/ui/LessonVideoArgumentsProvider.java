/*
 * Supplies the lesson video fragment's argument bundle when invoked, and throws
 * IllegalStateException naming the fragment if none is set.
 */
package clicks.lessons.ui;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.clicks.clicks_module.main.ui.lessons.CKLessonVideoFragment;

public final class LessonVideoArgumentsProvider implements Function0 {
    public final CKLessonVideoFragment fragment;

    public LessonVideoArgumentsProvider(CKLessonVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Read on every invoke rather than cached, so it reflects the fragment's current
        // arguments.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder sb = new StringBuilder("Fragment ");
        sb.append(fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }
}
