/*
 * Swaps spanned text for a drawable: getSize reserves its width and stretches the line's metrics
 * to fit it, and draw paints it with its middle on the text's middle.
 */
package common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable, at its bounds' size, in place of the spanned text, centred on the line.
 */
public final class VerticalImageSpan extends ReplacementSpan {
    private final Drawable drawable;

    public VerticalImageSpan(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = drawable.getBounds();
        // fm is null when only the width is asked for. Example: ascent -20 and descent 6 give
        // centre -7; a 40-high drawable then makes ascent -27 and descent 13.
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int centre = font.ascent + (font.descent - font.ascent) / 2;
            fm.ascent = Math.min(font.ascent, centre - bounds.height() / 2);
            fm.descent = Math.max(font.descent, centre + bounds.height() / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        // y is the baseline, so this is the text's middle in canvas coordinates.
        int centre = y + font.ascent + (font.descent - font.ascent) / 2;
        canvas.save();
        canvas.translate(x, centre - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
