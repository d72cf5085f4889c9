/*
 * Reads common attributes as bytes through CoherenceBridge, passing the stored config's source,
 * the constant 2 and the item's b field.
 */
package com.unity3d.coherence;

import androidx.work.r_2;

public final class CommonAttributesProvider {
    public final AttributionConfig config;

    public CommonAttributesProvider(AttributionConfig config) {
        this.config = config;
    }

    public byte[] fetchCommonAttributes(r_2 item) {
        return CoherenceBridge.getCommonAttributes(this.config.source, 2, item.b);
    }
}
