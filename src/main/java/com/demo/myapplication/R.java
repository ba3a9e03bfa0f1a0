package com.demo.myapplication;

public final class R {
    private R() {
    }
}
