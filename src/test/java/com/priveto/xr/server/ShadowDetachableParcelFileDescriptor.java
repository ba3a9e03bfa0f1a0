/*
 * Robolectric host gap: ParcelFileDescriptor.detachFd needs Android's own java.io.FileDescriptor
 * (getOwnerId$), which the JVM lacks. This shadow hands the descriptor's number over as detachFd
 * does. It is registered for every test in robolectric.properties, so all tests share one sandbox
 * (the glasses stand-in library loads once per JVM).
 */
package com.priveto.xr.server;

import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(ParcelFileDescriptor.class)
public class ShadowDetachableParcelFileDescriptor extends ShadowParcelFileDescriptor {

    @Implementation
    protected int detachFd() {
        return getFd();
    }

    @Resetter
    public static void reset() {
        ShadowParcelFileDescriptor.reset();
    }
}
