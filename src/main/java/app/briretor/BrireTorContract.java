/*
 * Pairs the view and presenter interfaces for loading BrireTorBase data; the presenter passes null
 * to showBrireTor when there is nothing to show.
 */
package app.briretor;

import com.sydarix.miwanland.bean.deposit.BrireTorBase;

import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

/**
 * 功    能：充值弹框Contract
 */
public final class BrireTorContract {
    public interface View extends BaseView {

        void showBrireTor(@Nullable BrireTorBase base);

    }

    public interface Presenter {

        void loadBrireTor();

    }

}
