/*
 * Robolectric's part for the bootloader stand-in (stubs/java/standin/DfuBootloader): attaches it
 * to the USB manager as device 0x0483:0xdf11, plays the system's USB broadcasts for it, and as the
 * shadow of UsbDeviceConnection routes that device's control transfers and descriptors to it.
 * dfuFile packs a firmware image into a DfuSe file. Registered in robolectric.properties.
 */
package com.ralsadex.xr.firmware;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

import standin.DfuBootloader;

@Implements(UsbDeviceConnection.class)
public class BootloaderUsb extends ShadowUsbDeviceConnection {

    private static final Map<String, DfuBootloader> ATTACHED = new ConcurrentHashMap<>();

    @RealObject
    private UsbDeviceConnection connection;

    @Implementation
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer,
                                  int length, int timeout) {
        DfuBootloader device = device();
        return device != null ? device.controlTransfer(requestType, request, value, index, buffer, length, timeout)
                : super.controlTransfer(requestType, request, value, index, buffer, length, timeout);
    }

    @Implementation
    protected byte[] getRawDescriptors() {
        DfuBootloader device = device();
        return device != null ? device.descriptor() : null;
    }

    private DfuBootloader device() {
        UsbDevice usb = ReflectionHelpers.getField(connection, "mDevice");
        return usb == null ? null : ATTACHED.get(usb.getDeviceName());
    }

    /** Plugs the bootloader in (permission granted) and sends the attach broadcast. */
    public static UsbDevice attach(Context context, DfuBootloader bootloader) {
        UsbConfiguration configuration = new UsbConfiguration(1, "DFU", 0x80, 50);
        UsbInterface dfu = new UsbInterface(0, 0, "DFU", 0xFE, 1, 2);
        dfu.setEndpoints(new Parcelable[0]);
        configuration.setInterfaces(new Parcelable[]{dfu});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/00" + (ATTACHED.size() + 2),
                DfuBootloader.VENDOR_ID, DfuBootloader.PRODUCT_ID, 0, 0, 0, "STMicroelectronics",
                "DFU in FS Mode", "2.2", new UsbConfiguration[]{configuration}, "DFU0001",
                false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "DFU0001";
                    }
                });
        ATTACHED.put(device.getDeviceName(), bootloader);
        shadowOf(context.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, device));
        return device;
    }

    /** The system's answer to a permission request for device, sent on action. */
    public static void grant(Context context, UsbDevice device, String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
    }

    /** Unplugs the device and sends the detach broadcast. */
    public static void detach(Context context, UsbDevice device) {
        ATTACHED.remove(device.getDeviceName());
        shadowOf(context.getSystemService(UsbManager.class)).removeUsbDevice(device);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, device));
    }

    /** A DfuSe file holding image at address, for device 0x0483:0xdf11. */
    public static byte[] dfuFile(int address, byte[] image) {
        ByteBuffer target = ByteBuffer.allocate(274 + 8 + image.length).order(ByteOrder.LITTLE_ENDIAN);
        target.put("Target".getBytes()).put((byte) 0).putInt(1);
        byte[] name = new byte[255];
        System.arraycopy("Internal Flash".getBytes(), 0, name, 0, 14);
        target.put(name).putInt(8 + image.length).putInt(1);
        target.putInt(address).putInt(image.length).put(image);
        ByteBuffer file = ByteBuffer.allocate(11 + target.capacity() + 16).order(ByteOrder.LITTLE_ENDIAN);
        file.put("DfuSe".getBytes()).put((byte) 1).putInt(11 + target.capacity()).put((byte) 1);
        file.put(target.array());
        file.putShort((short) 0xFFFF).putShort((short) DfuBootloader.PRODUCT_ID)
                .putShort((short) DfuBootloader.VENDOR_ID).putShort((short) 0x011A);
        file.put("UFD".getBytes()).put((byte) 16);
        CRC32 crc = new CRC32();
        crc.update(file.array(), 0, file.position());
        file.putInt((int) ~crc.getValue());
        return file.array();
    }
}
