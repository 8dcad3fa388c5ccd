/*
 * Forces lines to a fixed height, lineHeight rounded up, by rewriting the ascent and descent in
 * the metrics passed to chooseHeight. The first call that gets past both checks computes the
 * adjusted values from that line's metrics and caches them in the fields. Every later call reuses
 * that cache even if its metrics differ. Inner lines get the adjusted top and descent. The line
 * starting at 0 keeps the font ascent when includeTop is set, and the line ending at textLength
 * keeps the font descent when includeBottom is set.
 */
package app.text.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightTrimSpan implements LineHeightSpan {
    public int adjustedAscent = Integer.MIN_VALUE;
    public int adjustedBottom = Integer.MIN_VALUE;
    public int adjustedDescent = Integer.MIN_VALUE;
    public int adjustedTop = Integer.MIN_VALUE;
    public int ascentOffset;
    public int descentOffset;
    public final boolean includeBottom;
    public final boolean includeTop;
    public final float lineHeight;
    public final int textLength;
    public final float topRatio;

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Metrics with zero or negative height are left untouched.
        if (fm.descent - fm.ascent > 0) {
            boolean firstLine;
            boolean lastLine;
            if (start == 0) {
                firstLine = true;
            } else {
                firstLine = false;
            }
            if (end == this.textLength) {
                lastLine = true;
            } else {
                lastLine = false;
            }
            // A single line covering the whole text, with both include flags set, keeps its
            // metrics unchanged.
            if (!(firstLine && lastLine && this.includeTop && this.includeBottom)) {
                int currentHeight = fm.descent - fm.ascent;
                if (this.adjustedAscent == Integer.MIN_VALUE) {
                    int targetHeight = (int) ((float) Math.ceil((double) this.lineHeight));
                    int extraSpace = targetHeight - currentHeight;
                    float ratio = this.topRatio;
                    // -1 derives the ratio from the font's ascent share of the line.
                    if (ratio == -1.0f) {
                        ratio = Math.abs(((float) fm.ascent) / ((float) (fm.descent - fm.ascent)));
                    }
                    // Example: ascent -16, descent 4, lineHeight 30, ratio 0.75. That gives
                    // currentHeight 20, extraSpace 10, delta ceil(10 × 0.25) = 3, adjustedDescent
                    // 7 and adjustedTop -23. Growth moves the descent by (1 - ratio) of the extra
                    // space, while shrinkage moves it by ratio of the negative amount.
                    int delta = (int) ((float) (extraSpace <= 0 ? Math.ceil((double) (((float) extraSpace) * ratio)) : Math.ceil((double) (((float) extraSpace) * (1.0f - ratio)))));
                    this.adjustedDescent = fm.descent + delta;
                    this.adjustedTop = this.adjustedDescent - targetHeight;
                    if (this.includeTop) {
                        this.adjustedAscent = fm.ascent;
                    } else {
                        this.adjustedAscent = this.adjustedTop;
                    }
                    if (this.includeBottom) {
                        this.adjustedBottom = fm.descent;
                    } else {
                        this.adjustedBottom = this.adjustedDescent;
                    }
                    // When includeTop is set, ascentOffset is 0; otherwise it is the font ascent
                    // minus the top, 7 in the example above. descentOffset is likewise 0 with
                    // includeBottom, else 3.
                    this.ascentOffset = fm.ascent - this.adjustedAscent;
                    this.descentOffset = this.adjustedBottom - fm.descent;
                }
                if (firstLine) {
                    fm.ascent = this.adjustedAscent;
                } else {
                    fm.ascent = this.adjustedTop;
                }
                if (lastLine) {
                    fm.descent = this.adjustedBottom;
                } else {
                    fm.descent = this.adjustedDescent;
                }
            }
        }
    }

    public LineHeightTrimSpan(float lineHeight, int textLength, boolean includeTop, boolean includeBottom, float topRatio) {
        this.lineHeight = lineHeight;
        this.textLength = textLength;
        this.includeTop = includeTop;
        this.includeBottom = includeBottom;
        this.topRatio = topRatio;
        // NaN and values such as 1.5 fail both tests and throw.
        if ((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f) {
            return;
        }
        throw new IllegalStateException("topRatio should be in [0..1] range or -1");
    }
}
