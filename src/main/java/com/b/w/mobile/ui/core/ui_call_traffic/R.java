package com.b.w.mobile.ui.core.ui_call_traffic;

public final class R {
    public static final class color {
        public static final int colorRes01;

        static {
            colorRes01 = 0x7f05032b;
        }
    }

    public static final class drawable {
        public static final int drawableRes01 = 0x7f07017a;
        public static final int drawableRes02 = 0x7f070194;
        public static final int drawableRes03 = 0x7f070195;
        public static final int drawableRes04 = 0x7f07019d;
        public static final int drawableRes05 = 0x7f0701ab;
        public static final int drawableRes06 = 0x7f0701ef;
        public static final int drawableRes07 = 0x7f0701f3;
        public static final int drawableRes08 = 0x7f07021d;
        public static final int drawableRes09 = 0x7f07021e;
        public static final int drawableRes10 = 0x7f07027e;
        public static final int drawableRes11 = 0x7f07028d;
        public static final int drawableRes12 = 0x7f0702af;
        public static final int drawableRes13 = 0x7f07033d;
        public static final int drawableRes14 = 0x7f070363;
        public static final int drawableRes15 = 0x7f07040d;
        public static final int drawableRes16 = 0x7f0704ba;
        public static final int drawableRes17 = 0x7f0704c0;
        public static final int drawableRes18 = 0x7f0704c1;
        public static final int drawableRes19 = 0x7f070518;
        public static final int drawableRes20 = 0x7f07054d;
    }

    public static final class id {
        public static final int viewRes01;
        public static final int viewRes02;
        public static final int viewRes03;
        public static final int viewRes04;
        public static final int viewRes05;
        public static final int viewRes06;
        public static final int viewRes07;
        public static final int viewRes08;
        public static final int viewRes09;
        public static final int viewRes10;
        public static final int viewRes11;
        public static final int viewRes12;
        public static final int viewRes13;
        public static final int viewRes14;
        public static final int viewRes15;
        public static final int viewRes16;
        public static final int viewRes17;
        public static final int viewRes18;
        public static final int viewRes19;
        public static final int viewRes20;
        public static final int viewRes21;
        public static final int viewRes22;
        public static final int viewRes23;
        public static final int viewRes24;
        public static final int viewRes25;
        public static final int viewRes26;
        public static final int viewRes27;
        public static final int viewRes28;
        public static final int viewRes29;
        public static final int viewRes30;
        public static final int viewRes31;
        public static final int viewRes32;
        public static final int viewRes33;
        public static final int viewRes34;
        public static final int viewRes35;
        public static final int viewRes36;
        public static final int viewRes37;
        public static final int viewRes38;
        public static final int viewRes39;
        public static final int viewRes40;
        public static final int viewRes41;
        public static final int viewRes42;
        public static final int viewRes43;

        static {
            viewRes01 = 0x7f0801f2;
            viewRes02 = 0x7f080263;
            viewRes03 = 0x7f0802fc;
            viewRes04 = 0x7f0802fd;
            viewRes05 = 0x7f080301;
            viewRes06 = 0x7f080304;
            viewRes07 = 0x7f080305;
            viewRes08 = 0x7f08039c;
            viewRes09 = 0x7f0803a7;
            viewRes10 = 0x7f080454;
            viewRes11 = 0x7f0807cc;
            viewRes12 = 0x7f0807cd;
            viewRes13 = 0x7f0807ce;
            viewRes14 = 0x7f0807d1;
            viewRes15 = 0x7f0807d3;
            viewRes16 = 0x7f0807d5;
            viewRes17 = 0x7f0807d9;
            viewRes18 = 0x7f0807dd;
            viewRes19 = 0x7f080a27;
            viewRes20 = 0x7f080a2b;
            viewRes21 = 0x7f080a3c;
            viewRes22 = 0x7f080a44;
            viewRes23 = 0x7f080a84;
            viewRes24 = 0x7f080a85;
            viewRes25 = 0x7f080abd;
            viewRes26 = 0x7f080ac3;
            viewRes27 = 0x7f080ad7;
            viewRes28 = 0x7f080ae9;
            viewRes29 = 0x7f080af9;
            viewRes30 = 0x7f080ba4;
            viewRes31 = 0x7f080ba5;
            viewRes32 = 0x7f080ba6;
            viewRes33 = 0x7f080ba7;
            viewRes34 = 0x7f080ba8;
            viewRes35 = 0x7f080ba9;
            viewRes36 = 0x7f080baa;
            viewRes37 = 0x7f080bae;
            viewRes38 = 0x7f080baf;
            viewRes39 = 0x7f080bcd;
            viewRes40 = 0x7f080bd6;
            viewRes41 = 0x7f080bd7;
            viewRes42 = 0x7f080cd3;
            viewRes43 = 0x7f080d03;
        }
    }

    public static final class layout {
        public static final int layoutRes01;
        public static final int layoutRes02;
        public static final int layoutRes03;
        public static final int layoutRes04;
        public static final int layoutRes05;

        static {
            layoutRes01 = 0x7f0b002b;
            layoutRes02 = 0x7f0b0037;
            layoutRes03 = 0x7f0b0048;
            layoutRes04 = 0x7f0b0141;
            layoutRes05 = 0x7f0b0148;
        }
    }

    public static final class string {
        public static final int stringRes01 = 0x7f0f00da;
    }

    public static final class style {
        public static final int styleRes01 = 0x7f100284;
    }
}
