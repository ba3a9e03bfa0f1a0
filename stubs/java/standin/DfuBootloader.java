/*
 * Stand-in for the glasses in their bootloader: the USB device 0x0483:0xdf11, a DFU 1.1 device
 * with the DfuSe commands (0x21 set address, 0x41 erase a sector or, alone, the whole flash, 0x92
 * read unprotect). It answers the control transfers of the protocol from its own memory: a 1 MiB
 * flash at 0x08000000 that keeps what is written (erased bytes read 0xFF, a write only clears
 * bits), and the feature bytes (CU type, device type) at 0x1FFF7800. A download runs on the
 * GETSTATUS that follows it; a zero-length download leaves DFU, after which the device answers no
 * more. The Robolectric glue in the tests routes the USB connection's transfers here.
 */
package standin;

import java.util.Arrays;

public class DfuBootloader {

    public static final int VENDOR_ID = 0x0483;
    public static final int PRODUCT_ID = 0xdf11;
    public static final int FLASH_START = 0x08000000;
    public static final int FLASH_SIZE = 0x100000;
    public static final int FEATURE_ADDRESS = 0x1FFF7800;
    public static final int TRANSFER_SIZE = 2048;

    private static final int IDLE = 2, DNLOAD_SYNC = 3, DNBUSY = 4, DNLOAD_IDLE = 5, MANIFEST = 7,
            UPLOAD_IDLE = 9, ERROR = 10;
    private static final int OK = 0, ERR_ADDRESS = 0x08, ERR_VENDOR = 0x0B,
            ERR_STALLEDPKT = 0x0F;
    /** Sector starts of the flash: four of 16 KiB, one of 64 KiB, seven of 128 KiB. */
    private static final int[] SECTORS = {0x0000, 0x4000, 0x8000, 0xC000, 0x10000, 0x20000,
            0x40000, 0x60000, 0x80000, 0xA0000, 0xC0000, 0xE0000, FLASH_SIZE};

    private final byte[] flash = new byte[FLASH_SIZE];
    private final byte[] feature;
    private boolean readProtected;
    private int state = IDLE;
    private int status = OK;
    private int pointer = FLASH_START;
    private int pendingBlock;
    private byte[] pending;
    private boolean left;

    public DfuBootloader(int deviceType, int cuType) {
        Arrays.fill(flash, (byte) 0xFF);
        feature = new byte[]{(byte) cuType, (byte) deviceType};
    }

    public synchronized void setReadProtected(boolean value) {
        readProtected = value;
    }

    /** True once the device has left DFU for its firmware. */
    public synchronized boolean hasLeft() {
        return left;
    }

    /** What the flash holds at address. */
    public synchronized byte[] read(int address, int length) {
        return Arrays.copyOfRange(flash, address - FLASH_START, address - FLASH_START + length);
    }

    /** Writes address as if programmed earlier (without an erase, as a write does). */
    public synchronized void write(int address, byte[] data) {
        for (int i = 0; i < data.length; i++) {
            flash[address - FLASH_START + i] &= data[i];
        }
    }

    /** The 18-byte USB device descriptor (bcdDevice 0x2200 at bytes 12 and 13). */
    public byte[] descriptor() {
        return new byte[]{18, 1, 0x00, 0x02, 0, 0, 0, 64, (byte) VENDOR_ID, (byte) (VENDOR_ID >> 8),
                (byte) PRODUCT_ID, (byte) (PRODUCT_ID >> 8), 0x00, 0x22, 1, 2, 3, 1};
    }

    /** One control transfer; returns the bytes moved, or -1 for a stall. */
    public synchronized int controlTransfer(int requestType, int request, int value, int index,
                                            byte[] buffer, int length, int timeout) {
        if (left) {
            return -1;
        }
        switch (request) {
            case 1: // DNLOAD
                if (state != IDLE && state != DNLOAD_IDLE) {
                    return stall();
                }
                pendingBlock = value;
                pending = length > 0 ? Arrays.copyOf(buffer, length) : new byte[0];
                state = DNLOAD_SYNC;
                return length;
            case 2: // UPLOAD
                if ((state != IDLE && state != UPLOAD_IDLE) || value < 2) {
                    return stall();
                }
                int address = pointer + (value - 2) * TRANSFER_SIZE;
                byte[] source = memory(address, length);
                if (source == null) {
                    return stall();
                }
                System.arraycopy(source, 0, buffer, 0, length);
                state = UPLOAD_IDLE;
                return length;
            case 3: // GETSTATUS
                int poll = 0;
                int reported;
                if (state == DNLOAD_SYNC) {
                    poll = run();
                    reported = state == ERROR ? ERROR : pendingBlock == 0 && pending.length == 0 ? MANIFEST : DNBUSY;
                    if (reported == MANIFEST) {
                        left = true;
                    } else if (state != ERROR) {
                        state = DNLOAD_IDLE;
                    }
                } else {
                    reported = state;
                }
                byte[] answer = {(byte) status, (byte) poll, (byte) (poll >> 8), (byte) (poll >> 16),
                        (byte) reported, 0};
                System.arraycopy(answer, 0, buffer, 0, Math.min(length, 6));
                return Math.min(length, 6);
            case 4: // CLRSTATUS
                state = IDLE;
                status = OK;
                return 0;
            case 5: // GETSTATE
                buffer[0] = (byte) state;
                return 1;
            case 6: // ABORT
                state = IDLE;
                return 0;
            default:
                return stall();
        }
    }

    /** Carries out the pending download; returns the poll time it takes in ms. */
    private int run() {
        byte[] p = pending;
        if (pendingBlock >= 2) {
            int address = pointer + (pendingBlock - 2) * TRANSFER_SIZE;
            if (readProtected) {
                return fail(ERR_VENDOR);
            }
            if (address < FLASH_START || address + p.length > FLASH_START + FLASH_SIZE) {
                return fail(ERR_ADDRESS);
            }
            write(address, p);
            return 2;
        }
        if (pendingBlock != 0) {
            return fail(ERR_STALLEDPKT);
        }
        if (p.length == 0) {
            return 0;
        }
        int address = p.length == 5 ? (p[1] & 0xFF) | (p[2] & 0xFF) << 8 | (p[3] & 0xFF) << 16 | (p[4] & 0xFF) << 24 : 0;
        if (p[0] == 0x21 && p.length == 5) {
            if (readProtected && address != FEATURE_ADDRESS) {
                return fail(ERR_VENDOR);
            }
            pointer = address;
            return 0;
        }
        if (p[0] == 0x41 && p.length == 1) {
            if (readProtected) {
                return fail(ERR_VENDOR);
            }
            Arrays.fill(flash, (byte) 0xFF);
            return 100;
        }
        if (p[0] == 0x41 && p.length == 5) {
            if (readProtected) {
                return fail(ERR_VENDOR);
            }
            int offset = address - FLASH_START;
            if (offset < 0 || offset >= FLASH_SIZE) {
                return fail(ERR_ADDRESS);
            }
            int sector = 0;
            while (SECTORS[sector + 1] <= offset) {
                sector++;
            }
            Arrays.fill(flash, SECTORS[sector], SECTORS[sector + 1], (byte) 0xFF);
            return 20;
        }
        if (p[0] == (byte) 0x92 && p.length == 1) {
            Arrays.fill(flash, (byte) 0xFF);
            readProtected = false;
            return 100;
        }
        return fail(ERR_STALLEDPKT);
    }

    private byte[] memory(int address, int length) {
        if (address == FEATURE_ADDRESS && length <= feature.length) {
            return feature;
        }
        if (readProtected || address < FLASH_START || address + length > FLASH_START + FLASH_SIZE) {
            return null;
        }
        return Arrays.copyOfRange(flash, address - FLASH_START, address - FLASH_START + length);
    }

    private int fail(int code) {
        state = ERROR;
        status = code;
        return 0;
    }

    private int stall() {
        state = ERROR;
        status = ERR_STALLEDPKT;
        return -1;
    }
}
