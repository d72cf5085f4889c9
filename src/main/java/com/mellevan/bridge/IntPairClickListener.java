/*
 * Click listener that carries an integer value together with a selector, so tabs, slots and rows
 * can share one class and still tell the helper which index was tapped. onClick forwards the value
 * and the view to a chat, online-worlds or skin-market method chosen by the selector; values 7 and
 * up go to the type filter.
 */
package com.mellevan.bridge;

import android.view.View;

public final class IntPairClickListener implements View.OnClickListener {
    public final int kind;
    public final int value;

    /**
     * The parameter order is value first, selector second, the reverse of the field order.
     */
    public IntPairClickListener(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MpChatHelper.onCategorySelected(this.value, view);
                return;
            case 1:
                OnlineWorldsHelper.onPaneTabClicked(this.value, view);
                return;
            case 2:
                OnlineWorldsHelper.onTabClicked(this.value, view);
                return;
            case 3:
                OnlineWorldsHelper.onDeleteSlotClicked(this.value, view);
                return;
            case 4:
                OnlineWorldsHelper.onRealmClicked(this.value, view);
                return;
            case 5:
                OnlineWorldsHelper.onRealmRowEnterClicked(this.value, view);
                return;
            case 6:
                SkinMarketHelper.onTabClicked(this.value, view);
                return;
            default:
                SkinMarketHelper.selectTypeFilter(this.value, view);
                return;
        }
    }
}
