/*
 * Test helper: the glasses (USB 0x1bbb:0xaf50) on Robolectric's USB bus, and MonitorService
 * connecting them as it does when started with the glasses attached and allowed.
 */
package com.priveto.xr.server.service;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

public final class Glasses {

    private Glasses() {
    }

    public static UsbDevice device() {
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1bbb, 0xaf50, 0, 0, 0, "Stand-in",
                "XR glasses", "1.0", new UsbConfiguration[0], "SIM00001", false, false, false,
                false, false).build(new IUsbSerialReader.Default());
    }

    /** Attaches the glasses with the user's permission and starts MonitorService over them. */
    public static ServiceController<MonitorService> connect() {
        UsbManager usb = RuntimeEnvironment.getApplication().getSystemService(UsbManager.class);
        shadowOf(usb).addOrUpdateUsbDevice(device(), true);
        return Robolectric.buildService(MonitorService.class).create().startCommand(0, 1);
    }
}
