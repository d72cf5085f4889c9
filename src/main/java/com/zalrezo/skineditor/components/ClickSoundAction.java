/*
 * Wraps a no-argument callback so that invoking it plays the shared click sound first, then runs
 * the wrapped action and returns Unit.
 */
package com.zalrezo.skineditor.components;

import com.mellevan.bridge.ClickSoundHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


public final class ClickSoundAction implements Function0<Unit> {
    public final int kind;
    public final Function0 action;
    public ClickSoundAction(int kind,Function0 a){this.kind=kind;action=a;}
    // 所有 kind 行为相同：先播放点击音效，再执行动作
    @Override
    public final Unit invoke(){ClickSoundHelper.play();action.invoke();return Unit.INSTANCE;}
}
