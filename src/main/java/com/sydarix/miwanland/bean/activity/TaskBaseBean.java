/*
 * Carries a task list with the nowTime, endTime and mSystem long values.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

public class TaskBaseBean {
    public long nowTime;
    public long endTime;
    public long mSystem;
    public List<TaskBean> taskList;
}
