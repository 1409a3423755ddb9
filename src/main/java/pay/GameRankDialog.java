/*
 * Shows one game's ranking in a dialog and reloads it from the server each time the dialog is
 * shown. The constructor picks the centred or right-edge style from vertical, and onCreate sizes
 * the window to match. onCreate also creates the adapter, and showRank needs it, so showRank does
 * nothing before the dialog is created. showDialog calls show first, which runs onCreate on the
 * first showing, then requests getRank and passes the answer to showRank. showRank fills the list,
 * the caller's score and, when the caller is listed, the caller's place.
 */
package pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.RankBaseBean;
import com.sydarix.miwanland.bean.activity.RankBean;
import com.sydarix.miwanland.databinding.DialogGameRankBinding;
import com.sydarix.miwanland.dialog.game.rank.GameRankAdapter;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * In-game ranking of one game: gameType and rankType go to getRank, and the caller's own score and
 * place are shown above the list. vertical picks the centred portrait dialog; otherwise it slides
 * in from the right of a landscape game screen.
 */
public final class GameRankDialog extends BaseDialog<BasePresenter<BaseView>, DialogGameRankBinding> {
    /**
     * Passed to both getRank and the adapter; as a public mutable field it is read again on every
     * showDialog call.
     */
    public int gameType;
    public int rankType;
    public boolean vertical;
    @Nullable
    public GameRankAdapter adapter;

    /**
     * The style picked here must agree with the window layout that onCreate applies from the same
     * vertical flag.
     */
    public GameRankDialog(@NotNull BaseActivity<?, ?> context, int gameType, int rankType, boolean vertical) {
        super(context, vertical ? R.style.center_dialog : R.style.right_dialog);
        this.gameType = gameType;
        this.rankType = rankType;
        this.vertical = vertical;
    }

    @Override
    public void initView() {
        // An empty anonymous presenter is enough here; the dialog uses it only to run the getRank
        // request through subscribeResult.
        presenter = new BasePresenter<BaseView>() {
        };
        presenter.attachView(this);
    }

    @NotNull
    @Override
    public DialogGameRankBinding createBinding() {
        return DialogGameRankBinding.inflate(getLayoutInflater());
    }

    /**
     * Same as showDialog(): both show the loading indicator and report errors.
     */
    public void showPay() {
        showDialog(true);
    }

    public void showDialog() {
        showDialog(true);
    }

    /**
     * Shows the dialog and reloads the ranking; loading shows the loading indicator and errors.
     */
    public void showDialog(boolean loading) {
        // Shows only when hidden, so calling this on an open dialog just reloads the ranking.
        if (!isShowing()) {
            show();
        }
        // getRank gets gameType, the fixed values 1 and 0, and rankType; with loading false a
        // failed reload shows no message and the previous list stays.
        presenter.subscribeResult(HttpManager.getApi().getRank(gameType, 1, rankType, 0), new HttpSubscriber<RankBaseBean>() {
            @Override
            public void _onStart() {
                super._onStart();
                if (loading) {
                    showLoading();
                }
            }

            @Override
            public void _onNext(@Nullable RankBaseBean bean) {
                super._onNext(bean);
                dismissLoading();
                showRank(bean);
            }

            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                dismissLoading();
                if (loading) {
                    showMessage(msg);
                }
            }
        });
    }

    public void showRank(@Nullable RankBaseBean bean) {
        // Before onCreate the adapter is null, so a response that arrives then is dropped.
        if (getBinding() == null || adapter == null) {
            return;
        }
        adapter.submitList(bean == null ? null : bean.rankList);
        RankBean own = bean == null ? null : bean.userRank;
        // The score falls back to "0" when the caller has no userRank or its score is empty.
        getBinding().numView.setDisplayText(own == null || TextUtils.isEmpty(own.score) ? "0" : own.score);
        // The place is shown only when the caller is on the list, counted from 1.
        int place = -1;
        // Example: if the stored userId matches the third entry, place becomes 3; with an empty
        // stored userId nothing matches and the place stays hidden.
        if (bean != null && bean.rankList != null) {
            String userId = App.Companion.getConfig().userId;
            for (int i = 0; i < bean.rankList.size(); i++) {
                if (!TextUtils.isEmpty(userId) && TextUtils.equals(userId, bean.rankList.get(i).userId)) {
                    place = i + 1;
                    break;
                }
            }
        }
        getBinding().rankView.setVisibility(place == -1 ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden, so it holds "-1" then.
        getBinding().rankView.setDisplayText(String.valueOf(place));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Portrait: the height is 80% of the screen, so a 2000 px screen gives 1600, and the width
        // is capped at dimen_346dp. Landscape: full height at the right edge, and the width is the
        // larger of the screen height and 40% of the screen width.
        if (vertical) {
            lp.height = (int) (AppUtils.getScreenHeight(activity) * 0.8);
            lp.width = Math.min(AppUtils.getScreenWidth(activity), getDimen(R.dimen.dimen_346dp));
            lp.gravity = Gravity.CENTER;
        } else {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = Math.max(AppUtils.getScreenHeight(activity), (int) (AppUtils.getScreenWidth(activity) * 0.4));
            lp.gravity = Gravity.END;
        }
        window.setAttributes(lp);

        // The adapter is created only here, after the window is sized; showRank checks for it
        // before use.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GameRankAdapter(gameType, rankType);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().backIcon.setOnClickListener(v -> dismiss());
    }
}
