/*
 * Centered dialog that lists received lottery rewards in a grid. Its width and column count depend
 * on compactLayout, which is read once in onCreate; showList opens the dialog if needed and then
 * hands the list to the adapter created there, and dismissing also calls release().
 */
package lottery;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;
import com.sydarix.miwanland.databinding.DialogLotteryReceiveListBinding;
import com.sydarix.miwanland.dialog.lottery.LotteryReceiveAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class LotteryReceiveListDialog extends BaseDialog<BasePresenter<?>, DialogLotteryReceiveListBinding> {

    /**
     * Read only in onCreate, so changing it after the dialog was first shown does not resize the
     * window or regrid the list.
     */
    public boolean compactLayout;

    @Nullable
    public LotteryReceiveAdapter receiveAdapter;

    public LotteryReceiveListDialog(@NotNull BaseActivity<?, ?> mContext, boolean compactLayout) {
        super(mContext, R.style.center_dialog);
        this.compactLayout = compactLayout;
    }

    @Override
    public void initView() {

    }

    @NotNull
    @Override
    public DialogLotteryReceiveListBinding createBinding() {
        DialogLotteryReceiveListBinding binding = DialogLotteryReceiveListBinding.inflate(getLayoutInflater());
        return binding;
    }

    public final boolean isCompactLayout() {
        return this.compactLayout;
    }

    public final void setCompactLayout(boolean z) {
        this.compactLayout = z;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Compact mode uses the narrower 280dp width resource, otherwise 450dp.
        attributes.width = getDimen(compactLayout ? R.dimen.dimen_280dp : R.dimen.dimen_450dp);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // Compact mode shows 2 columns, otherwise 5; ten items fill 5 rows or 2 rows respectively.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(activity, this.compactLayout ? 2 : 5));
        receiveAdapter = new LotteryReceiveAdapter();
        getBinding().recyclerView.setAdapter(receiveAdapter);
        getBinding().ivBtn.setOnClickListener(v -> {
            dismiss();
        });
        ImageLoader.loadResource(getBinding().ivBtn, R.drawable.lottery_btn1);


    }

    public final void showList(@Nullable List<? extends LotteryNumBean> list){
        // On the first call show() runs onCreate, so the adapter exists before the null check
        // below.
        if (!isShowing()){
            show();
        }
        if (receiveAdapter != null){
            receiveAdapter.submitList(list);
        }
    }


    @Override
    public void dismiss() {
        // release() runs after the base dismiss on every dismissal, including the one from the
        // button.
        super.dismiss();
        release();
    }



}
