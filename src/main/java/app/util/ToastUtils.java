/*
 * Shows short text messages through one shared Toast whose custom layout is centred on screen.
 * getInstance lazily builds the single instance; its constructor inflates the layout with the
 * application context and keeps the Toast and its TextView, and show reuses both, replacing the
 * text each time.
 */
package app.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;

/**
 * 土司消息
 */
public class ToastUtils {
    public Toast toast;
    public TextView messageView;
    public static ToastUtils instance;


    public ToastUtils() {
        try {
            LayoutInflater inflate = LayoutInflater.from(App.Companion.getApp());
            View view = inflate.inflate(R.layout.toast_layout, null);
            messageView = (TextView) view.findViewById(R.id.tv_message);
            toast = new Toast(App.Companion.getApp());
            toast.setGravity(Gravity.CENTER, 0, 0);
            // 0 is Toast.LENGTH_SHORT.
            toast.setDuration(0);
            toast.setView(view);

        } catch (Exception e) {

        }

    }


    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }

        return instance;
    }

    public long lastShownAt;

    public void show(int Length, String message) {
        // If construction failed, toast and messageView stay null, the exception is swallowed
        // here, and nothing is shown.
        try {

            toast.setDuration(Length);
            messageView.setText(message);
            toast.show();
        }catch (Exception e){

        }
    }

    public void showShort(String message) {
        show(0, message);
    }


}
