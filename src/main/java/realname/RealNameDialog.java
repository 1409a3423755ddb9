/*
 * Bottom-anchored dialog for real-name verification: the user types a name and an id card number,
 * submit is marked selected only when both pass validation, and a valid submit goes to the
 * presenter created in initView. A successful save swaps the entry section for the tip section
 * through showVerifiedState. status picks which section is visible and, read in onCreate, whether
 * the dialog can be closed; layoutType picks full-width or fixed-width sizing.
 */
package realname;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util.AppUtils;
import app.util.IdCardUtils;
import app.util.ImageLoader;
import app.util.Validator;
import app.mvp.BaseDialog;
import exchange.ExchangeRewardDialog;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogRealBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RealNameDialog
        extends BaseDialog<RealNamePresenterImpl, DialogRealBinding>
        implements RealNameContract.RealNameView, View.OnClickListener {

    /**
     * 0 gives a full-width window with 10dp margins in onCreate; any other value uses
     * AppUtils.getDialogWidth. It is read only in onCreate, so changing it after creation does not
     * resize the window.
     */
    public int layoutType;
    /**
     * 0, 1 and 3 show the entry form and 2 shows the tip; 3 also locks the dialog open when read
     * in onCreate, and 0 makes the tip's button open the exchange reward dialog. Other values
     * leave visibility unchanged.
     */
    public int status = 1;

    public RealNameDialog(@NotNull BaseActivity<?, ?> mContext, int type) {
        super(mContext, R.style.bottom_theme);
        layoutType = type;
    }

    @Override
    public void initView() {
        // The presenter is attached to this dialog so its HTTP callbacks can call showLoading,
        // showMessage and showVerifiedState back on it.
        presenter = new RealNamePresenterImpl();
        //noinspection DataFlowIssue
        presenter.attachView(this);
    }

    @Override
    @NotNull
    public DialogRealBinding createBinding() {
        DialogRealBinding binding = DialogRealBinding.inflate(getLayoutInflater());
        //noinspection DataFlowIssue
        return binding;
    }

    public final int getLayoutType() {
        return layoutType;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        release();
    }

    @Override
    public void showVerifiedState() {
        //noinspection DataFlowIssue
        getBinding().enterRoot.setVisibility(View.GONE);
        //noinspection DataFlowIssue
        getBinding().tipRoot.setVisibility(View.VISIBLE);
    }

    public final void setStatus(int status) {
        // status is stored before show() so that on a first show onCreate already sees it when
        // deciding the lock; e.g. setStatus(3) on a new dialog disables cancel and closing by back
        // press or outside touch.
        this.status = status;
        if (!isShowing()) {
            show();
        }

        // Status 3 shows the same entry form as 0 and 1; only the lock applied in onCreate
        // differs.
        if (this.status == 0 || this.status == 1) {
            //noinspection DataFlowIssue
            getBinding().enterRoot.setVisibility(View.VISIBLE);
            //noinspection DataFlowIssue
            getBinding().tipRoot.setVisibility(View.GONE);
        } else if (this.status == 2) {
            //noinspection DataFlowIssue
            getBinding().enterRoot.setVisibility(View.GONE);
            //noinspection DataFlowIssue
            getBinding().tipRoot.setVisibility(View.VISIBLE);
        } else if (this.status == 3) {
            //noinspection DataFlowIssue
            getBinding().enterRoot.setVisibility(View.VISIBLE);
            //noinspection DataFlowIssue
            getBinding().tipRoot.setVisibility(View.GONE);
        }
    }

    /**
     * false blocks back-press and outside-touch cancelling and disables the cancel button; true
     * restores all three.
     */
    public final void setButtonsEnabled(boolean canExit) {
        if (canExit) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            //noinspection DataFlowIssue
            getBinding().enterCancel.setEnabled(true);
        } else {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            //noinspection DataFlowIssue
            getBinding().enterCancel.setEnabled(false);
        }
    }

    /**
     * Called from onCreate; submit starts unselected and every text change in either field
     * re-evaluates it through updateSubmitEnabled.
     */
    public final void initInputListeners() {
        //noinspection DataFlowIssue
        ImageLoader.loadResource(getBinding().enterImage, R.drawable.user_real);

        //noinspection DataFlowIssue
        getBinding().enterSubmit.setSelected(false);

        //noinspection DataFlowIssue
        getBinding().enterCancel.setOnClickListener(this);
        //noinspection DataFlowIssue
        getBinding().enterSubmit.setOnClickListener(this);

        //noinspection DataFlowIssue
        getBinding().enterName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) { updateSubmitEnabled(); }
        });

        //noinspection DataFlowIssue
        getBinding().enterCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) { updateSubmitEnabled(); }
        });
    }

    public final void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Sets the selected state, not enabled, so submit stays clickable while the input is invalid
     * and onClick repeats the same two checks to show an error message.
     */
    public final void updateSubmitEnabled() {
        //noinspection DataFlowIssue
        String name = getBinding().enterName.getTextString();
        //noinspection DataFlowIssue
        String card = getBinding().enterCard.getTextString();
        //noinspection DataFlowIssue
        getBinding().enterSubmit.setSelected(Validator.isAtLeastTwoChars(name) && IdCardUtils.isIdCardNumber(card));
    }

    public final void initImageSection() {
        //noinspection DataFlowIssue
        ImageLoader.loadResource(getBinding().tipImage, R.drawable.user_real);

        //noinspection DataFlowIssue
        getBinding().tipGotIt.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        // The fast-click guard covers every button here, cancel included, so a tap right after
        // another is ignored.
        if (AppUtils.isFastClick()) return;
        Integer id = (v != null) ? v.getId() : null;

        if (id != null && id == R.id.enter_cancel) {
            dismiss();
        } else if (id != null && id == R.id.tip_got_it) {
            // Only status 0 chains into the exchange reward dialog, which is shown before this one
            // is dismissed.
            if (status == 0) {
                ExchangeRewardDialog dialog = new ExchangeRewardDialog(activity);
                dialog.showDialog();
            }
            dismiss();
        } else if (id != null && id == R.id.enter_submit) {
            //noinspection DataFlowIssue
            String name1 = getBinding().enterName.getTextString();
            //noinspection DataFlowIssue
            String card = getBinding().enterCard.getTextString();

            // Name is checked before the card number, so with both invalid only the name message
            // appears; saveRealName runs only when both pass.
            if (!Validator.isAtLeastTwoChars(name1)) {
                showMessageRes(R.string.user_enter_name);
                return;
            }
            if (!IdCardUtils.isIdCardNumber(card)) {
                showMessageRes(R.string.user_enter_card);
                return;
            }

            presenter.saveRealName(name1, card);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window == null) throw new IllegalStateException("Required value was null.");
        WindowManager.LayoutParams params = window.getAttributes();

        // layoutType 0 fills the width and applies the 10dp margins through setMarginsWithoutTop;
        // both branches wrap height and keep bottom gravity.
        if (layoutType == 0) {
            setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = AppUtils.getDialogWidth(activity);
        }
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        // status is read here once, at creation; a later setStatus(3) on an already created dialog
        // changes visibility but not the lock.
        if (status == 3) {
            setButtonsEnabled(false);
        } else {
            setButtonsEnabled(true);
        }

        // Listeners are added here, once per dialog creation, after the window attributes are set.
        initInputListeners();
        initImageSection();
    }
}
