/*
 * Holds three composable lambdas for the export sheet. Each is created once at class load from an
 * integer key, false for the tracked flag, and the singleton body of the same number.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class McExportSheetLambdas {
    public static final ComposableLambda mcExportLambda1 = ComposableLambdaKt.composableLambdaInstance(602613857, false, ComposableSingletons$McExportSheetKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda mcExportLambda2 = ComposableLambdaKt.composableLambdaInstance(-1245461518, false, ComposableSingletons$McExportSheetKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda mcExportLambda3 = ComposableLambdaKt.composableLambdaInstance(-1879077427, false, ComposableSingletons$McExportSheetKt$lambda_3$1.INSTANCE);
}
