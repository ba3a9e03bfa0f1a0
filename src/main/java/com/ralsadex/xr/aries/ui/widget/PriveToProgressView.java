/*
 * Draws a vertical rounded bar whose lower part fills in proportion to a progress value in [0, 1],
 * with an optional icon and glow, and animates how the bar appears, bounces, narrows and hides.
 * setCurrentProgress is the entry point. It clamps the value, slides the view in if hidden,
 * bounces when pushed past an end, restarts a 2-second auto-hide, and switches to THIN on the
 * second call. The animating flag is shared with StateEndListener and HideEndAction, and makes
 * setCurrentProgress ignore input while the bar narrows or hides. reboundAnimatorSet stays set
 * until ReboundResetListener clears it, which blocks overlapping bounces.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PriveToProgressView extends View {

    /**
     * Progress strictly above this turns the enabled shadow red and widens its blur to the full
     * padding.
     */
    public static final float DEFAULT_HIGH_PROGRESS_THRESHOLD = 0.8f;
    public static final int TO_THIN_CALL_COUNT = 2;

    public static final Companion Companion = new Companion();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; this one paint is reused for every shape, so onDraw must
     * clear any xfermode or mask filter it sets.
     */
    private final Paint paint = new Paint(1);
    /**
     * True while the thin transition or the hide animation runs; setCurrentProgress returns at
     * once while it is set.
     */
    boolean animating;
    AnimatorSet reboundAnimatorSet;
    private IconProvider mIconProvider;
    private boolean enableShadow;
    /**
     * Starts at 0.9 until the first update; setCurrentProgress keeps it within 0 to 1.
     */
    private float currentProgress = 0.9f;
    private final int greyColor = Color.parseColor("#59192638");
    private final int transparentWhite = Color.parseColor("#33ffffff");
    private final int redColor = Color.parseColor("#FF6875");
    private StateMode mState = StateMode.FLAT;
    private long animationDuration = 250;
    /**
     * Updates since the view was last hidden; HideEndAction resets it to 0.
     */
    int callCount;
    private float highProgressThreshold = DEFAULT_HIGH_PROGRESS_THRESHOLD;

    private RectF rectf = new RectF();

    public PriveToProgressView(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Draws in a software layer, which renders the BlurMaskFilter shadow and the CLEAR-mode
        // layer used in onDraw.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Slide-in used when a hidden view becomes visible: alpha goes from 0.3 to 1 while
     * translationX goes from showAnimationTranslationXStart (150 by default) to 0.
     */
    private void showAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0.3f, 1f);
        ObjectAnimator translationXAnim = ObjectAnimator.ofFloat(this, "translationX", showAnimationTranslationXStart, 0f);
        animatorSet.play(alphaAnim).with(translationXAnim);
        animatorSet.setTarget(this);
        animatorSet.setDuration(animationDuration);
        animatorSet.addListener(new ShowEndListener(animatorSet, this));
        animatorSet.start();
    }

    /**
     * Mirror of showAnimation; when it ends, alpha is set back to 1 and translationX to 0 before
     * onEnd runs, so the hidden view keeps no leftover offset.
     */
    private void showHideAnimation(Function1<? super Animator, Unit> onEnd) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f);
        ObjectAnimator translationXAnim = ObjectAnimator.ofFloat(this, "translationX", 0f, showAnimationTranslationXStart);
        animatorSet.play(alphaAnim).with(translationXAnim);
        animatorSet.setTarget(this);
        animatorSet.setDuration(animationDuration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setAlpha(1f);
                setTranslationX(0f);
                animatorSet.removeListener(this);
                onEnd.invoke(animation);
            }
        });
        animatorSet.start();
    }

    private void showReboundAnimation(boolean isAdd) {
        AnimatorSet animatorSet;
        // Only one bounce at a time: returns while a previous set is still stored;
        // ReboundResetListener clears the field once the bounce and its reverse finish.
        if ((animatorSet = reboundAnimatorSet) != null) return;
        animatorSet = new AnimatorSet();
        reboundAnimatorSet = animatorSet;
        // Travel is 5% of the height, e.g. 10 px for a 200 px tall view.
        float range = getHeight() * 0.05f;
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.1f);
        ObjectAnimator translationYAnimToAdd = ObjectAnimator.ofFloat(this, "translationY", 0f, -range);
        // isAdd is true when progress is held at 0 and moves the bar down by range; at 1 it moves
        // up, while scaleY grows to 1.1 and scaleX shrinks to 0.8.
        ObjectAnimator translationYAnimTo = isAdd ? ObjectAnimator.ofFloat(this, "translationY", 0f, range) : translationYAnimToAdd;
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f);
        animatorSet.play(scaleYAnim).with(translationYAnimTo).with(scaleXAnim);
        animatorSet.setTarget(this);
        animatorSet.setDuration(350);
        animatorSet.addListener(new ReboundEndListener(animatorSet, this));
        animatorSet.start();
    }

    public final boolean getEnableShadow() {
        return enableShadow;
    }

    public final float getHighProgressThreshold() {
        return highProgressThreshold;
    }

    private float showAnimationTranslationXStart = 150f;

    public final float getShowAnimationTranslationXStart() {
        return showAnimationTranslationXStart;
    }

    @Override
    public void onDraw(Canvas canvas) {
        boolean isThin = this.mState == StateMode.THIN;

        float baseHeight = getHeight();
        float baseWidth = getWidth();
        // All insets come from the width: for a 100 x 300 view, padding is 20, scaleWidth (right
        // edge) 80, scaleHeight (bottom edge) 280, bar width hPadding 60 and bar height vPadding
        // 260.
        float padding = baseWidth / 5f;
        float scaleWidth = baseWidth - padding;
        float scaleHeight = baseHeight - padding;

        float hPadding = scaleWidth - padding;
        float vPadding = scaleHeight - padding;

        float r;
        float left;
        // THIN keeps a centred bar one third as wide with fully round ends: with hPadding 60 that
        // gives thinWidth 20, left 40, right 60 and radius 10; FLAT uses left 20 and radius 12.
        if (isThin) {
            float thinWidth = hPadding / 3;
            left = (baseWidth - thinWidth) / 2f;
            scaleWidth = thinWidth + left;
            r = thinWidth / 2f;
        } else {
            r = hPadding / 5f;
            left = padding;
        }

        // back
        paint.setColor(greyColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(left, padding, scaleWidth, scaleHeight, r, r, paint);

        //绘制透明区域
        int saveCount = canvas.saveLayer(left, padding, scaleWidth, scaleHeight, null, Canvas.ALL_SAVE_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(left, padding, scaleWidth, scaleHeight, r, r, paint);

        //绘制正方形区域
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Clears from the bar top downward and leaves progress * vPadding of white at the bottom;
        // progress 0.5 with the sizes above keeps white from 150 to 280.
        canvas.drawRect(left, padding, scaleWidth, scaleHeight - currentProgress * vPadding, paint);

        // Reset before the icon and shadow draws, which share this paint.
        paint.setXfermode(null);

        canvas.restoreToCount(saveCount);
        // draw icon
        IconProvider iconProvider = this.mIconProvider;
        // The icon is drawn only in FLAT; the provider is asked on every frame and may return null
        // to skip it.
        if (iconProvider != null && !isThin) {
            Bitmap bitmap = iconProvider.provide(currentProgress);
            if (bitmap != null) {
                // Sizes scale with the bar width: with hPadding 60 the icon is 34 px square, sits
                // 13 px from the bar's left, and its bottom is 15 px above the bar's bottom,
                // giving a top of 231.
                float iconWidth = 34 * hPadding / 60f;
                float lpRightGap = 13 * hPadding / 60f;
                float iconHeight = iconWidth;
                float iconLeft = lpRightGap + left;
                float baseTop = (scaleHeight - ((15 * hPadding) / 60f)) - iconHeight;
                rectf.set(iconLeft, baseTop, iconLeft + iconWidth, baseTop + iconHeight);
                canvas.drawBitmap(bitmap, null, rectf, paint);
            }
        }

        if (getEnableShadow()) {
            boolean highUsage = currentProgress > getHighProgressThreshold();
            // OUTER blur paints only outside the shape; above the threshold it is red with radius
            // padding (20), otherwise translucent white with padding / 7 (about 2.9).
            float shadowRadius = highUsage ? padding : padding / 7;
            int shadowColor = highUsage ? redColor : transparentWhite;
            paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.OUTER));
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(shadowColor);
            canvas.drawRoundRect(left, padding, scaleWidth, scaleHeight, r, r, paint);
            // Cleared so the next frame's fills are not blurred.
            paint.setMaskFilter(null);
        }
    }

    public final float getCurrentProgress() {
        return currentProgress;
    }

    public final void setCurrentProgress(float currentProgress) {
        if (animating) return;
        boolean needReboundAnim = false;
        // A hidden view slides in; only an already visible one may bounce.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            showAnimation();
        } else {
            needReboundAnim = true;
        }
        // Clamps to [0, 1], e.g. 1.3 becomes 1 and -0.2 becomes 0.
        currentProgress = currentProgress <= 0f ? 0f : currentProgress >= 1f ? 1f : currentProgress;
        // Rebound and reset auto hide.
        if (needReboundAnim) {
            float it = this.currentProgress;
            boolean needRebound = it == 1f || it == 0f;
            // Bounces only when the old value sits at an end and the clamped new one equals it: at
            // 1, a call with 1.2 bounces up; at 0, a call with -0.5 bounces down.
            if (needRebound && it == currentProgress) {
                showReboundAnimation(it == 0f);
            }
        }
        this.currentProgress = currentProgress;
        Handler handler = getHandler();
        // Removing and then reposting restarts the auto-hide, so it fires 2000 ms after the latest
        // update; with no handler, nothing is scheduled.
        if (handler != null) {
            Runnable runnable = this.autoHideTask;
            handler.removeCallbacks(runnable);
        }
        Handler handler2 = getHandler();
        if (handler2 != null) {
            Runnable runnable2 = this.autoHideTask;
            handler2.postDelayed(runnable2, 2000);
        }
        this.callCount++;
        // This call is counted too, so the second update after each show narrows the bar; setState
        // redraws or animates on its own, otherwise the redraw happens here.
        if (this.callCount >= 2 && this.mState != StateMode.THIN) {
            setState(StateMode.THIN);
        } else {
            invalidate();
        }
    }

    public final void setEnableShadow(boolean enableShadow) {
        this.enableShadow = enableShadow;
    }

    public final void setHighProgressThreshold(float highProgressThreshold) {
        this.highProgressThreshold = highProgressThreshold;
    }

    public final void setIconProvider(IconProvider iconProvider) {
        mIconProvider = iconProvider;
    }

    public final void setShowAnimationTranslationXStart(float showAnimationTranslationXStart) {
        this.showAnimationTranslationXStart = showAnimationTranslationXStart;
    }

    public PriveToProgressView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public PriveToProgressView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Narrowing animates scaleX from 1 to 1/3 over 250 ms; StateEndListener then restores scale 1
     * and redraws with the THIN geometry. Any other change, or a change made while animating, just
     * redraws.
     */
    final void setState(StateMode val) {
        if (this.mState == val) return;

        boolean needGoThin = val == StateMode.THIN;
        this.mState = val;

        if (!needGoThin || animating) {
            invalidate();
        } else {
            animating = true;
            ObjectAnimator toThinAnim = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1f / 3);
            toThinAnim.setDuration(250);
            toThinAnim.setInterpolator(new LinearInterpolator());
            toThinAnim.addListener(new StateEndListener(toThinAnim, this));
            toThinAnim.start();
        }
    }

    public enum StateMode {
        FLAT,
        THIN
    }

    public static final class Companion {
        private Companion() {

        }
    }

    /**
     * Posted by setCurrentProgress; marks the view busy, then plays the hide animation, whose end
     * runs HideEndAction.
     */
    private Runnable autoHideTask = new Runnable() {
        @Override
        public final void run() {
            PriveToProgressView.this.animating = true;
            PriveToProgressView view = PriveToProgressView.this;
            HideEndAction hideEndAction = new HideEndAction(view);
            view.showHideAnimation(hideEndAction);
        }

    };

    /**
     * Called from onDraw in FLAT with the current progress; a null bitmap draws no icon.
     */
    public interface IconProvider {
        Bitmap provide(float progress);

    }
}
