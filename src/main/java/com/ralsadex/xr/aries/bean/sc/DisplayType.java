/*
 * Defines plain integer codes for display types, with SINGLE_IMG as 0, BANNER as 1 and HISTORY as
 * 2, so callers compare ints rather than enum values.
 */
package com.ralsadex.xr.aries.bean.sc;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DisplayType {
    public static final int BANNER = 1;
    public static final Companion Companion = new Companion(null);
    public static final int HISTORY = 2;
    public static final int SINGLE_IMG = 0;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }
}
