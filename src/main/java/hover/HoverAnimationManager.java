/*
 * Owns the one hover animation that all XR views share. A hover enter cancels whatever runs and
 * posts, 20 ms later, the task that animates the hover level up to full (primary set); a hover
 * exit drops that task, cancels the rise and animates the level back to none (secondary set).
 * start and stop run the same rise and fall at once (the control centre's capture uses them).
 * The files also name this class animation.HoverAnimationManager and media.HoverAnimationManager.
 */
package hover;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

public final class HoverAnimationManager {

    private static final HoverAnimationManager INSTANCE = new HoverAnimationManager();
    public static final HoverAnimationManager instance = INSTANCE;

    public AnimatorSet primaryAnimatorSet;
    public AnimatorSet secondaryAnimatorSet;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Hover level from 0 (none) to 1 (full), driven by the two sets. */
    private float level;

    public static HoverAnimationManager getInstance() {
        return INSTANCE;
    }

    /** Run by the task that a hover enter posts. */
    public void startHoverEnter() {
        primaryAnimatorSet = animateLevel(1f, 300L);
    }

    public void handleHoverExit() {
        handler.removeCallbacksAndMessages(null);
        if (primaryAnimatorSet != null) {
            primaryAnimatorSet.cancel();
            primaryAnimatorSet = null;
        }
        secondaryAnimatorSet = animateLevel(0f, 200L);
    }

    public void start() {
        startHoverEnter();
    }

    public void stop() {
        handleHoverExit();
    }

    private AnimatorSet animateLevel(float to, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(level, to);
        animator.addUpdateListener(a -> level = (float) a.getAnimatedValue());
        AnimatorSet set = new AnimatorSet();
        set.play(animator);
        set.setDuration(duration);
        set.start();
        return set;
    }
}
