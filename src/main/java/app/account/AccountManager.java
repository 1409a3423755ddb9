package app.account;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户管理器：记录打开的页面（BaseActivity 创建时注册、销毁时反注册），登出时关闭全部页面。
 */
public final class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private final List<Activity> activities = new ArrayList<>();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void unregister(Activity activity) {
        activities.remove(activity);
    }

    /**
     * True when an open page of the class named className is registered.
     */
    public synchronized boolean isActivityInStack(Context context, String className) {
        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every registered page and forgets them.
     */
    public void clearAll() {
        List<Activity> open;
        synchronized (this) {
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Closes the signed-in pages; the stored session itself is cleared by UserSession.
     */
    public void logout() {
        clearAll();
    }
}
