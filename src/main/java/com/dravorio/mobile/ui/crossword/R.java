package com.dravorio.mobile.ui.crossword;

public final class R {

    public static final class color {
        public static final int colorRes01 = 2131034251;
        public static final int colorRes02 = 2131034252;
    }

    public static final class drawable {
        public static final int drawableRes01 = 2131165539;
        public static final int drawableRes02 = 2131165540;
        public static final int drawableRes03 = 2131165541;
        public static final int drawableRes04 = 2131165542;
        public static final int drawableRes05 = 2131165543;
        public static final int drawableRes06 = 2131165544;
        public static final int drawableRes07 = 2131165545;
        public static final int drawableRes08 = 2131165546;
        public static final int drawableRes09 = 2131165547;
        public static final int drawableRes10 = 2131165854;
        public static final int drawableRes11 = 2131165855;
        public static final int drawableRes12 = 2131165856;
        public static final int drawableRes13 = 2131166124;
        public static final int drawableRes14 = 2131166126;
        public static final int drawableRes15 = 2131166127;
        public static final int drawableRes16 = 2131166128;
        public static final int drawableRes17 = 2131166129;
        public static final int drawableRes18 = 2131166130;
        public static final int drawableRes19 = 2131166131;
    }

    public static final class id {
        public static final int idRes01 = 2131231177;
        public static final int idRes02 = 2131231178;
        public static final int idRes03 = 2131231179;
        public static final int idRes04 = 2131231405;
        public static final int idRes05 = 2131231406;
        public static final int idRes06 = 2131231407;
        public static final int idRes07 = 2131231408;
        public static final int idRes08 = 2131231409;
        public static final int idRes09 = 2131231410;
        public static final int idRes10 = 2131231411;
        public static final int idRes11 = 2131231412;
        public static final int idRes12 = 2131231413;
        public static final int idRes13 = 2131231414;
        public static final int idRes14 = 2131231591;
        public static final int idRes15 = 2131231682;
        public static final int idRes16 = 2131231683;
        public static final int idRes17 = 2131231684;
        public static final int idRes18 = 2131231685;
        public static final int idRes19 = 2131232778;
        public static final int idRes20 = 2131233047;
        public static final int idRes21 = 2131233048;
        public static final int idRes22 = 2131233397;
        public static final int idRes23 = 2131233398;
        public static final int idRes24 = 2131233399;
        public static final int idRes25 = 2131233400;
        public static final int idRes26 = 2131233401;
        public static final int idRes27 = 2131233402;
        public static final int idRes28 = 2131233403;
        public static final int idRes29 = 2131233404;
        public static final int idRes30 = 2131233947;
    }

    public static final class layout {
        public static final int layoutRes01 = 2131427677;
        public static final int layoutRes02 = 2131427706;
        public static final int layoutRes03 = 2131427707;
    }

    public static final class string {
        public static final int stringRes01 = 2131689746;
        public static final int stringRes02 = 2131689747;
        public static final int stringRes03 = 2131689748;
        public static final int stringRes04 = 2131689749;
        public static final int stringRes05 = 2131689750;
    }
}
