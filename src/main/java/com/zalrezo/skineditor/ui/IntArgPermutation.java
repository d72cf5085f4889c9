/*
 * Adapts a four-int Function4 into a Function1. Three ints are fixed at construction, and the
 * incoming int fills the slot that permutation names, while the others keep the order first,
 * second, third.
 */
package com.zalrezo.skineditor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class IntArgPermutation implements Function1 {
    public final Function4 action;
    public final int first;
    public final int second;
    public final int third;
    public final int permutation;

    /**
     * A permutation of 0 to 2 places the incoming value at that index; any other value puts it
     * last.
     */
    public IntArgPermutation(Function4 action, int first, int second, int third, int permutation) {
        this.permutation = permutation;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        // The incoming value takes the argument position selected by the permutation
        int intValue = ((Integer) arg).intValue();
        // The argument must be a non-null Integer or unboxing it throws. For example, with
        // first=10, second=20, third=30 and permutation 1, invoke(5) calls action(10, 5, 20, 30).
        switch (this.permutation) {
            case 0:
                this.action.invoke(Integer.valueOf(intValue), Integer.valueOf(this.first), Integer.valueOf(this.second), Integer.valueOf(this.third));
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(Integer.valueOf(this.first), Integer.valueOf(intValue), Integer.valueOf(this.second), Integer.valueOf(this.third));
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(Integer.valueOf(this.first), Integer.valueOf(this.second), Integer.valueOf(intValue), Integer.valueOf(this.third));
                return Unit.INSTANCE;
            default:
                this.action.invoke(Integer.valueOf(this.first), Integer.valueOf(this.second), Integer.valueOf(this.third), Integer.valueOf(intValue));
                return Unit.INSTANCE;
        }
    }
}
