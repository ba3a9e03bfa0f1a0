package com.taltenex.flutter_xr_launcher;

public final class R {
    private R() {
    }
}
