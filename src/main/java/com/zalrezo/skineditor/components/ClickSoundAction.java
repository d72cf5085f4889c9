package com.zalrezo.skineditor.components;

import com.mellevan.bridge.ClickSoundHelper;

import functions.NoArgAction;

/**
 * Wraps an action so the click sound plays before the action runs; invoke always returns Unit.
 */
public final class ClickSoundAction implements NoArgAction {
    public final int kind;
    public final NoArgAction action;
    public ClickSoundAction(int kind,NoArgAction a){this.kind=kind;action=a;}
    // 所有 kind 行为相同：先播放点击音效，再执行动作
    @Override
    public final Object invoke(){ClickSoundHelper.play();action.invoke();return core.Unit.INSTANCE;}
}
