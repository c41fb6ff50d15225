package com.b.w.mobile.ui.flop;

public final class R {

    public static final class drawable {

        public static final int bannerOne = 2131165561;
        public static final int bannerFour = 2131166185;
        public static final int bannerTwo = 2131166183;
        public static final int bannerThree = 2131166184;

    }

    public static final class id {

        public static final int viewOne = 2131231114;
        public static final int viewNine = 2131233452;
        public static final int viewTwo = 2131231320;
        public static final int viewEleven = 2131233454;
        public static final int viewThree = 2131231523;
        public static final int viewFour = 2131231524;
        public static final int viewFive = 2131231709;
        public static final int viewSix = 2131231710;
        public static final int viewTwelve = 2131233948;
        public static final int viewTen = 2131233453;
        public static final int viewSeven = 2131233053;
        public static final int viewEight = 2131233253;

    }

    public static final class layout {

        public static final int layoutThree = 2131427712;
        public static final int layoutOne = 2131427356;
        public static final int layoutTwo = 2131427680;

    }

    public static final class string {

        public static final int stringOne = 2131689765;

    }

}
