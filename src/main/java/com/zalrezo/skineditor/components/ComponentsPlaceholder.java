package com.zalrezo.skineditor.components;

/**
 * 组件包占位类。
 */
public final class ComponentsPlaceholder {
}
