package com.b.w.mobile.ui.qa;

public final class R {

    public static final class drawable {
        public static final int drawableOne = 2131165692;
        public static final int drawableTwo = 2131165693;
        public static final int drawableThree = 2131165694;
        public static final int drawableFour = 2131165695;
        public static final int drawableFive = 2131165924;
        public static final int drawableSix = 2131165925;
        public static final int drawableSeven = 2131166123;
        public static final int drawableEight = 2131166423;
        public static final int drawableNine = 2131166424;
    }

    public static final class id {
        public static final int idOne = 2131231161;
        public static final int idTwo = 2131231162;
        public static final int idThree = 2131231849;
        public static final int idFour = 2131233674;
        public static final int idFive = 2131233675;
        public static final int idSix = 2131233968;
        public static final int idSeven = 2131233969;
        public static final int idEight = 2131233970;
    }

    public static final class layout {
        public static final int layoutOne = 2131427692;
    }

    public static final class string {
        public static final int stringOne = 2131690141;
    }
}
