/*
 * Horizontal level slider: a white fill for the current fraction sits over a grey track, and
 * touches choose one of maxLevel+1 discrete levels. onTouchEvent turns the touch x into a fraction
 * and findFinalLevel snaps it to the nearest level. On a change, the listener is told, the device
 * vibrates briefly, and level/maxLevel is stored and redrawn. onDraw reads both mLevel and
 * currentProgress, and an optional IconProvider supplies a bitmap drawn near the bar's left end.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.Logger;
import kotlin.ranges.RangesKt;

public final class PriveToHorizontalProgressView extends View {

    public interface OnLevelChangeListener {
        void onLevelChanged(int level, int levelCount);
    }

    public interface IconProvider {
        Bitmap provide(float percent);
    }

    private boolean mEnableVibrate = true;
    private Vibrator vibrator;

    /**
     * Defaults to level 2 of 5. onDraw falls back to it while currentProgress is still 0, so an
     * untouched bar shows 0.4 filled.
     */
    private int mLevel = 2;
    private OnLevelChangeListener mLevelChangeListener;

    private IconProvider mIconProvider;

    private float currentProgress;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int greyColor = Color.parseColor("#1e2024");


    private RectF rectf = new RectF();

    private int maxLevel = 5;

    private void setCurrentProgress(float progress) {
        if (progress <= 0) {
            progress = 0.f;
        } else if (progress >= 1) {
            progress = 1.f;
        }
        currentProgress = progress;

        invalidate();
    }

    public void setOnLevelChangeListener(OnLevelChangeListener levelChangeListener) {
        mLevelChangeListener = levelChangeListener;
    }

    public void setIconProvider(IconProvider iconProvider) {
        mIconProvider = iconProvider;
    }

    public IconProvider getIconProvider() {
        return mIconProvider;
    }

    public int getCurrentLevel() {
        return mLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setCurrentLevel(int level) {
        mLevel = level;
        // Sets mLevel and progress together: level 3 with maxLevel 5 stores 0.6. A level beyond
        // maxLevel is clamped to a full bar by setCurrentProgress, though mLevel keeps the raw
        // value.
        setCurrentProgress(level * 1.0f / maxLevel);
    }

    /**
     * Progress is not recomputed here, so call this before setCurrentLevel for the fill to match
     * the new scale.
     */
    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setEnableVibrate(boolean enableVibrate) {
        mEnableVibrate = enableVibrate;
    }

    public PriveToHorizontalProgressView(@NonNull Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public PriveToHorizontalProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public PriveToHorizontalProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The vibrator is looked up on each attach and cancelled on detach. Before attachment it
        // is null, and touches do not vibrate.
        Object virServer = getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (virServer instanceof Vibrator) {
            vibrator = (Vibrator) virServer;
        } else {
            vibrator = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        width -= 0.f;
        height -= 0.f;
        width -= 0.f;
        height -= 0.f;
        float bottom = height + 0.f;
        float right = width + 0.f;

        float radius = height / 4;


        float progress = currentProgress;
        // Covers a bar whose progress was never set: while mLevel is non-zero, the fill is derived
        // from it instead of drawing empty.
        if (progress == 0f && mLevel != 0) {
            progress = mLevel * 1f / maxLevel;
        }

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // The white base is drawn first. The grey track drawn into the saved layer is then cleared
        // from x=0 to progress*right, letting the white show through as the filled part; at 0.4
        // that is the left 40 percent.
        canvas.drawRoundRect(0.f, 0.f, width, height, radius, radius, paint);
        int layer = canvas.saveLayer(0.f, 0.f, right, bottom, null, Canvas.ALL_SAVE_FLAG);
        // draw background
        paint.setColor(greyColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(0.f, 0.f, width, height, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        
        paint.setColor(greyColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0.f, 0.f, progress * right, bottom, paint);

        paint.setXfermode(null);
        canvas.restoreToCount(layer);

        paint.setColor(greyColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.f);
        canvas.drawRoundRect(0.f, 0.f, width, height, radius, radius, paint);

        if (mIconProvider != null) {
            //draw icon
            Bitmap iconBitmap = mIconProvider.provide(progress);
            if (iconBitmap != null) {
                // Icon size and margins scale with the bar height: at height 60 the icon is 27x27,
                // at left 19 and top 60 - 16 - 27 = 17.
                float iconWidth = height * 27 / 60;
                float iconHeight = height * 27 / 60;

                float left = height * 19 / 60;
                float top = height - height * 16 / 60 - iconHeight;
                rectf.set(left, top, left + iconWidth, top + iconHeight);
                canvas.drawBitmap(iconBitmap, null, rectf, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The touch x is taken as a fraction of the width and clamped to 0..1, so dragging past
        // either end selects level 0 or maxLevel.
        float progress = event.getX() / getWidth();

        progress = RangesKt.coerceAtLeast(progress, 0f);
        progress = RangesKt.coerceAtMost(progress, 1f);

        int level = findFinalLevel(progress);
        // Only a change of level notifies or vibrates, so dragging within one level's snap zone
        // does nothing. The listener runs before mLevel is updated, so a setCurrentLevel call made
        // inside it is overwritten.
        if (mLevel != level) {
            if (mLevelChangeListener != null) {
                mLevelChangeListener.onLevelChanged(level, maxLevel);
            }
            if (mEnableVibrate && vibrator != null) {
                vibrator.vibrate(50);
            }
            setCurrentProgress(level * 1.f / maxLevel);
            mLevel = level;
        }
        return true;
    }

    // Snaps the progress to the nearest level; an exact match is returned directly.
    private int findFinalLevel(float progress) {
        // findIndex becomes the first level whose fraction is above progress; with maxLevel 5 and
        // progress 0.45, that is level 3 (0.6).
        int findIndex = 0;
        for (int i = 0; i <= maxLevel; i++) {
            float levelProgress = i * 1.f / maxLevel;
            if (progress == levelProgress) {
                return i;
            } else if (progress < levelProgress) {
                findIndex = i;
                break;
            }
        }
        int levelBefore = findIndex - 1;
        if (levelBefore >= 0) {
            float diff = Math.abs(findIndex * 1f / maxLevel - progress);
            float diffBf = Math.abs(levelBefore * 1f / maxLevel - progress);
            // Ties go to the lower level. 0.45 is 0.15 from level 3 and 0.05 from level 2, so 2 is
            // returned, while 0.55 gives 3.
            return diff >= diffBf ? levelBefore : findIndex;
        } else {
            // Reached when progress is below 0 or no level's fraction reaches it, leaving
            // findIndex at 0; level 0 is then returned after logging.
            Logger.info("findFinalLevel", findIndex + ", " + progress);
            return findIndex;
        }
    }
}
