/*
 * Shows LotteryNumBean rows in a RecyclerView with two row layouts, choosing one per row from the
 * bean's own mViewType: 0 goes to LotteryReceiveVItemProvider and 1 to
 * LotteryReceiveHItemProvider.
 */
package com.sydarix.miwanland.dialog.lottery;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;

import java.util.List;

public final class LotteryReceiveAdapter extends BaseMultiItemAdapter<LotteryNumBean> {
    public LotteryReceiveAdapter() {
        super();
        onItemViewType((position, list) -> resolveViewType(position, list));
        addItemType(0, new LotteryReceiveVItemProvider());
        addItemType(1, new LotteryReceiveHItemProvider());
    }

    private static final int resolveViewType(int position, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The type is read from the data itself, so each bean's mViewType must be set before the
        // list is shown.
        return ((LotteryNumBean) list.get(position)).mViewType;
    }
}
