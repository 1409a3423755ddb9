package com.sydarix.miwanland.ui.user;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.base.BaseResponse;
import com.sydarix.miwanland.bean.base.LoginUserBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.home.main.HomeFragment;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.task.main.TaskFragment;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import app.cache.UserSession;
import app.util.NetworkUtils;

/** What the user-area tests share: a WeChat login, the main screen and its Me tab, messages. */
public final class UserScreens {

    private static final Random RANDOM = new Random();

    private UserScreens() {
    }

    /** A mobile number no other test uses (the stand-in keeps its users for the whole run). */
    public static String newMobile() {
        return String.format("137%08d", RANDOM.nextInt(100000000));
    }

    /**
     * Logs in a WeChat user (who has no phone number) with the call LauncherPresenter makes after
     * WeChat's OAuth, and stores the session as it does; returns the user id.
     */
    public static String wechatLogin(String openId) {
        Harness.server();
        BaseResponse<LoginUserBean> answer = HttpManager.getApi().getLogin(1, openId, "u-" + openId, "Wx " + openId, "",
                App.Companion.getConfig().uniqueId, "", "", 0, "test", "", "", 2, "", "", "").toBlocking().first();
        new UserSession(answer.data);
        return answer.data.userId;
    }

    /**
     * Forgets the taps of earlier tests: NetworkUtils keeps its last tap times in a static map
     * while Robolectric starts each test's clock again from the beginning.
     */
    public static void forgetTaps() {
        try {
            Field times = NetworkUtils.class.getDeclaredField("lastClickTimes");
            times.setAccessible(true);
            ((Map<?, ?>) times.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** MainActivity as the launcher opens it after a login (its tabs are built afresh). */
    public static MainActivity startMain() {
        forgetTaps();
        HomeFragment.Companion.setCurrent(null);
        DuelFragment.Companion.setCurrent(null);
        TaskFragment.Companion.setInstance(null);
        UserFragment.Companion.setInstance(null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the Me tab and waits for the user's info to show. */
    public static UserFragment openMeTab(MainActivity main) {
        main.findViewById(R.id.main_user).performClick();
        Harness.idle();
        UserFragment me = UserFragment.Companion.getOrCreate();
        Harness.waitUntil("the user info", () -> me.getViewBinding().userId.getText().toString().startsWith("ID: "));
        return me;
    }

    /** A photo of about 1.5 MB (noise does not compress), as the picker hands it back. */
    public static Uri photo() throws IOException {
        BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(7);
        for (int y = 0; y < 700; y++) for (int x = 0; x < 700; x++) image.setRGB(x, y, random.nextInt(0xFFFFFF));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** Lays a list out on a phone-sized screen and taps one of its rows. */
    public static void clickRow(RecyclerView list, int position) {
        Harness.idleFor(1500);
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Harness.idle();
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
