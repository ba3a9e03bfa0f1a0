/*
 * The glasses launcher's clock, run every second: hands a tick to the presentation in front on
 * the main thread (the desktop takes its pointer away after a while without a move).
 */
package com.ralsadex.xr.aries.ui.activity;

import java.util.TimerTask;

import gesture.XrEvent;

public class ScreenTimerTask extends TimerTask {

    private final GestureActivity activity;

    public ScreenTimerTask(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uiHandler.post(() -> activity.dispatchXREvent(new XrEvent(XrEvent.TYPE_TICK)));
    }
}
