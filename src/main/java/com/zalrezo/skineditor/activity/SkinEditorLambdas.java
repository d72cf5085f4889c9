/*
 * Creates one composable lambda when the class initializes, under the fixed key -923872610 with
 * tracking off, wrapping the block ComposableSingletons$SkinEditorActivityKt$lambda_1$1.a.
 */
package com.zalrezo.skineditor.activity;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SkinEditorLambdas {
    public static final ComposableLambda skinEditorLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -923872610,
                    false,
                    ComposableSingletons$SkinEditorActivityKt$lambda_1$1.a);
}
