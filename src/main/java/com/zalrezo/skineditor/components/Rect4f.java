/*
 * Immutable float rectangle with value equality. All four fields are compared with Float.compare,
 * so NaN equals NaN while 0.0 and -0.0 differ.
 */
package com.zalrezo.skineditor.components;

import util.HashHelper;

/**
 * 面矩形（x, y, w, h）。
 */
public final class Rect4f {
    /** 矩形起点 x。 */
    public final float x;
    /** 矩形起点 y。 */
    public final float y;
    /** 矩形宽度。 */
    public final float width;
    /** 矩形高度。 */
    public final float height;

    public Rect4f(float x, float y, float width, float height) {
        // 初始化面矩形参数
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of x times 31, folds in y and width through HashHelper.mixFloat
        // with the same factor, then adds the hash of height.
        int hash = Float.hashCode(x) * 31;
        int hashY = HashHelper.mixFloat(this.y, hash, 31);
        int hashWidth = HashHelper.mixFloat(width, hashY, 31);
        return Float.hashCode(height) + hashWidth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rect4f)) {
            return false;
        }
        Rect4f other = (Rect4f) o;
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        if (Float.compare(y, other.y) != 0) {
            return false;
        }
        if (Float.compare(width, other.width) != 0) {
            return false;
        }
        return Float.compare(height, other.height) == 0;
    }

    @Override
    public final String toString() {
        // The text begins with Quad rather than the class name, so logs show Quad(...) for this
        // type.
        return "Quad(x=" + x + ", y=" + y + ", w=" + width + ", h=" + height + ")";
    }
}
