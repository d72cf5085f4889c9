/*
 * Holds a single composable lambda for the color picker, created once when the class loads from an
 * integer key and a singleton body.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ColorPickerLambdas {
    public static final ComposableLambda colorPickerLambda = ComposableLambdaKt.composableLambdaInstance(-1104232618, false, ComposableSingletons$ColorPickerDialogKt$lambda_1$1.INSTANCE);
}
