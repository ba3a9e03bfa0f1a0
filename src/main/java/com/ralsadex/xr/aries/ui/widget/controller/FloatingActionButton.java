/*
 * A frame layout that hosts the floating-button and capture-toast overlay. It inflates a container
 * whose left and right bindings are wrapped in a BindingPair. Every public method changes the UI
 * by passing a small Function1 over ScreenLayoutFloatingButtonBinding to mPair.updateView. The
 * capture methods put the bitmap into imgView with rounded corners. They then either animate the
 * toast panel in or show it at once, and both paths end in ShowFloatToastPanel.
 */
package com.ralsadex.xr.aries.ui.widget.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.xr.aries.databinding.ScreenGlassFloatViewContainerBinding;
import com.ralsadex.xr.aries.databinding.ScreenLayoutFloatingButtonBinding;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.BindingPair;

import utils.ViewUtils;

public final class FloatingActionButton extends FrameLayout {

    /**
     * Assigned in init before any other setup. Read through getMContext only to get Resources for
     * the rounded bitmap drawables.
     */
    public Context mContext;

    /**
     * Built once in init from the container's left and right bindings and never replaced. Each
     * later UI change goes through its updateView.
     */
    private BindingPair<ScreenLayoutFloatingButtonBinding> mPair;

    public FloatingActionButton(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FloatingActionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatingActionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context c) {
        // The context must be stored before the capture functions run, because they call
        // getMContext().getResources().
        setMContext(c);
        // Passing true attaches the inflated container to this layout, so its left and right
        // bindings become children of this view.
        ScreenGlassFloatViewContainerBinding container = ScreenGlassFloatViewContainerBinding.inflate(ViewUtils.layoutInflater(this), this, true);
        mPair = new BindingPair<>(container.left, container.right);
        // This function ignores its argument and calls updateView again with ClearRecordTime, so
        // the record-time text starts out empty.
        mPair.updateView((ScreenLayoutFloatingButtonBinding view) -> {
            mPair.updateView(ClearRecordTime.INSTANCE);
            return Unit.INSTANCE;
        });
        // Hands the pair a function that returns Unit and touches nothing on the binding.
        mPair.setLeft(SetLeftNoOp.INSTANCE);
    }



    public void enableFloatBtnView(boolean enable) {
        mPair.updateView(new SetFloatBarPanelVisible(enable));
    }

    public void enableWaitToastView(boolean enable) {
        mPair.updateView(new SetWaitPanelVisible(enable));
    }

    public Context getMContext() {
        return mContext;
    }

    public void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 显示截屏动画
     */
    public void showCaptureScreenAnimation(Bitmap bitmap) {
        mPair.updateView(new Function1<ScreenLayoutFloatingButtonBinding, Unit>() {
            @Override
            public Unit invoke(ScreenLayoutFloatingButtonBinding view) {
                // A corner radius of 44 is used here and in showCaptureScreenImage, so both paths
                // show the image with the same rounding.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getMContext().getResources(), bitmap);
                drawable.setCornerRadius(44);
                view.imgView.setImageDrawable(drawable);
                view.capturePictureView.setVisibility(View.VISIBLE);
                // These calls resolve to the private View overloads, not to this public Bitmap
                // method.
                showCaptureScreenAnimation(view.capturePictureView);
                showCaptureScreenToastAnimation(view.floatToastPanel);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * 显示顶部通知顶部
     */
    public void showCaptureScreenImage(Bitmap bitmap) {
        mPair.updateView(new Function1<ScreenLayoutFloatingButtonBinding, Unit>() {
            @Override
            public Unit invoke(ScreenLayoutFloatingButtonBinding view) {
                // Shows the toast panel and hides capturePictureView without any animation, unlike
                // showCaptureScreenAnimation.
                view.floatToastPanel.setVisibility(VISIBLE);
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getMContext().getResources(), bitmap);
                drawable.setCornerRadius(44);
                view.imgView.setImageDrawable(drawable);
                view.capturePictureView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        });
        // Runs ShowFloatToastPanel on top of the settings above: the toast stays visible and the
        // capture picture stays gone.
        showFloatToastPanel();
    }

    /**
     * 显示顶部通知顶部
     */
    public void showFloatToastPanel() {
        mPair.updateView(ShowFloatToastPanel.INSTANCE);
    }

    /**
     * 更新Toast 上面的录屏时间
     */
    public void updateTimeText(String text) {
        mPair.updateView(new UpdateTimeText(text));
    }

    /**
     * 更新等待时间
     */
    public void updateWaitText(String text) {
        mPair.updateView(new UpdateWaitText(text));
    }

    /**
     * 显示截屏动画
     */
    private void showCaptureScreenAnimation(View target) {
        // Passing true makes the translate, alpha and scale share one interpolator and the 200 ms
        // duration. With fillAfter false the view returns to its normal state when the set ends.
        AnimationSet scaleAnimationSet = new AnimationSet(true);
        // 从1缩小到0，以父布局中心为轴
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        int[] step2Location = {0, 0};
        target.getLocationOnScreen(step2Location);
        // The offset is in pixels, downward. For example, a target whose top is at screen y 300
        // and whose height is 100 gives 300 + 2 * 100 = 500.
        float offset = step2Location[1] + target.getHeight() * 2;

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, offset);
        scaleAnimationSet.addAnimation(translateAnimation);
        scaleAnimationSet.addAnimation(alphaAnimation);
        scaleAnimationSet.addAnimation(scaleAnimation);
        scaleAnimationSet.setDuration(200);
        scaleAnimationSet.setFillAfter(false);
        scaleAnimationSet.setAnimationListener(new CaptureScreenAnimationListener());
        target.startAnimation(scaleAnimationSet);
    }

    /**
     * 显示截屏动画
     */
    private void showCaptureScreenToastAnimation(View target) {
        AnimationSet set = new AnimationSet(true);
        // The alpha rises from 0.75 to 1, whatever the name suggests.
        AlphaAnimation alpha1To0 = new AlphaAnimation(0.75f, 1f);
        // The panel starts 800 px above its place and slides down to it.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, -800.0f, 0.0f);
        set.addAnimation(animation);
        set.addAnimation(alpha1To0);
        set.setDuration(200);
        // fillAfter keeps the final position and full alpha after the 200 ms run.
        set.setFillAfter(true);
        set.setAnimationListener(new CaptureScreenAnimationListener());
        target.startAnimation(set);
    }
    /**
     * Only the end callback does work. It shows the toast panel and hides the capture picture once
     * an animation finishes.
     */
    public final class CaptureScreenAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            showFloatToastPanel();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

}
