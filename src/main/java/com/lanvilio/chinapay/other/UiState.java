package com.lanvilio.chinapay.other;

public final class UiState {
    /** True while the digit keyboard dialog is open. */
    public static boolean keyboardShown = false;

    private UiState() {
    }
}
