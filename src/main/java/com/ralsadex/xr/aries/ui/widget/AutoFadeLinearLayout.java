/*
 * Linear layout that becomes visible on showHint and sets itself GONE three seconds after the
 * latest call. A main-looper Handler runs the hide task. Each call cancels the pending task before
 * posting a new one, so the countdown restarts rather than stacking.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

@SuppressLint("AppCompatCustomView")
public class AutoFadeLinearLayout extends LinearLayout {

    /**
     * Created on the main looper in every constructor, so the delayed hide always runs on the UI
     * thread, whichever thread posted it.
     */
    private Handler mHandler;

    //  提示框显示的时长(毫秒)
    private static final int SHOW_TIME = 3000;

    // 渐隐任务
    private Runnable fadeRunnable = new LayoutFadeRunnable(this);

    public AutoFadeLinearLayout(Context context) {
        super(context);
        mHandler = new Handler(Looper.getMainLooper());
    }

    public AutoFadeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new Handler(Looper.getMainLooper());
    }

    public AutoFadeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void hideView() {
        this.setVisibility(View.GONE);
    }

    /**
     * Calling again before the delay ends pushes the hide back: calls at 0 ms and 2000 ms hide the
     * layout at 5000 ms, not 3000 ms.
     */
    public void showHint() {
        // 去除渐隐任务
        mHandler.removeCallbacks(fadeRunnable);

        // 开启渐隐任务
        mHandler.postDelayed(fadeRunnable, SHOW_TIME);

        this.setVisibility(View.VISIBLE);
    }

    private static class LayoutFadeRunnable implements Runnable{
        private final AutoFadeLinearLayout hintLayout;
        LayoutFadeRunnable(AutoFadeLinearLayout hintLayout) {
            this.hintLayout = hintLayout;
        }

        @Override
        public void run() {
            hideLayout(hintLayout);
        }
    }

    private static void hideLayout(AutoFadeLinearLayout weakReferenceHintLayout) {
        Objects.requireNonNull(weakReferenceHintLayout).hideView();
    }

}
