/*
 * Packs several unrelated roles into one class of one stored target and one boolean, with the
 * constructor choosing the role. With a FirstStrong it guesses text direction from the first
 * strongly directional character. With a StringBuilder, as a ChunkConsumer, it lists chunk
 * lengths. With a BottomSheetBehavior it applies window insets to the sheet's padding and margins.
 * It can also build FeatureFlag entries that carry this helper. Each method casts target to the
 * type its own constructor stored, so an instance should only be used in the role it was built
 * for.
 */
package app.io;

import material.BottomSheetBehavior;

import measurement.FeatureFlag;

import text.FirstStrong;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class LayoutHelper implements ChunkConsumer, ViewUtils.OnApplyWindowInsetsListener {
    public final Object target;
    /**
     * Means the fallback direction for isRtl, "nothing listed yet" for readChunk, and "record the
     * gesture inset" for onApplyWindowInsets.
     */
    public boolean first;
    public LayoutHelper(Uri uri, boolean hasMarkupType, boolean dependenciesSupported) {
        target = uri;
        first = hasMarkupType;
    }
    public LayoutHelper(FirstStrong directionalityEstimator, boolean defaultIsRtl) {
        target = directionalityEstimator;
        first = defaultIsRtl;
    }

    public boolean isFirst() {
        return first;
    }

    /**
     * Requires count to be between 0 and str.length(), then looks only at the first count
     * characters; for example "12אב" with count 4 skips the two digits, which are not strong, and
     * returns true at the Hebrew letter.
     */
    public boolean isRtl(CharSequence str, int count) {
        if (str == null || count < 0 || str.length() - count < 0) {
            throw new IllegalArgumentException();
        }

        // With no estimator stored, the scan is skipped and the fallback flag is returned.
        if (((FirstStrong) target) == null) {
            return isFirst();
        }

        int result = 2;
        int offset = 0;
        // The loop stops at the first strong character because result is no longer 2.
        while (offset < count && result == 2) {
            byte directionality = Character.getDirectionality(str.charAt(offset));
            // 1 = left-to-right, 0 = right-to-left, 2 = undetermined
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    result = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    result = 0;
                    break;
                default:
                    result = 2;
                    break;
            }
            offset++;
        }
        switch (result) {
            case 0:
                return true;
            case 1:
                return false;
            // Reached when count is 0 or none of the scanned characters is strongly directional.
            default:
                return isFirst();
        }
    }

    /**
     * The three factories differ only in the boxed value and the trailing code handed to
     * FeatureFlag: 1 for Boolean, 0 for Long, 3 for String.
     */
    public FeatureFlag createBooleanEntry(String name, boolean value) {
        return new FeatureFlag(this, name, Boolean.valueOf(value), 1);
    }

    public FeatureFlag createLongEntry(long value, String name) {
        return new FeatureFlag(this, name, Long.valueOf(value), 0);
    }

    public FeatureFlag createStringEntry(String name, String value) {
        return new FeatureFlag(this, name, value, 3);
    }

    public LayoutHelper(StringBuilder builder) {
        target = builder;
        // Starting true keeps the separator off the first entry.
        this.first = true;
    }

    /**
     * Records only the length and neither reads nor closes the stream; lengths 4, 10 and 7 leave
     * "4, 10, 7" in the builder.
     */
    @Override
    public void readChunk(RingBufferInputStream in, int length) {
        StringBuilder s = (StringBuilder) target;
        if (this.first) {
            this.first = false;
        } else {
            s.append(", ");
        }
        s.append(length);
    }

    public LayoutHelper(BottomSheetBehavior bottomSheetBehavior, boolean placeholder) {
        this.target = bottomSheetBehavior;
        this.first = placeholder;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        Insets systemInsets = insets.getInsets(519);
        Insets navigationInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());

        BottomSheetBehavior r = (BottomSheetBehavior) target;
        // The top inset is stored on every call, whatever the padding and margin settings are.
        r.insetTop = systemInsets.top;

        boolean isRtl = ViewUtils.isLayoutRtl(view);

        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();

        if (r.paddingBottomSystemWindowInsets) {
            r.insetBottom = insets.getSystemWindowInsetBottom();
            // Bottom padding is the view's initial bottom padding plus the system window bottom,
            // not its current padding, so repeated inset passes do not keep adding to it.
            bottomPadding = initialPadding.bottom + r.insetBottom;
        }
        if (r.paddingLeftSystemWindowInsets) {
            // Start and end swap under RTL: with initial start 16, end 8 and a left inset of 24,
            // an RTL view gets a left padding of 8 + 24 = 32.
            leftPadding = (isRtl ? initialPadding.end : initialPadding.start) + systemInsets.left;
        }
        if (r.paddingRightSystemWindowInsets) {
            rightPadding = (isRtl ? initialPadding.start : initialPadding.end) + systemInsets.right;
        }

        boolean paddingChanged = false;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view
                .getLayoutParams();

        // A margin is written only when it differs from the inset, and setLayoutParams runs only
        // if at least one margin changed, which avoids an extra layout request.
        if (r.marginLeftSystemWindowInsets && layoutParams.leftMargin != systemInsets.left) {
            layoutParams.leftMargin = systemInsets.left;
            paddingChanged = true;
        }
        if (r.marginRightSystemWindowInsets && layoutParams.rightMargin != systemInsets.right) {
            layoutParams.rightMargin = systemInsets.right;
            paddingChanged = true;
        }
        if (r.marginTopSystemWindowInsets && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top;
            paddingChanged = true;
        }

        if (paddingChanged) {
            view.setLayoutParams(layoutParams);
        }

        // Top padding keeps its current value; sides that are not driven by insets keep their
        // current padding.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

        if (this.first) {
            r.gestureInsetBottom = navigationInsets.bottom;
        }

        // The peek height is recomputed only when the bottom inset or the gesture inset may have
        // changed.
        if (r.paddingBottomSystemWindowInsets || this.first) {
            r.updatePeekHeight();
        }
        // The insets are returned unchanged, so they are not consumed here.
        return insets;
    }
}
