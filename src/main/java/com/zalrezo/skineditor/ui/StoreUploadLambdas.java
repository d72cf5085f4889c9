/*
 * Holds four composable lambdas for the store upload dialog. Each is made once at class load from
 * its own integer key, false for the tracked flag, and the singleton body of the same number, and
 * is shared through final static fields.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StoreUploadLambdas {
    public static final ComposableLambda storeUploadLambda1 = ComposableLambdaKt.composableLambdaInstance(555161531, false, ComposableSingletons$StoreUploadDialogKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda storeUploadLambda2 = ComposableLambdaKt.composableLambdaInstance(531606564, false, ComposableSingletons$StoreUploadDialogKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda storeUploadLambda3 = ComposableLambdaKt.composableLambdaInstance(1931147040, false, ComposableSingletons$StoreUploadDialogKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda storeUploadLambda4 = ComposableLambdaKt.composableLambdaInstance(-1916230966, false, ComposableSingletons$StoreUploadDialogKt$lambda_4$1.INSTANCE);
}
