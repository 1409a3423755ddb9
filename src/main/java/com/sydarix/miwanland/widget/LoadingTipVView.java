/*
 * Shows a loading image for a game and, after a timeout, swaps it for a one-time hint that the
 * user taps away. The constructor reads gameType and gameTime from XML, inflates a vertical or
 * horizontal layout, starts hidden and posts timeoutTask on loadView. When that task runs, or when
 * checkAndShowTip is called, a preference flag keyed by game type decides whether to show the hint
 * for the first time or to tear the view down through dismissStatic. The hint listener is notified
 * at most once and then cleared.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.ImageLoader;
import app.util.SpUtils;

import com.sydarix.miwanland.R;

public class LoadingTipVView extends FrameLayout {

    public int gameType;
    public int gameTime;
    public AppCompatImageView loadView;
    public View tipRoot;
    public LoadingTipHintListener hintListener;

    public LoadingTipVView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingTipVView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingTipVView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingTipVView, 0, 0);
        // Defaults are gameType -1 when the attribute is absent, which takes the horizontal
        // branch, and gameTime 3000 ms.
        gameType = attributes.getInt(R.styleable.LoadingTipVView_loadTip_gameType, -1);
        gameTime = attributes.getInt(R.styleable.LoadingTipVView_loadTip_gameTime, 3000);
        attributes.recycle();
        // The view stays hidden until show or startLoading is called; the timeout below is posted
        // either way.
        setVisibility(GONE);
        if (gameType == 0) {
            LayoutInflater.from(getContext()).inflate(R.layout.loading_tip_game_tip_v, this, true);
            loadView = findViewById(R.id.loadTip_load_root);
            tipRoot = findViewById(R.id.loadTip_tip_root);
            loadView.setVisibility(View.VISIBLE);
            tipRoot.setVisibility(View.GONE);
            AppCompatImageView fingerIv1 = findViewById(R.id.loadTip_tip_finger_iv1);
            AppCompatImageView fingerIv2 = findViewById(R.id.loadTip_tip_finger_iv2);
            ImageLoader.loadResource(fingerIv1, R.drawable.gm_finger);
            ImageLoader.loadResource(fingerIv2, R.drawable.gm_finger);
            ImageLoader.loadResource(loadView, R.drawable.gm_load);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.loading_tip_game_tip_h, this, true);
            loadView = findViewById(R.id.loadTip_load_root);
            tipRoot = findViewById(R.id.loadTip_tip_root);
            loadView.setVisibility(View.VISIBLE);
            tipRoot.setVisibility(View.GONE);
            AppCompatImageView fingerIv1 = findViewById(R.id.loadTip_tip_finger_iv1);
            RefreshView fingerTv = findViewById(R.id.loadTip_tip_finger_tv1);
            // Only type 11 gets its own launch text; every other non-zero type, including the -1
            // default, shows the generic start text.
            if (gameType == 11) { // mgc
                fingerTv.setDisplayTextRes(R.string.game_mgc_launch);
            } else {
                fingerTv.setDisplayTextRes(R.string.game_other_start);
            }
            ImageLoader.loadResource(fingerIv1, R.drawable.gm_finger);
            ImageLoader.loadResource(loadView, R.drawable.gm_load_h);
        }
        tipRoot.setOnClickListener(this::onTipClick);
        // Field initializers run before this constructor body, so timeoutTask is already assigned
        // here and fires gameTime ms later on loadView's queue.
        if (timeoutTask != null) {
            loadView.postDelayed(timeoutTask, gameTime);
        } else {
            loadView.setVisibility(View.GONE);
            tipRoot.setVisibility(View.GONE);
        }
    }

    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (loadView != null) {
                    // Only types 0, 11, 2 and 5 have a hint; any other type is dismissed as soon
                    // as the timeout fires.
                    if (gameType == 0 || 11 == gameType
                            || 2 == gameType
                            || 5 == gameType) {
                        // The key is per game type, so gameType 11 gives game11. Each game's hint
                        // is shown once, and later loads go straight to dismissal.
                        String tip = String.format("game%s", gameType);
                        if (SpUtils.getBoolean(tip, false)) {
                            dismissStatic();
                        } else {
                            SpUtils.putBoolean(tip, true);
                            if (loadView != null) {
                                loadView.setVisibility(View.GONE);
                            }
                            if (tipRoot != null) {
                                tipRoot.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        dismissStatic();
                    }
                }
            } catch (Exception e) {
                dismissStatic();
            } finally {
                // Runs on every path, including after dismissStatic, and clearing the field keeps
                // the listener from being called more than once.
                if (hintListener != null) {
                    hintListener.onHint();
                    hintListener = null;
                }
            }
        }
    };

    /**
     * Same first-time check as the timeout, but for any game type. Showing the hint here also
     * cancels the pending timeout, so the check cannot run a second time.
     */
    public void checkAndShowTip(){
        String tip = String.format("game%s", gameType);
        if (SpUtils.getBoolean(tip, false)) {
            dismissStatic();
        } else {
            SpUtils.putBoolean(tip, true);
            if (loadView != null) {
                loadView.setVisibility(View.GONE);
            }
            if (tipRoot != null) {
                tipRoot.setVisibility(View.VISIBLE);
            }
            if (timeoutTask != null) {
                if (loadView != null) {
                    loadView.removeCallbacks(timeoutTask);
                }
            }
        }
        if (hintListener != null) {
            hintListener.onHint();
            hintListener = null;
        }
    }

    public final void onTipClick(View view) {
        dismissStatic();
    }

    /**
     * The teardown cannot be undone: children are removed and loadView, tipRoot and timeoutTask
     * are nulled. A later show reveals only an empty frame, and later calls see only null
     * references. The catch falls back to hiding whichever parts are still referenced.
     */
    public final void dismissStatic() {
        try {
            setVisibility(View.GONE);
            if (loadView != null) {
                loadView.setVisibility(View.GONE);
            }
            if (tipRoot != null) {
                tipRoot.setVisibility(View.GONE);
            }
            if (timeoutTask != null) {
                if (loadView != null) {
                    loadView.removeCallbacks(timeoutTask);
                }
            }
            removeAllViews();
            loadView = null;
            tipRoot = null;
            timeoutTask = null;
        } catch (Exception e) {
            if (loadView != null) {
                loadView.setVisibility(View.GONE);
            }
            if (tipRoot != null) {
                tipRoot.setVisibility(View.GONE);
            }
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void setOnLoadingTipHintListener(LoadingTipHintListener listener) {
        hintListener = listener;
    }

    public interface LoadingTipHintListener {
        void onHint();
    }

    public void startLoading() { show(); }
}
