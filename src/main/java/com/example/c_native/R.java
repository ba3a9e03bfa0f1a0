package com.example.c_native;

public final class R {
    private R() {
    }
}
