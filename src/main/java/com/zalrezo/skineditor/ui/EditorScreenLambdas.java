/*
 * Holds five composable lambdas for the editor screen. Each is created once at class load by
 * pairing an integer key with the singleton body of the same number. The fields are final, so
 * every read returns the same instance.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EditorScreenLambdas {
    /**
     * Each key goes to composableLambdaInstance with false for its tracked flag. The body comes
     * from the singleton whose number matches the field name.
     */
    public static final ComposableLambda editorLambda1 = ComposableLambdaKt.composableLambdaInstance(-1280211659, false, ComposableSingletons$EditorScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda editorLambda2 = ComposableLambdaKt.composableLambdaInstance(-1301260581, false, ComposableSingletons$EditorScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda editorLambda3 = ComposableLambdaKt.composableLambdaInstance(851270354, false, ComposableSingletons$EditorScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda editorLambda4 = ComposableLambdaKt.composableLambdaInstance(-768865732, false, ComposableSingletons$EditorScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda editorLambda5 = ComposableLambdaKt.composableLambdaInstance(-1730490947, false, ComposableSingletons$EditorScreenKt$lambda_5$1.INSTANCE);
}
