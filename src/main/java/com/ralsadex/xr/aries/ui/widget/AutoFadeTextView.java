/*
 * Text view used as a transient toast. showToast shows the message, and three seconds after the
 * latest call a main-looper task hides the view and clears its text. Each call cancels any pending
 * hide before posting a new one, so every message gets a full three seconds.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

@SuppressLint("AppCompatCustomView")
public class AutoFadeTextView extends TextView {

    /**
     * Bound to the main looper in each constructor, so the hide task always runs on the UI thread.
     */
    private Handler mHandler;

    //  提示框显示的时长(毫秒)
    private static final int SHOW_TIME = 3000;

    //  渐隐任务
    private Runnable fadeRunnable = new TextFadeRunnable(this);

    public AutoFadeTextView(Context context) {
        super(context);
        mHandler = new Handler(Looper.getMainLooper());
    }

    public AutoFadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new Handler(Looper.getMainLooper());
    }

    public AutoFadeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void hideView() {
        this.setVisibility(View.GONE);
        // Clearing the text as well as hiding means that making the view visible again without new
        // text shows nothing of the previous message.
        this.setText("");
    }

    public void showToast(String message) {
        // 去除渐隐任务
        mHandler.removeCallbacks(fadeRunnable);

        // 开启渐隐任务
        mHandler.postDelayed(fadeRunnable, SHOW_TIME);

        setVisibility(VISIBLE);
        setText(message);
    }


    private static class TextFadeRunnable implements Runnable{
        private final AutoFadeTextView textView;
        TextFadeRunnable(AutoFadeTextView hintLayout) {
            this.textView = hintLayout;
        }
        @Override
        public void run() {
            hideText(textView);
        }
    }

    private static void hideText(AutoFadeTextView weakReferenceHintLayout) {
        Objects.requireNonNull(weakReferenceHintLayout).hideView();
    }

}
