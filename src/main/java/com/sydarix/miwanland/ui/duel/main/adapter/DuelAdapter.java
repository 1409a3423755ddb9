/*
 * Shows hall entries in one list and picks each row's layout from the bean's mType: 0 binds
 * through DuelHallItemBinder and 1 through DuelLanItemBinder.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.duel.DuelHallBean;

import java.util.List;

public final class DuelAdapter extends BaseMultiItemAdapter<DuelHallBean> {
    public DuelAdapter() {
        super();
        onItemViewType((i2, list) -> DuelAdapter.getItemType(i2, list));
        addItemType(0, new DuelHallItemBinder());
        addItemType(1, new DuelLanItemBinder());
    }


    private static final int getItemType(int position, List list) {
        return ((DuelHallBean) list.get(position)).mType;
    }
}
