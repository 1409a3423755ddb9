/*
 * Shows a centered card dialog that displays a formatted amount for a card id and, on confirm,
 * sends a socket event built from that id and the fixed mode, then closes. showCard stores the id
 * and opens the dialog before updating the binding; onCreate sizes the window and wires both
 * buttons to onClick.
 */
package dratania;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.event.MessageBuilder;
import app.mvp.BaseDialog;
import app.mvp.BasePresenter;
import app.util.AppUtils;
import app.util.NumberUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogGameDrataNiaBinding;
import com.sydarix.miwanland.event.bus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrataNiaDialog extends BaseDialog<BasePresenter<?>, DialogGameDrataNiaBinding> implements View.OnClickListener {

    /**
     * Holds the id from the latest showCard call; it is the id the confirm click sends.
     */
    @NotNull
    public String cardId = "";
    /**
     * Always "1", set in the constructor; passed both to the amount formatter and to the socket
     * message.
     */
    @NotNull
    public final String mode;

    public DrataNiaDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.center_dialog);
        mode = "1";
    }

    @Override
    public void initView() {

    }

    @Override
    @NotNull
    public DialogGameDrataNiaBinding createBinding() {
        DialogGameDrataNiaBinding inflate = DialogGameDrataNiaBinding.inflate(getLayoutInflater());
        //noinspection DataFlowIssue
        return inflate;
    }

    public final void showCard(@NotNull String cardId, @NotNull String num) {
        this.cardId = cardId;
        // Showing first lets onCreate run on a first show and attach the click listeners; repeated
        // calls on an open dialog just replace the id and the text.
        if (!isShowing()) {
            show();
        }
        String num1 = NumberUtils.formatAmount(num, mode, 0);
        //noinspection DataFlowIssue
        getBinding().cardNumView.setContent(R.color.color_FCCF44, mode, R.color.color_66D36E, num1, R.string.game_exclusive_use);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // release() runs after the superclass dismiss, on both the cancel and the confirm path.
        release();
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view gives a null id, which matches neither button, so nothing happens.
        Integer id = (v != null) ? v.getId() : null;
        if (id != null && id == R.id.tv_cancel) {
            dismiss();
        } else {
            if (id != null && id == R.id.tv_confirm) {
                // Unlike cancel, confirm is ignored when the activity is no longer alive or
                // AppUtils reports a fast click.
                if (!isActivityAlive() || AppUtils.isFastClick()) return;
                EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildUserCard(cardId, mode));
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window == null) throw new IllegalStateException("Required value was null.");
        WindowManager.LayoutParams params = window.getAttributes();

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is the smaller of the screen width and the 324dp dimension; e.g. a 300px-wide
        // screen with 324dp at 972px gives 300.
        params.width = Math.min(AppUtils.getScreenWidth(activity), getDimen(R.dimen.dimen_324dp));
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //noinspection DataFlowIssue
        getBinding().cancelView.setOnClickListener(this);
        //noinspection DataFlowIssue
        getBinding().confirmView.setOnClickListener(this);
    }
}
