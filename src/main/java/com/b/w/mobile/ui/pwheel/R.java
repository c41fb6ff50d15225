package com.b.w.mobile.ui.pwheel;

public final class R {

	public static final class color {
		public static final int colorOne = 2131034910;
		public static final int colorTwo = 2131034911;
		public static final int colorThree = 2131034912;
	}
	public static final class drawable {
		public static final int drawableOne = 2131165688;
		public static final int drawableTwo = 2131165689;
		public static final int drawableThree = 2131165690;
		public static final int drawableFour = 2131165691;
		public static final int drawableFive = 2131165921;
		public static final int drawableSix = 2131165922;
		public static final int drawableSeven = 2131165923;
		public static final int drawableEight = 2131166414;
		public static final int drawableNine = 2131166415;
		public static final int drawableTen = 2131166416;
		public static final int drawableEleven = 2131166417;
		public static final int drawableTwelve = 2131166418;
		public static final int drawableThirteen = 2131166419;
		public static final int drawableFourteen = 2131166420;
		public static final int drawableFifteen = 2131166421;
		public static final int drawableSixteen = 2131166422;
	}
	public static final class id {
		public static final int idOne = 2131231319;
		public static final int idTwo = 2131231350;
		public static final int idThree = 2131231536;
		public static final int idFour = 2131231840;
		public static final int idFive = 2131231841;
		public static final int idSix = 2131231842;
		public static final int idSeven = 2131231843;
		public static final int idEight = 2131231844;
		public static final int idNine = 2131231845;
		public static final int idTen = 2131231846;
		public static final int idEleven = 2131231847;
		public static final int idTwelve = 2131231848;
		public static final int idThirteen = 2131232785;
		public static final int idFourteen = 2131233071;
		public static final int idFifteen = 2131233671;
		public static final int idSixteen = 2131233672;
		public static final int idSeventeen = 2131233673;
		public static final int idEighteen = 2131233946;
	}
	public static final class layout {
		public static final int layoutOne = 2131427687;
		public static final int layoutTwo = 2131427731;
	}
	public static final class string {
		public static final int stringOne = 2131690136;
		public static final int stringTwo = 2131690137;
		public static final int stringThree = 2131690138;
		public static final int stringFour = 2131690139;
		public static final int stringFive = 2131690140;
	}
}
