package com.bw.ui_devscan

import app.strings.StringDecoder

object NativeIpNeigh {
    init {
        System.loadLibrary(StringDecoder.decode("", ""))
    }

    external fun nativeIPNeigh(fd: Int): Int
}
