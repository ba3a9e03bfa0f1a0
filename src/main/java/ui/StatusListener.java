/*
 * Writes the firmware flasher's status messages to the log for the firmware upgrade screen.
 */
package ui;

import com.ralsadex.xr.firmware.Dfu;

import logging.Logger;

public final class StatusListener implements Dfu.DfuListener {

    public static final StatusListener INSTANCE = new StatusListener();

    private StatusListener() {
    }

    @Override
    public void onStatusMsg(String msg) {
        Logger.log("FirmwareUpgrade", msg);
    }
}
