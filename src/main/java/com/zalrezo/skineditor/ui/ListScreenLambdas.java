/*
 * Holds sixteen composable lambdas for the list screen as final static fields. Each is built once
 * when the class loads, by pairing an integer key with the singleton body of the same number.
 * Every read of a field returns that same instance rather than a new lambda.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and made only of static fields, so it cannot be instantiated directly and is used
 * through its fields.
 */
public abstract class ListScreenLambdas {
    /**
     * Fields are initialized in the order written, so listLambda10 to listLambda16 are created
     * before listLambda2. None of these initializers reads another field of this class, so that
     * order does not change any result.
     */
    public static final ComposableLambda listLambda1 = ComposableLambdaKt.composableLambdaInstance(980931407, false, ComposableSingletons$ListScreenKt$lambda_1$1.INSTANCE);
    /**
     * The number in each field name matches the singleton it wraps. For example, listLambda10
     * wraps the lambda_10 body, even though the fields are not listed in numeric order.
     */
    public static final ComposableLambda listLambda10 = ComposableLambdaKt.composableLambdaInstance(-1352480295, false, ComposableSingletons$ListScreenKt$lambda_10$1.INSTANCE);
    public static final ComposableLambda listLambda11 = ComposableLambdaKt.composableLambdaInstance(-1013977125, false, ComposableSingletons$ListScreenKt$lambda_11$1.INSTANCE);
    public static final ComposableLambda listLambda12 = ComposableLambdaKt.composableLambdaInstance(698727264, false, ComposableSingletons$ListScreenKt$lambda_12$1.INSTANCE);
    public static final ComposableLambda listLambda13 = ComposableLambdaKt.composableLambdaInstance(697826677, false, ComposableSingletons$ListScreenKt$lambda_13$1.INSTANCE);
    public static final ComposableLambda listLambda14 = ComposableLambdaKt.composableLambdaInstance(2049524204, false, ComposableSingletons$ListScreenKt$lambda_14$1.INSTANCE);
    public static final ComposableLambda listLambda15 = ComposableLambdaKt.composableLambdaInstance(-1981746067, false, ComposableSingletons$ListScreenKt$lambda_15$1.INSTANCE);
    public static final ComposableLambda listLambda16 = ComposableLambdaKt.composableLambdaInstance(-1718049042, false, ComposableSingletons$ListScreenKt$lambda_16$1.INSTANCE);
    public static final ComposableLambda listLambda2 = ComposableLambdaKt.composableLambdaInstance(664295760, false, ComposableSingletons$ListScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda listLambda3 = ComposableLambdaKt.composableLambdaInstance(842748571, false, ComposableSingletons$ListScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda listLambda4 = ComposableLambdaKt.composableLambdaInstance(1181251741, false, ComposableSingletons$ListScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda listLambda5 = ComposableLambdaKt.composableLambdaInstance(-1401011166, false, ComposableSingletons$ListScreenKt$lambda_5$1.INSTANCE);
    public static final ComposableLambda listLambda6 = ComposableLambdaKt.composableLambdaInstance(-1382285969, false, ComposableSingletons$ListScreenKt$lambda_6$1.INSTANCE);
    public static final ComposableLambda listLambda7 = ComposableLambdaKt.composableLambdaInstance(-479365391, false, ComposableSingletons$ListScreenKt$lambda_7$1.INSTANCE);
    public static final ComposableLambda listLambda8 = ComposableLambdaKt.composableLambdaInstance(546304822, false, ComposableSingletons$ListScreenKt$lambda_8$1.INSTANCE);
    /**
     * The integer key differs from field to field, and false is passed for the tracked flag on
     * every one.
     */
    public static final ComposableLambda listLambda9 = ComposableLambdaKt.composableLambdaInstance(-1149718537, false, ComposableSingletons$ListScreenKt$lambda_9$1.INSTANCE);
}
