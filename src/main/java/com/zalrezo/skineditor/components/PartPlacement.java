package com.zalrezo.skineditor.components;

import com.zalrezo.skineditor.model.BodyPart;

/**
 * 部件放置配置（位置偏移）。
 */
public final class PartPlacement {
    /** 命中的实体。 */
    public final int entity;
    /** 当前部件。 */
    public final BodyPart part;
    /** 命中点 X。 */
    public final double hitX;
    /** 命中点 Y。 */
    public final double hitY;
    /** 命中点 Z。 */
    public final double hitZ;

    /**
     * Stores values as given; entity and hit point get no range check, and region may be any
     * BodyPart.
     */
    public PartPlacement(int entity, BodyPart region, double hitX, double hitY, double hitZ) {
        // 初始化部件放置参数
        this.entity = entity;
        this.part = region;
        this.hitX = hitX;
        this.hitY = hitY;
        this.hitZ = hitZ;
    }
}
