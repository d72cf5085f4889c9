package com.zalrezo.skineditor.components;

import com.zalrezo.skineditor.model.BodyPart;

/**
 * 部件放置配置（位置偏移）。
 */
public final class PartPlacement {
    /** 索引。 */
    public final int index;
    /** 当前部件。 */
    public final BodyPart part;
    /** X 轴偏移。 */
    public final double offsetX;
    /** Y 轴偏移。 */
    public final double offsetY;
    /** Z 轴偏移。 */
    public final double offsetZ;

    /**
     * Stores values as given; index and offsets get no range check, and region may be any
     * BodyPart.
     */
    public PartPlacement(int index, BodyPart region, double offsetX, double offsetY, double offsetZ) {
        // 初始化部件放置参数
        this.index = index;
        this.part = region;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }
}
