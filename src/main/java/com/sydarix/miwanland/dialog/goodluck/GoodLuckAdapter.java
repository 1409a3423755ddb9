/*
 * Shows LuckBean rows, each drawn by GoodLuckHDelegate or GoodLuckVDelegate according to the
 * item's mType.
 */
package com.sydarix.miwanland.dialog.goodluck;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.activity.LuckBean;

public final class GoodLuckAdapter extends BaseMultiItemAdapter<LuckBean> {
    public GoodLuckAdapter() {
        super();
        // An mType of 0 selects the H delegate and 1 selects the V delegate.
        onItemViewType((i, list) -> list.get(i).mType);
        addItemType(0, new GoodLuckHDelegate());
        addItemType(1, new GoodLuckVDelegate());
    }

}
