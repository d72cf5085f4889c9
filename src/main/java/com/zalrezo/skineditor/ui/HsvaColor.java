/*
 * An immutable colour made of hue, saturation, value and alpha, with equality based on its values
 * so that instances can be compared and used as hash keys.
 */
package com.zalrezo.skineditor.ui;

public final class HsvaColor {
    public final double h;
    public final double s;
    public final double v;
    public final double alpha;

    public HsvaColor(double h, double s, double v, double alpha) {
        this.h = h;
        this.s = s;
        this.v = v;
        this.alpha = alpha;
    }

    /** Hue in radians, as the colour picker names it. */
    public final double getHue() {
        return this.h;
    }

    public final double getSaturation() {
        return this.s;
    }

    /** The value, as the colour picker names it. */
    public final double getBrightness() {
        return this.v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsvaColor)) {
            return false;
        }
        HsvaColor hsvaColor = (HsvaColor) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with hashCode.
        return Double.compare(this.h, hsvaColor.h) == 0 && Double.compare(this.s, hsvaColor.s) == 0 && Double.compare(this.v, hsvaColor.v) == 0 && Double.compare(this.alpha, hsvaColor.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes in field order with multiplier 31, so h gets the highest power:
        // ((h*31 + s)*31 + v)*31 + alpha.
        return Double.hashCode(this.alpha) + ((Double.hashCode(this.v) + ((Double.hashCode(this.s) + (Double.hashCode(this.h) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HSVA(h=" + this.h + ", s=" + this.s + ", v=" + this.v + ", a=" + this.alpha + ")";
    }
}
