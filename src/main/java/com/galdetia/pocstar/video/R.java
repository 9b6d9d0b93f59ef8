package com.galdetia.pocstar.video;

@SuppressWarnings("ALL")
public final class R {
    private R() {
    }
}
