/*
 * Holds the two lists of one duel record response: game configs and duel records.
 */
package com.sydarix.miwanland.bean.duel;

import java.util.List;

public class DuelRecordBase {
    public List<DuelGameBean> configList;
    public List<DuelRecordBean> duelRecordList;
}
