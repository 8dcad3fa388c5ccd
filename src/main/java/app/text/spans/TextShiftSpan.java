/*
 * Applies the same transform to the paint when text is measured and when it is drawn, so the
 * layout matches the rendering.
 */
package app.text.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Mode 0 shifts the baseline by a fraction of the ascent; any other mode adds to the text skew.
public final class TextShiftSpan extends MetricAffectingSpan {
    public final int mode;
    public final float amount;

    public TextShiftSpan(int mode, float amount) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        switch (this.mode) {
            case 0:
                // Ascent is negative, so a positive amount gives a negative shift. Example: ascent
                // -20 and amount 0.3 give ceil(-6.0) = -6. Ceil rounds a negative product toward
                // zero, so -6.4 would also give -6.
                p.baselineShift += (int) (float) Math.ceil(p.ascent() * this.amount);
                return;
            default:
                p.setTextSkewX(p.getTextSkewX() + this.amount);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (this.mode) {
            case 0:
                // This must match updateMeasureState, otherwise text is measured with one shift or
                // skew and drawn with another.
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * this.amount);
                return;
            default:
                tp.setTextSkewX(tp.getTextSkewX() + this.amount);
                return;
        }
    }
}
