/*
 * Holds the paint, text direction, break strategy and hyphenation frequency that shape a text
 * layout, built from a PrecomputedText.Params or from the four values directly. equals and
 * hashCode compare the paint by its layout attributes, not by identity. Two instances with
 * separately created but matching paints are therefore equal and can act as one map key. toString
 * prints the same attributes for logging.
 */
package app.util2;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final TextDirectionHeuristic direction;
    public final int hyphenationFrequency;
    public final TextPaint paint;

    /**
     * Copies the four values out of an existing Params.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Stores the caller's TextPaint itself, so later changes to that paint also change what equals
     * and hashCode return for this instance.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic).build();
        }
        this.paint = textPaint;
        this.direction = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof TextLayoutParams)) {
            TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
            // The cheap integer checks run first, and the paint is compared only when both match.
            if (this.breakStrategy == textLayoutParams.breakStrategy && this.hyphenationFrequency == textLayoutParams.hyphenationFrequency) {
                TextPaint textPaint = this.paint;
                // Floats are compared with ==, so NaN never matches. Font feature settings and
                // typeface may be null on either side, and two nulls count as equal.
                if (!(textPaint.getTextSize() == textLayoutParams.paint.getTextSize() && textPaint.getTextScaleX() == textLayoutParams.paint.getTextScaleX() && textPaint.getTextSkewX() == textLayoutParams.paint.getTextSkewX() && textPaint.getLetterSpacing() == textLayoutParams.paint.getLetterSpacing() && TextUtils.equals(textPaint.getFontFeatureSettings(), textLayoutParams.paint.getFontFeatureSettings()) && textPaint.getFlags() == textLayoutParams.paint.getFlags() && textPaint.isElegantTextHeight() == textLayoutParams.paint.isElegantTextHeight() && textPaint.getTextLocales().equals(textLayoutParams.paint.getTextLocales()) && (textPaint.getTypeface() == null ? textLayoutParams.paint.getTypeface() == null : textPaint.getTypeface().equals(textLayoutParams.paint.getTypeface())))) {
                    return false;
                }
                // Direction heuristics are compared by reference, so they match only when both
                // sides hold the same instance, such as one TextDirectionHeuristics constant.
                return this.direction == textLayoutParams.direction;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.paint;
        // Hashes only values that equals also compares and leaves out font feature settings, so
        // instances that differ only there get the same hash.
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        TextPaint textPaint = this.paint;
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings are printed only on API 26 and above, and equals does not
        // compare them, so two equal instances can print differently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.direction);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
