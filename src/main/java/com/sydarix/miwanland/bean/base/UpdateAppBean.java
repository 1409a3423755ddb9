/*
 * Plain data holder for an app update description; isUpdate and type are boxed, so they may be
 * null.
 */
package com.sydarix.miwanland.bean.base;

public class UpdateAppBean {
    public String versionNum;
    public String versionDetail;
    public String url;
    public String packageMd5;
    public int marketStauts;
    public String title;
    public Integer isUpdate;
    public Integer type;
}
