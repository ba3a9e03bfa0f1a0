/*
 * Posted when the flasher sends the glasses from their bootloader to the new firmware: the
 * bootloader device goes away.
 */
package ui;

import com.ralsadex.xr.XRHelper;

public final class ResetRunnable implements Runnable {

    public static final ResetRunnable INSTANCE = new ResetRunnable();

    private ResetRunnable() {
    }

    @Override
    public void run() {
        XRHelper.dfuConnected = false;
    }
}
