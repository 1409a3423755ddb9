package com.belnelor.fusedpay.libsdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static int transparent = 0x7f050372;

        private color() {
        }
    }

    public static final class layout {

        public static int activity_common_pay = 0x7f0b001c;
        public static int activity_union_pay = 0x7f0b002d;

        private layout() {
        }
    }

    public static final class string {

        public static int bill99_app_name = 0x7f100037;

        private string() {
        }
    }

    public static final class style {
        public static int UPPay = 0x7f1102e7;

        private style() {
        }
    }
}
