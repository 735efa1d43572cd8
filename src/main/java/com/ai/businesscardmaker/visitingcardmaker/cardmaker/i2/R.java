package com.ai.businesscardmaker.visitingcardmaker.cardmaker.i2;

public final class R {
    public static final class id {
        public static final int mipmap = 0x7f0a0117;
    }
}
