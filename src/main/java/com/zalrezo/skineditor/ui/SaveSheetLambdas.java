/*
 * Holds four composable lambdas for the save sheet. Each is created once at class load from its
 * own integer key, false for the tracked flag, and the singleton body with the same number. The
 * fields are final, so every read returns the same instance.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SaveSheetLambdas {
    public static final ComposableLambda saveSheetLambda1 = ComposableLambdaKt.composableLambdaInstance(-1150638347, false, ComposableSingletons$SaveSheetKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda saveSheetLambda2 = ComposableLambdaKt.composableLambdaInstance(511211246, false, ComposableSingletons$SaveSheetKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda saveSheetLambda3 = ComposableLambdaKt.composableLambdaInstance(-991887060, false, ComposableSingletons$SaveSheetKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda saveSheetLambda4 = ComposableLambdaKt.composableLambdaInstance(-54854073, false, ComposableSingletons$SaveSheetKt$lambda_4$1.INSTANCE);
}
