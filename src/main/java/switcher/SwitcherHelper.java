package switcher;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.AutoBean;
import com.sydarix.miwanland.widget.switcher.AutoViewSwitcher;

import java.util.List;

import app.util.ImageLoader;

/**
 * Plays a list of duel / challenge records through an AutoViewSwitcher: every 3 s the next record
 * is bound into the hidden child and the switcher flips to it. Type 0 switchers show one player
 * (aws_head, aws_name, aws_coin, aws_time), types 1 and 2 both players of a duel (aws_head1,
 * aws_name1, aws_head2, aws_name2) and the reward (aws_tip_coin).
 */
public class SwitcherHelper {
    public static final long INTERVAL = 3000L;
    public final AutoViewSwitcher switcher;
    public final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    public List<? extends AutoBean> data;
    public int index;
    public boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showNext();
            handler.postDelayed(this, INTERVAL);
        }
    };

    public SwitcherHelper(AutoViewSwitcher switcher) {
        this.switcher = switcher;
    }

    /**
     * Replaces the records and shows the first one at once; null or empty clears nothing on screen.
     */
    public void setData(@Nullable List<? extends AutoBean> list) {
        data = list;
        index = 0;
        if (list != null && !list.isEmpty() && switcher.getCurrentView() != null) {
            bind(switcher.getCurrentView(), list.get(0));
        }
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, INTERVAL);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void showNext() {
        if (data == null || data.size() < 2 || switcher.getNextView() == null) {
            return;
        }
        index = (index + 1) % data.size();
        bind(switcher.getNextView(), data.get(index));
        switcher.chainAnimationListeners();
        switcher.showNext();
    }

    public void bind(View view, AutoBean bean) {
        String coin = view.getContext().getString(R.string.game_coin, bean.dareReward);
        if (switcher.getAvsType() == 0) {
            setImage(view, R.id.aws_head, bean.userImage);
            setText(view, R.id.aws_name, bean.userName);
            setText(view, R.id.aws_coin, coin);
            setText(view, R.id.aws_time, bean.mTime);
        } else {
            setImage(view, R.id.aws_head1, bean.userImage);
            setText(view, R.id.aws_name1, bean.userName);
            setImage(view, R.id.aws_head2, bean.oneUserImageUrl);
            setText(view, R.id.aws_name2, bean.oneUserName);
            setText(view, R.id.aws_tip_coin, coin);
        }
    }

    private static void setImage(View root, int id, String url) {
        View view = root.findViewById(id);
        if (view instanceof ImageView) {
            ImageLoader.loadUrlWithPlaceholder((ImageView) view, url, R.drawable.ic_head, R.drawable.ic_head);
        }
    }

    private static void setText(View root, int id, String text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
