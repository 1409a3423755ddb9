package com.sydarix.miwanland.bean.game;

/**
 * 任务金币类
 */
public class TaskCoinLadderBean {
}
