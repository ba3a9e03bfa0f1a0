/*
 * Holds integer constants for column paging and title display, where FIRST_PAGE and SHOW_TITLE are
 * both 1. Companion holds no state.
 */
package com.ralsadex.xr.aries.bean.sc;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColumnConstants {
    public static final Companion Companion = new Companion(null);
    public static final int FIRST_PAGE = 1;
    public static final int SHOW_TITLE = 1;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }
}
