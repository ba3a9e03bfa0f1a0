/*
 * Drives a firmware upgrade of a USB device and shows one of four panels: before update, updating,
 * already up to date, or error. onCreate binds the views, fills in the version text, builds the
 * flasher (Dfu) and registers the "upgraded" receiver; onStart builds the Usb connector with the
 * same two IDs. NetworkCheckTask checks that a URL can be reached and that the battery is charged
 * enough, then starts UpgradeThread. UpgradeThread waits for the device, sets the flash geometry
 * from XRHelper.deviceType, erases, programs, can verify, jumps to the start address and waits for
 * the upgraded broadcast. It reports through progressListener, which posts every UI change to
 * handler, while shared flags live in XRHelper and in static Dfu fields.
 */
package com.ralsadex.xr.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Toasts;

import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xr.firmware.Dfu;
import com.ralsadex.xr.firmware.UpgradeListener;
import com.ralsadex.xr.firmware.Usb;
import com.ralsadex.xr.web.ServerAddress;
import com.ralsadex.xrmanager.main.R;

import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;

import logging.DateFormats;
import logging.Logger;

import runnables.ProgressRunnable;

import ui.ButtonClickListener;
import ui.ResetRunnable;
import ui.StatusListener;
import ui.UpdateRunnable;


public class FirmwareUpgradeActivity extends Activity {

    /**
     * Created with no arguments in onCreate, so it is bound to the main thread; posts from
     * UpgradeThread therefore run on the UI thread.
     */
    public Handler handler;
    /**
     * Shared by the main thread and UpgradeThread: upgradedReceiver sets its upgraded flag on the
     * main thread, and the worker thread polls that flag at the end of an upgrade.
     */
    public Dfu flashProgrammer;

    public View backButton;

    public View beforeUpdatePanel;
    public TextView newVersionText;
    public TextView currentVersionText;
    public TextView lastUpgradeText;

    public View updatingPanel;
    public ImageView updateGoingIcon;
    public Animation rotateAnimation;
    public TextView statusText;
    public TextView currentVersionText2;
    public TextView lastUpgradeText2;
    public ProgressBar progressBar;

    public View alreadyNewPanel;
    public TextView latestVersionText;
    public View knowButton;

    public View errorPanel;
    public View feedbackText;
    public Button retryButton;

    /**
     * Setting upgraded ends the final wait loop in UpgradeThread; the null check skips the flag
     * when no programmer exists yet.
     */
    public BroadcastReceiver upgradedReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context c, Intent intent) {
            if("com.ralsadex.xr.upgraded".equals(intent.getAction())) {
                Logger.log("TAG", "Upgraded");
                Dfu programmer = FirmwareUpgradeActivity.this.flashProgrammer;
                if (programmer != null) {
                    programmer.upgraded = true;
                }
            }
        }};

    /**
     * Fills both the before-update and updating panels with the same version and last-update text,
     * then picks a panel; the last-update time comes from preferences and is 0 if it was never
     * stored.
     */
    @SuppressLint("SetTextI18n")
    public final void updateVersionInfo() {
        if (XRHelper.oldVersion != null) {
            latestVersionText.setText(XRHelper.oldVersion);
        } else {
            latestVersionText.setText("00000000");
        }

        newVersionText.setText(XRHelper.newVersion);
        currentVersionText.setText(getString(R.string.firmware_upgrade_current_version) + latestVersionText.getText());
        long lastUpdate = getSharedPreferences("general_settings", MODE_PRIVATE).getLong("last_update_glasses_rom", 0L);
        lastUpgradeText.setText(getString(R.string.firmware_upgrade_last_update_time) + " " + DateFormats.formatTime(this, lastUpdate));
        currentVersionText2.setText(getString(R.string.firmware_upgrade_current_version) + latestVersionText.getText());
        lastUpgradeText2.setText(getString(R.string.firmware_upgrade_last_update_time) + " " + DateFormats.formatTime(this, lastUpdate));

        // 校验固件版本
        if (XRHelper.oldVersionInt >= XRHelper.newVersionInt) {
            beforeUpdatePanel.setVisibility(View.GONE);
            updatingPanel.setVisibility(View.GONE);
            alreadyNewPanel.setVisibility(View.VISIBLE);
            errorPanel.setVisibility(View.GONE);
        } else {
            showBeforeUpdatePanel();
        }
    }

    /**
     * Each panel switch in this class sets exactly one of the four panels to VISIBLE and the other
     * three to GONE.
     */
    public final void showBeforeUpdatePanel() {
        beforeUpdatePanel.setVisibility(View.VISIBLE);
        updatingPanel.setVisibility(View.GONE);
        alreadyNewPanel.setVisibility(View.GONE);
        errorPanel.setVisibility(View.GONE);
    }

    /**
     * Called from UpgradeThread, so nothing here touches views directly; each runnable gets the
     * activity.
     */
    public UpgradeListener progressListener = new UpgradeListener() {

        @Override
        public void onFinish() {
        }

        @Override
        public void onError() {
            handler.post(new UpdateRunnable(FirmwareUpgradeActivity.this, 1));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onProgress(int progress) {

            // Both posts go to the same handler and run in FIFO order, so at 100 the bar update
            // runs before UpdateRunnable code 0; failure uses code 1 instead.
            handler.post(new ProgressRunnable(FirmwareUpgradeActivity.this, progress));

            if (progress == 100) {
                handler.post(new UpdateRunnable(FirmwareUpgradeActivity.this, 0));
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout draw under the system bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_firmware_upgrade);

        handler = new Handler();

        backButton = findViewById(R.id.back_button);
        // One listener class serves every button, and the integer (0 to 4 here) tells it which
        // button it is handling.
        backButton.setOnClickListener(new ButtonClickListener(this, 0));

        beforeUpdatePanel = findViewById(R.id.before_update_panel);
        newVersionText = findViewById(R.id.text_new_version);
        TextView newDescriptionText = findViewById(R.id.text_new_description);
        currentVersionText = findViewById(R.id.text_current_version);
        lastUpgradeText = findViewById(R.id.text_last_upgrade);
        Button upgradeButton = findViewById(R.id.upgrade_button);
        upgradeButton.setOnClickListener(new ButtonClickListener(this, 1));

        updatingPanel = findViewById(R.id.updating_panel);
        updateGoingIcon = findViewById(R.id.update_going_icon);
        // The rotation starts now, even while the updating panel is hidden, and onDestroy cancels
        // it.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        updateGoingIcon.startAnimation(rotateAnimation);
        statusText = findViewById(R.id.status_text);
        TextView newDescriptionText2 = findViewById(R.id.text_new_description2);
        currentVersionText2 = findViewById(R.id.text_current_version2);
        lastUpgradeText2 = findViewById(R.id.text_last_upgrade2);
        progressBar = findViewById(R.id.progress_bar);

        alreadyNewPanel = findViewById(R.id.already_new_panel);
        latestVersionText = findViewById(R.id.new_latest_version);
        if (XRHelper.oldVersion != null) {
            latestVersionText.setText(XRHelper.oldVersion);
        } else {
            latestVersionText.setText("00000000");
        }
        knowButton = findViewById(R.id.know_button);
        knowButton.setOnClickListener(new ButtonClickListener(this, 2));

        errorPanel = findViewById(R.id.error_panel);
        retryButton = findViewById(R.id.retry_button);
        feedbackText = findViewById(R.id.feedback_text);
        feedbackText.setOnClickListener(new ButtonClickListener(this, 3));
        retryButton.setOnClickListener(new ButtonClickListener(this, 4));

        // Must run after every findViewById above, because it writes to those views and switches
        // the panels.
        updateVersionInfo();

        // Built with the same ID pair that onStart passes to usbConnector.connect.
        flashProgrammer = new Dfu(1155, 57105);
        flashProgrammer.statusListeners.add(StatusListener.INSTANCE);
        flashProgrammer.progressListener = progressListener;
        IntentFilter inf = new IntentFilter("com.ralsadex.xr.upgraded");
        // Registered after flashProgrammer is assigned and paired with the unregisterReceiver in
        // onDestroy.
        registerReceiver(upgradedReceiver, inf);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("FirmwareUpgradeActivity", "onDestroy");
        unregisterReceiver(upgradedReceiver);
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        // XRHelper.isUpgrading is set to true in onPostExecute; UpgradeThread clears it only on its
        // connect timeout, so leaving the screen is what clears it after a finished or failed run.
        XRHelper.isUpgrading = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A new connector is made on every onStart; NetworkCheckTask resets its detached flag and
     * UpgradeThread reads it.
     */
    public Usb usbConnector;
    @Override
    public void onStart() {
        super.onStart();
        // 建立usb状态接受器
        usbConnector = new Usb(this);
        usbConnector.setUsbManager((UsbManager) getSystemService(Context.USB_SERVICE));
        flashProgrammer.setUsb(usbConnector);

        // 注册Broadcast接收器
        registerReceiver(usbConnector.getmUsbReceiver(), new IntentFilter("com.android.example.USB_PERMISSION"));
        /** 接收USB插拔事件广播*/
        registerReceiver(usbConnector.getmUsbReceiver(), new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        registerReceiver(usbConnector.getmUsbReceiver(), new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED));

        // Uses the same ID pair as the Dfu built in onCreate.
        usbConnector.requestPermission(this, 1155, 57105);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.log("FirmwareUpgradeActivity", "onStop");
        // A single unregisterReceiver call removes all three registrations of this receiver;
        // IllegalArgumentException, which is thrown when it is not registered, is ignored.
        try {
            unregisterReceiver(usbConnector.getmUsbReceiver());
        } catch (IllegalArgumentException ignore) {

        }

    }

    /**
     * Reports progress 0, 10, 70, then 70 to 99 over time, then 100; each failure path that
     * reaches the listener calls onError.
     */
    public class UpgradeThread extends Thread {

        @Override
        public void run() {
            Dfu flashProgrammer = FirmwareUpgradeActivity.this.flashProgrammer;

            // 等待设备连接,超时20s
            int timeout = 0;
            // Polls every 100 ms, so the limit of 200 ticks is about 20 s. An exception from
            // isConnected or sleep breaks out and carries on as if the device were connected.
            while (true) {
                try {
                    if (flashProgrammer.isUsbConnected()) {
                        break;
                    }
                    Thread.sleep(100);
                } catch (Exception ignored) {
                    break;
                }
                timeout++;

                // A timeout or an unplug ends the thread without onError: it only clears the
                // upgrading flag and posts a runnable.
                if (timeout >= 200 || usbConnector.detached) {
                    XRHelper.isUpgrading = false;
                    handler.post(new androidx.activity.DeferredTask(FirmwareUpgradeActivity.this));
                    return;
                }
            }

            // Writes the flash size and start address into static fields; any other chip type
            // keeps whatever values were set before. startAddress is used later by jumpTo.
            byte chipKind = XRHelper.deviceType;
            if (chipKind == 48 || chipKind == 49) {
                Dfu.flashSize = 262144;
                Dfu.startAddress = 134250496;
            } else {
                switch (chipKind) {
                    case 33:
                        Dfu.flashSize = 131072;
                        Dfu.startAddress = 134242304;
                        break;
                    case 34:
                    case 35:
                    case 36:
                        Dfu.flashSize = 1048576;
                        Dfu.startAddress = 134283264;
                        break;
                    default:
                        break;
                }
            }
            // Cleared first so that a flag left set by an earlier broadcast cannot end the final
            // wait loop early.
            flashProgrammer.upgraded = false;
            if (flashProgrammer.progressListener != null) {
                flashProgrammer.progressListener.onProgress(0);
            }

            try {
                Thread.sleep(500);
            } catch (Exception ignored) {
            }

            // Remove read protection
            chipKind = XRHelper.deviceType;
            // Types 34 to 36 erase sector by sector with a fixed 50 ms poll; every other type
            // sends one mass-erase command and polls at the device's pollTimeout.
            if (chipKind == 34 || chipKind == 35 || chipKind == 36) {
                if (flashProgrammer.isUsbConnected()) {
                    Dfu.DfuStatus status = flashProgrammer.new DfuStatus();
                    try {
                        // Clears the status and polls until state 2 before sending any command;
                        // there is no limit on the number of retries.
                        do {
                            flashProgrammer.clearStatus();
                            flashProgrammer.getStatus(status);
                        } while (status.state != 2);
                        if (!flashProgrammer.isReadProtected()) {
                            for (int i = 0; i < Dfu.sectorAddresses.length; i++) {
                                int eraseAddr = Dfu.sectorAddresses[i];
                                // The command is byte 65 followed by the sector address, least
                                // significant byte first: address 0x01020304 gives {65, 4, 3, 2,
                                // 1}.
                                byte[] cmd = new byte[]{65,
                                        (byte) (eraseAddr & 0xff),
                                        (byte) ((eraseAddr >> 8) & 0xff),
                                        (byte) ((eraseAddr >> 16) & 0xff),
                                        (byte) ((eraseAddr >> 24) & 0xff)
                                };
                                flashProgrammer.download(cmd);
                                flashProgrammer.getStatus(status);
                                do {
                                    Thread.sleep(50);
                                    flashProgrammer.clearStatus();
                                    flashProgrammer.getStatus(status);
                                } while (status.state != 2);
                            }
                        } else {
                            // On a read-protected device nothing is erased; the later steps each
                            // check isConnected again before using the device.
                            flashProgrammer.removeReadProtection();
                            flashProgrammer.log("Read Protection removed. Device resets...Wait until it   re-enumerates ");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        flashProgrammer.log(e.toString());
                        if (flashProgrammer.progressListener != null) {
                            flashProgrammer.progressListener.onError();
                        }
                        return;
                    }
                }
            } else {
                if (flashProgrammer.isUsbConnected()) {
                    Dfu.DfuStatus status = flashProgrammer.new DfuStatus();
                    try {
                        do {
                            flashProgrammer.clearStatus();
                            flashProgrammer.getStatus(status);
                        } while (status.state != 2);
                        if (!flashProgrammer.isReadProtected()) {
                            byte[] cmd = new byte[]{65};
                            flashProgrammer.download(cmd);
                            flashProgrammer.getStatus(status);
                            // The wait between polls is the pollTimeout read right after the
                            // command, not a fixed delay.
                            int DFU_STATUS = status.pollTimeout;
                            do {
                                Thread.sleep(DFU_STATUS);
                                flashProgrammer.clearStatus();
                                flashProgrammer.getStatus(status);
                            } while (status.state != 2);
                        } else {
                            flashProgrammer.removeReadProtection();
                            flashProgrammer.log("Read Protection removed. Device resets...Wait until it   re-enumerates ");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        flashProgrammer.log(e.toString());
                        if (flashProgrammer.progressListener != null) {
                            flashProgrammer.progressListener.onError();
                        }
                        return;
                    }
                }
            }

            try {
                Thread.sleep(2000);
            } catch (Exception ignored) {
            }

            // Here this means programming finished without an exception; for some chip types it is
            // reused below for the read-back result.
            boolean verified = false;
            if (flashProgrammer.progressListener != null) {
                flashProgrammer.progressListener.onProgress(10);
            }

            if (flashProgrammer.isUsbConnected()) {
                try {
                    if (!flashProgrammer.isReadProtected()) {
                        flashProgrammer.openFile();
                        flashProgrammer.readFile();
                        flashProgrammer.parseFile();
                        Dfu.FirmwareFile binInfo = flashProgrammer.firmwareFile;
                        int selectedSectorSize = binInfo.sectorSize;
                        // Sector range from the parsed file: sectorSize 2048 and imageSize 8192
                        // give firstSector 4, and secondImageSize 4096 then gives lastSector 2 + 4
                        // = 6.
                        int firstSector = binInfo.imageSize / selectedSectorSize;
                        int lastSector = binInfo.secondImageSize / selectedSectorSize + firstSector;
                        // Both values are written to static fields before program() runs.
                        Dfu.lastSector = lastSector;
                        Dfu.firstSector = firstSector;
                        long t = System.currentTimeMillis();
                        flashProgrammer.program();
                        // Extra elements are written only when the file holds more than one
                        // element.
                        if (flashProgrammer.firmwareFile.elementCount > 1)
                            flashProgrammer.programExtraElements();
                        flashProgrammer.log("Programming completed in " + (System.currentTimeMillis() - t) + " ms\n");
                        verified = true;
                    } else {
                        flashProgrammer.log("Device is Read-Protected...First Mass Erase");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    flashProgrammer.log(e.toString());
                }
            }

            if (verified) {
                if (flashProgrammer.progressListener != null) {
                    flashProgrammer.progressListener.onProgress(70);
                }

                chipKind = XRHelper.deviceType;
                // Only type 36 and types of 48 or more read the flash back; other types go
                // straight to the jump with verified still true.
                if (chipKind == 36 || chipKind >= 48) {
                    verified = false;

                    if (flashProgrammer.isUsbConnected()) {
                        try {
                            if (!flashProgrammer.isReadProtected()) {
                                Dfu.FirmwareFile binInfo;
                                // The file is parsed again only when its header is null; after the
                                // programming step above it is usually already loaded.
                                if (flashProgrammer.firmwareFile.header == null) {
                                    flashProgrammer.openFile();
                                    flashProgrammer.readFile();
                                    flashProgrammer.parseFile();
                                }

                                binInfo = flashProgrammer.firmwareFile;
                                ByteBuffer devReadBuf = ByteBuffer.allocate(binInfo.imageSize);
                                flashProgrammer.readFlash(devReadBuf.array());
                                // ByteBuffer.equals compares only the remaining bytes. The wrapped
                                // buffer covers imageSize bytes starting at offset 293 and the
                                // read buffer holds imageSize bytes, so the comparison is byte by
                                // byte over the image; an IndexOutOfBoundsException from wrap is
                                // caught below and leaves verified false.
                                ByteBuffer firmwareDataBuf = ByteBuffer.wrap(flashProgrammer.firmwareFile.data, 293, flashProgrammer.firmwareFile.imageSize);
                                if (firmwareDataBuf.equals(devReadBuf)) {
                                    flashProgrammer.log("Device firmware verify successfully.\n");
                                    flashProgrammer.log("Please unplug the device!");
                                    verified = true;
                                } else {
                                    flashProgrammer.log("Device firmware does not equals file firmware.");
                                }
                            } else {
                                flashProgrammer.log("Device is Read-Protected...First Mass Erase");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            flashProgrammer.log(e.toString());
                        }
                    }

                    // Reached on a mismatch, a protected device, a lost connection or an
                    // exception, and the thread ends here without jumping.
                    if (!verified) {
                        if (flashProgrammer.progressListener != null) {
                            flashProgrammer.progressListener.onError();
                        }
                        return;
                    }
                }

                // ResetRunnable is posted only when a listener is set.
                if (flashProgrammer.progressListener != null) {
                    handler.post(ResetRunnable.INSTANCE);
                }
                try {
                    // Jumps to the startAddress chosen by chip type; an exception is only logged,
                    // and the wait for the upgraded broadcast still runs.
                    flashProgrammer.jumpTo(Dfu.startAddress);
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                        flashProgrammer.log(e.toString());
                    } catch (Exception ex) {
                        ex.toString();
                    }
                }

                // 等待升级成功
                long t = System.currentTimeMillis();
                // Progress moves linearly from 70 to 99 over 25 s: at 12500 ms it is 70 + 362500 /
                // 25000 = 70 + 14 = 84, and at 25000 ms it is 99.
                while (!flashProgrammer.upgraded) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception ignored) {
                    }
                    timeout = (int) (System.currentTimeMillis() - t);
                    // After 25 s without the upgraded broadcast the upgrade is reported as failed.
                    if (timeout <= 25000) {
                        final int progress = 70 + (timeout * 29 / 25000);
                        if (flashProgrammer.progressListener != null) {
                            flashProgrammer.progressListener.onProgress(progress);
                        }
                    } else {
                        if (flashProgrammer.progressListener != null) {
                            flashProgrammer.progressListener.onError();
                        }
                        return;
                    }
                }
                // The listener posts UpdateRunnable code 0 on top of the progress update when it
                // sees 100.
                if (flashProgrammer.progressListener != null) {
                    flashProgrammer.progressListener.onProgress(100);
                }
                return;
            }

            // Reached when programming did not complete: no connection, a read-protected device or
            // an exception.
            if (flashProgrammer.progressListener != null) {
                flashProgrammer.progressListener.onError();
            }
        }
    }

    /**
     * Runs the network check off the main thread; an empty string means the URL opened and null
     * means an IOException.
     */
    public class NetworkCheckTask extends AsyncTask<Void, Void, String> {

        public NetworkCheckTask() {
        }

        public String doInBackground(Void... voidArr) {
            try {
                new URL(ServerAddress.of("https://www.baidu.com")).openStream().close();
                return "";
            } catch (IOException e) {
                return null;
            }
        }

        /**
         * Runs on the main thread: no network shows the error panel, and a low battery passes the
         * error icon and the low-battery string to Toasts.showWithIcon; the upgrade starts only in
         * the remaining case.
         */
        public void onPostExecute(String rs) {
            if (rs != null) {
                // 升级须至少30%电量
                BatteryManager manager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
                // The capacity is a percentage, so 29 blocks the upgrade and 30 lets it start.
                int value = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                if (value < 30) {
                    Toasts.showWithIcon(FirmwareUpgradeActivity.this, R.drawable.ic_toast_error, R.string.firmware_upgrade_battery_low);
                } else {
                    // 开始升级
                    usbConnector.detached = false;

                    XRHelper.isUpgrading = true;

                    // With version code 0 no reboot is requested; otherwise the remote reboot call
                    // is made and the glasses are marked disconnected.
                    if (XRHelper.oldVersionInt != 0) {
                        AirApi.ins().rebootAndBootloader();
                        XRHelper.setGlassesConnected(false);
                    }
                    beforeUpdatePanel.setVisibility(View.GONE);
                    updatingPanel.setVisibility(View.VISIBLE);
                    alreadyNewPanel.setVisibility(View.GONE);
                    errorPanel.setVisibility(View.GONE);

                    // Started only after the updating panel is shown, so the first progress posts
                    // land on a visible panel.
                    new UpgradeThread().start();
                }
            } else {
                beforeUpdatePanel.setVisibility(View.GONE);
                updatingPanel.setVisibility(View.GONE);
                alreadyNewPanel.setVisibility(View.GONE);
                errorPanel.setVisibility(View.VISIBLE);
            }

        }
    }

    public static final int initialValue = 0;
}
