/*
 * One of the app's merged task classes: a Runnable built from its owner and run later on a
 * handler. Built from the hover manager, it starts the hover-enter animation; the other owners
 * come with the issues of their callers.
 */
package androidx.activity;

import hover.HoverAnimationManager;

public final class d_2 implements Runnable {

    private final Object owner;

    public d_2(HoverAnimationManager manager) {
        this.owner = manager;
    }

    @Override
    public void run() {
        if (owner instanceof HoverAnimationManager) {
            ((HoverAnimationManager) owner).startHoverEnter();
        }
    }
}
