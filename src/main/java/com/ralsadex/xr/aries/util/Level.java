/*
 * The four steps a volume or brightness level is shown with (LevelMapper picks one), from off to
 * high.
 */
package com.ralsadex.xr.aries.util;

public enum Level {
    CLOSE,
    LOW,
    MIDDLE,
    HIGH
}
