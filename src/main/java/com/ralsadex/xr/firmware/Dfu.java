package com.ralsadex.xr.firmware;

import android.content.Context;

import com.ralsadex.xr.XRHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Flashes the glasses' firmware while they are in their DFU bootloader (USB 0x0483:0xdf11): the
 * DFU 1.1 requests with the DfuSe commands (set address, erase, read unprotect) over
 * Usb.controlTransfer. upgradeFirmware fetches the DFU file that XRHelper.newVersionURL names,
 * clears the status, erases by the chip's geometry, programs each image element, reads the image
 * back to verify it and leaves DFU at the start address, telling its UpgradeListener the progress
 * (0 to 100) and the end, and stopping when needStop is set. The steps are public for callers
 * that run them one by one.
 */
public class Dfu {

    private static final int TO_DEVICE = 0x21;
    private static final int FROM_DEVICE = 0xA1;
    private static final int DFU_DNLOAD = 1;
    private static final int DFU_UPLOAD = 2;
    private static final int DFU_GETSTATUS = 3;
    private static final int DFU_CLRSTATUS = 4;
    private static final int DFU_ABORT = 6;

    static final int STATE_IDLE = 2;
    static final int STATE_DNLOAD_BUSY = 4;
    static final int STATE_DNLOAD_IDLE = 5;
    static final int STATE_MANIFEST = 7;
    static final int STATE_ERROR = 10;
    static final int STATUS_ERR_VENDOR = 0x0B;

    /** Block size of data transfers; the bootloader counts blocks in this size. */
    public static final int TRANSFER_SIZE = 2048;
    /** Where the bootloader keeps the CU type and the device type. */
    public static final int FEATURE_ADDRESS = 0x1FFF7800;
    /** A DFU file's image data starts after the file prefix, target prefix and element header. */
    public static final int IMAGE_OFFSET = 293;
    private static final int TIMEOUT = 5000;

    /** Flash geometry of the chip being flashed, by device type (setGeometry). */
    public static int flashSize = 0x40000;
    public static int startAddress = 0x08006000;
    public static int firstSector;
    public static int lastSector;
    /** The sectors erased one by one on the 1 MiB chips (device types 0x22 to 0x24). */
    public static int[] sectorAddresses = {0x0800E000, 0x08010000, 0x08020000, 0x08040000,
            0x08060000, 0x08080000, 0x080A0000, 0x080C0000, 0x080E0000};

    public final List<DfuListener> statusListeners = new ArrayList<>();
    public UpgradeListener progressListener;
    /** Set by the caller when the glasses are back with the new firmware. */
    public volatile boolean upgraded;
    public volatile boolean needStop;
    public FirmwareFile firmwareFile = new FirmwareFile();

    private final int vid;
    private final int pid;
    private Usb usb;
    private InputStream fileStream;

    public Dfu(int vid, int pid) {
        this.vid = vid;
        this.pid = pid;
    }

    public void setListener(DfuListener listener) {
        statusListeners.add(listener);
    }

    public void setUpgradeListener(UpgradeListener listener) {
        progressListener = listener;
    }

    public void setUsb(Usb usb) {
        this.usb = usb;
    }

    /** True when the Usb holds an open connection to the bootloader device. */
    public boolean isUsbConnected() {
        return usb != null && usb.isConnected() && usb.getUsbDevice() != null
                && usb.getUsbDevice().getVendorId() == vid && usb.getUsbDevice().getProductId() == pid;
    }

    public void log(String msg) {
        for (DfuListener listener : statusListeners) {
            listener.onStatusMsg(msg);
        }
    }

    /**
     * Reads the two feature bytes: [0] the CU type, [1] the device type code.
     */
    public void readDeviceFeature(byte[] feature) throws Exception {
        toIdle();
        setAddressPointer(FEATURE_ADDRESS);
        toIdle();
        upload(2, feature, feature.length);
        toIdle();
    }

    /** Flash size and start address of the chip, by device type; other types keep the last. */
    public static void setGeometry(byte chipType) {
        if (chipType == XRHelper.DEVICE_TAURUS || chipType == XRHelper.DEVICE_TAURUS_1P5) {
            flashSize = 0x40000;
            startAddress = 0x08006000;
        } else if (chipType == XRHelper.DEVICE_ARIES) {
            flashSize = 0x20000;
            startAddress = 0x08004000;
        } else if (chipType >= XRHelper.DEVICE_SEEYA && chipType <= XRHelper.DEVICE_1P8) {
            flashSize = 0x100000;
            startAddress = 0x0800E000;
        }
    }

    /**
     * The whole upgrade, on the calling thread. Ends in onProgress(100) and onFinish, or in
     * onError when a step fails or needStop is set.
     */
    public void upgradeFirmware(Context context) {
        try {
            progress(0);
            openFile();
            readFile();
            parseFile();
            progress(5);
            if (!isUsbConnected()) {
                throw new IOException("DFU device not connected");
            }
            byte chipType = XRHelper.deviceType;
            setGeometry(chipType);
            toIdle();
            if (isReadProtected()) {
                removeReadProtection();
                log("Read protection removed");
            }
            erase(chipType);
            progress(10);
            program();
            if (firmwareFile.elementCount > 1) {
                programExtraElements();
            }
            byte[] read = new byte[firmwareFile.imageSize];
            readFlash(read);
            for (int i = 0; i < read.length; i++) {
                if (read[i] != firmwareFile.data[IMAGE_OFFSET + i]) {
                    throw new IOException("verify failed at byte " + i);
                }
            }
            log("Device firmware verify successfully.");
            progress(95);
            jumpTo(startAddress);
            progress(100);
            if (progressListener != null) {
                progressListener.onFinish();
            }
        } catch (Exception e) {
            log("Upgrade failed: " + e);
            if (progressListener != null) {
                progressListener.onError();
            }
        } finally {
            needStop = false;
            closeFile();
        }
    }

    /** Opens the firmware file that XRHelper.newVersionURL names. */
    public void openFile() throws IOException {
        closeFile();
        if (XRHelper.newVersionURL == null) {
            throw new IOException("no firmware to flash");
        }
        fileStream = new URL(XRHelper.newVersionURL).openStream();
    }

    /** Reads the opened file into firmwareFile.data; it must hold XRHelper.newVersionSize bytes. */
    public void readFile() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = fileStream.read(buffer)) > 0; ) {
            checkStop();
            out.write(buffer, 0, n);
        }
        closeFile();
        firmwareFile = new FirmwareFile();
        firmwareFile.data = out.toByteArray();
        if (XRHelper.newVersionSize > 0 && firmwareFile.data.length != XRHelper.newVersionSize) {
            throw new IOException("firmware file has " + firmwareFile.data.length + " bytes, "
                    + XRHelper.newVersionSize + " expected");
        }
    }

    /**
     * Checks the DfuSe container (prefix, suffix, CRC) and reads its first target's elements.
     */
    public void parseFile() throws IOException {
        byte[] d = firmwareFile.data;
        if (d == null || d.length < IMAGE_OFFSET + 16 || !"DfuSe".equals(new String(d, 0, 5))) {
            throw new IOException("not a DFU file");
        }
        if (d[d.length - 8] != 'U' || d[d.length - 7] != 'F' || d[d.length - 6] != 'D') {
            throw new IOException("DFU suffix missing");
        }
        CRC32 crc = new CRC32();
        crc.update(d, 0, d.length - 4);
        if ((~crc.getValue() & 0xFFFFFFFFL) != (readInt(d, d.length - 4) & 0xFFFFFFFFL)) {
            throw new IOException("DFU file CRC mismatch");
        }
        if (!"Target".equals(new String(d, 11, 6))) {
            throw new IOException("DFU target missing");
        }
        firmwareFile.elementCount = readInt(d, 281);
        firmwareFile.elementAddresses = new int[firmwareFile.elementCount];
        firmwareFile.elementOffsets = new int[firmwareFile.elementCount];
        firmwareFile.elementSizes = new int[firmwareFile.elementCount];
        int offset = 285;
        for (int i = 0; i < firmwareFile.elementCount; i++) {
            firmwareFile.elementAddresses[i] = readInt(d, offset);
            firmwareFile.elementSizes[i] = readInt(d, offset + 4);
            firmwareFile.elementOffsets[i] = offset + 8;
            offset += 8 + firmwareFile.elementSizes[i];
            if (offset > d.length - 16) {
                throw new IOException("DFU element " + i + " is cut short");
            }
        }
        firmwareFile.imageSize = firmwareFile.elementSizes[0];
        firmwareFile.secondImageSize = firmwareFile.elementCount > 1 ? firmwareFile.elementSizes[1] : 0;
        firmwareFile.sectorSize = TRANSFER_SIZE;
        firmwareFile.header = new byte[11];
        System.arraycopy(d, 0, firmwareFile.header, 0, 11);
    }

    /** Writes the first image element at its address. */
    public void program() throws Exception {
        writeElement(0);
    }

    public void programExtraElements() throws Exception {
        for (int i = 1; i < firmwareFile.elementCount; i++) {
            writeElement(i);
        }
    }

    /** Reads the flash from the first element's address into buffer. */
    public void readFlash(byte[] buffer) throws Exception {
        toIdle();
        setAddressPointer(firmwareFile.elementAddresses[0]);
        toIdle();
        for (int done = 0, block = 2; done < buffer.length; block++) {
            checkStop();
            int n = Math.min(TRANSFER_SIZE, buffer.length - done);
            byte[] part = new byte[n];
            upload(block, part, n);
            System.arraycopy(part, 0, buffer, done, n);
            done += n;
        }
        toIdle();
    }

    /** Leaves DFU: the chip starts the firmware at address. */
    public void jumpTo(int address) throws Exception {
        toIdle();
        setAddressPointer(address);
        download(0, new byte[0]);
        DfuStatus status = new DfuStatus();
        getStatus(status);
        if (status.state != STATE_MANIFEST && status.state != STATE_DNLOAD_BUSY) {
            throw new IOException("leave DFU failed, state " + status.state);
        }
    }

    public boolean isReadProtected() throws Exception {
        toIdle();
        download(new byte[]{0x21, (byte) startAddress, (byte) (startAddress >> 8),
                (byte) (startAddress >> 16), (byte) (startAddress >> 24)});
        DfuStatus status = new DfuStatus();
        getStatus(status);
        getStatus(status);
        boolean protectedChip = status.state == STATE_ERROR && status.status == STATUS_ERR_VENDOR;
        toIdle();
        return protectedChip;
    }

    /** Asks the chip to drop its read protection; it erases the whole flash to do so. */
    public void removeReadProtection() throws Exception {
        command(new byte[]{(byte) 0x92});
        toIdle();
    }

    /** Sends a DfuSe command block (block 0). */
    public void download(byte[] cmd) throws Exception {
        download(0, cmd);
    }

    public void clearStatus() throws Exception {
        if (usb.controlTransfer(TO_DEVICE, DFU_CLRSTATUS, 0, 0, null, 0, TIMEOUT) < 0) {
            throw new IOException("USB failed during clearStatus");
        }
    }

    public void getStatus(DfuStatus status) throws Exception {
        byte[] buffer = new byte[6];
        if (usb.controlTransfer(FROM_DEVICE, DFU_GETSTATUS, 0, 0, buffer, 6, TIMEOUT) < 0) {
            throw new IOException("USB failed during getStatus");
        }
        status.status = buffer[0];
        status.pollTimeout = (buffer[1] & 0xFF) | (buffer[2] & 0xFF) << 8 | (buffer[3] & 0xFF) << 16;
        status.state = buffer[4];
    }

    private void erase(byte chipType) throws Exception {
        if (chipType >= XRHelper.DEVICE_SEEYA && chipType <= XRHelper.DEVICE_1P8) {
            for (int address : sectorAddresses) {
                checkStop();
                command(new byte[]{0x41, (byte) address, (byte) (address >> 8),
                        (byte) (address >> 16), (byte) (address >> 24)});
            }
        } else {
            command(new byte[]{0x41});
        }
        toIdle();
    }

    private void writeElement(int index) throws Exception {
        int size = firmwareFile.elementSizes[index];
        int offset = firmwareFile.elementOffsets[index];
        log("Programming " + size + " bytes at 0x" + Integer.toHexString(firmwareFile.elementAddresses[index]));
        toIdle();
        setAddressPointer(firmwareFile.elementAddresses[index]);
        for (int done = 0, block = 2; done < size; block++) {
            checkStop();
            int n = Math.min(TRANSFER_SIZE, size - done);
            byte[] part = new byte[n];
            System.arraycopy(firmwareFile.data, offset + done, part, 0, n);
            download(block, part);
            awaitCommand();
            done += n;
            if (index == 0) {
                progress(10 + 75 * done / size);
            }
        }
        toIdle();
    }

    private void setAddressPointer(int address) throws Exception {
        command(new byte[]{0x21, (byte) address, (byte) (address >> 8), (byte) (address >> 16),
                (byte) (address >> 24)});
    }

    /** Sends a command and waits until the chip has carried it out. */
    private void command(byte[] cmd) throws Exception {
        download(0, cmd);
        awaitCommand();
    }

    private void awaitCommand() throws Exception {
        DfuStatus status = new DfuStatus();
        getStatus(status);
        while (status.state == STATE_DNLOAD_BUSY) {
            Thread.sleep(status.pollTimeout);
            getStatus(status);
        }
        if (status.state != STATE_DNLOAD_IDLE) {
            throw new IOException("DFU command failed, status " + status.status + " state " + status.state);
        }
    }

    /** Brings the chip back to dfuIDLE (aborting a transfer or clearing an error). */
    private void toIdle() throws Exception {
        DfuStatus status = new DfuStatus();
        getStatus(status);
        if (status.state == STATE_ERROR) {
            clearStatus();
        } else if (status.state != STATE_IDLE) {
            usb.controlTransfer(TO_DEVICE, DFU_ABORT, 0, 0, null, 0, TIMEOUT);
        }
        getStatus(status);
        if (status.state != STATE_IDLE) {
            throw new IOException("DFU device not idle, state " + status.state);
        }
    }

    private void download(int block, byte[] data) throws Exception {
        if (usb.controlTransfer(TO_DEVICE, DFU_DNLOAD, block, 0, data, data.length, TIMEOUT) < 0) {
            throw new IOException("USB failed during download");
        }
    }

    private void upload(int block, byte[] buffer, int length) throws Exception {
        if (usb.controlTransfer(FROM_DEVICE, DFU_UPLOAD, block, 0, buffer, length, TIMEOUT) != length) {
            throw new IOException("USB failed during upload");
        }
    }

    private void progress(int value) throws IOException {
        checkStop();
        if (progressListener != null) {
            progressListener.onProgress(value);
        }
    }

    private void checkStop() throws IOException {
        if (needStop) {
            throw new InterruptedIOException("upgrade stopped");
        }
    }

    private void closeFile() {
        if (fileStream != null) {
            try {
                fileStream.close();
            } catch (IOException ignored) {
            }
            fileStream = null;
        }
    }

    private static int readInt(byte[] d, int at) {
        return (d[at] & 0xFF) | (d[at + 1] & 0xFF) << 8 | (d[at + 2] & 0xFF) << 16 | (d[at + 3] & 0xFF) << 24;
    }

    /** Hears the flasher's status messages and errors. */
    public interface DfuListener {
        void onStatusMsg(String msg);
    }

    /** The answer to DFU_GETSTATUS. */
    public class DfuStatus {
        public int status;
        public int state;
        public int pollTimeout;
    }

    /** A DfuSe file and the elements of its first target. */
    public static class FirmwareFile {
        public byte[] data;
        public byte[] header;
        public int elementCount;
        public int imageSize;
        public int secondImageSize;
        public int sectorSize;
        int[] elementAddresses;
        int[] elementOffsets;
        int[] elementSizes;
    }
}
