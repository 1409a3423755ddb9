/*
 * Multi-type record list in which each UserRecordBean's scoreDirection picks its row type. Type 1
 * goes to CoinRecordProvider and type 2 to DuelRecordProvider; no provider is registered for any
 * other value.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.user.UserRecordBean;

import java.util.List;

public final class RecordTzAdapter extends BaseMultiItemAdapter<UserRecordBean> {

    public RecordTzAdapter() {
        super();
        onItemViewType((position, list) -> getItemType(position, list));
        addItemType(1, new CoinRecordProvider());
        addItemType(2, new DuelRecordProvider());
    }

    // 以 scoreDirection 作为条目类型
    private static final int getItemType(int position, List list) {
        return ((UserRecordBean) list.get(position)).scoreDirection;
    }
}
