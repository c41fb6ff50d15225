package com.b.w.mobile.ui.gchat;

public final class R {

    public static final class color {

        public static final int colorOne = 2131034204;

    }

    public static final class drawable {

        public static final int drawableEight = 2131166196;
        public static final int drawableThree = 2131165528;
        public static final int drawableEleven = 2131166478;
        public static final int drawableSix = 2131166070;
        public static final int drawableOne = 2131165526;
        public static final int drawableSeven = 2131166071;
        public static final int drawableTwo = 2131165527;
        public static final int drawableFour = 2131165529;
        public static final int drawableTen = 2131166477;
        public static final int drawableFive = 2131165530;
        public static final int drawableNine = 2131166476;

    }

    public static final class id {

        public static final int viewTen = 2131233362;
        public static final int viewTwo = 2131231657;
        public static final int viewSeven = 2131232745;
        public static final int viewThree = 2131231658;
        public static final int viewEight = 2131233044;
        public static final int viewFour = 2131231659;
        public static final int viewFive = 2131231715;
        public static final int viewSix = 2131231716;
        public static final int viewFourteen = 2131233471;
        public static final int viewNine = 2131233057;
        public static final int viewEleven = 2131233363;
        public static final int viewSixteen = 2131233942;
        public static final int viewTwelve = 2131233364;
        public static final int viewThirteen = 2131233470;
        public static final int viewOne = 2131231656;
        public static final int viewFifteen = 2131233472;

    }

    public static final class layout {

        public static final int layoutTwo = 2131427694;
        public static final int layoutThree = 2131427741;
        public static final int layoutFour = 2131427742;
        public static final int layoutOne = 2131427397;

    }

    public static final class string {

        public static final int stringOne = 2131689735;
        public static final int stringTwo = 2131689768;
        public static final int stringThree = 2131689769;

    }

}
