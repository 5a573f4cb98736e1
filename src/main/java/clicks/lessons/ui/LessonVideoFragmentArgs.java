/*
 * Holds the lesson name passed to the lesson video screen and reads it from a navigation Bundle
 * under the key lesson_name. fromBundle rejects both a missing key and a null value with
 * IllegalArgumentException, so any instance it returns has a non-null name. Equality, hash and
 * text form depend only on that name.
 */
package clicks.lessons.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class LessonVideoFragmentArgs implements NavArgs {
    public final String lessonName;

    public LessonVideoFragmentArgs(String str) {
        this.lessonName = str;
    }

    public static final LessonVideoFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before reading so the bundle can unpack its contents.
        bundle.setClassLoader(LessonVideoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("lesson_name")) {
            String string = bundle.getString("lesson_name");
            if (string != null) {
                return new LessonVideoFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"lesson_name\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"lesson_name\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonVideoFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.lessonName, ((LessonVideoFragmentArgs) obj).lessonName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lessonName.hashCode();
    }

    @Override
    public final String toString() {
        return "CKLessonVideoFragmentArgs(lessonName=" + this.lessonName + ")";
    }
}
