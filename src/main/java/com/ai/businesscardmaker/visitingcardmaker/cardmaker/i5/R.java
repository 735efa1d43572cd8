package com.ai.businesscardmaker.visitingcardmaker.cardmaker.i5;

public final class R {

    public static final class attr {
        public static final int attr1 = 0x7f04002e;
        public static final int attr2 = 0x7f0401f5;
        public static final int attr3 = 0x7f0401f7;
        public static final int attr4 = 0x7f0401f8;
        public static final int attr5 = 0x7f0401f9;
        public static final int attr6 = 0x7f0401fa;
        public static final int attr7 = 0x7f0401fb;
        public static final int attr8 = 0x7f0401fc;
        public static final int attr9 = 0x7f0401fe;
        public static final int attr10 = 0x7f0401ff;
        public static final int attr11 = 0x7f040200;
        public static final int attr12 = 0x7f040496;
    }

    public static final class color {
        public static final int color1 = 0x7f060332;
        public static final int color2 = 0x7f060333;
        public static final int color3 = 0x7f060349;
        public static final int color4 = 0x7f06034c;
    }

    public static final class dimen {
        public static final int dimen1 = 0x7f070304;
        public static final int dimen2 = 0x7f070305;
        public static final int dimen3 = 0x7f070306;
        public static final int dimen4 = 0x7f070307;
        public static final int dimen5 = 0x7f070308;
        public static final int dimen6 = 0x7f070309;
        public static final int dimen7 = 0x7f07030a;
        public static final int dimen8 = 0x7f07060b;
        public static final int dimen9 = 0x7f07060c;
        public static final int dimen10 = 0x7f07060d;
        public static final int dimen11 = 0x7f07060e;
        public static final int dimen12 = 0x7f07060f;
        public static final int dimen13 = 0x7f070610;
        public static final int dimen14 = 0x7f070611;
        public static final int dimen15 = 0x7f070612;
        public static final int dimen16 = 0x7f070613;
        public static final int dimen17 = 0x7f070614;
        public static final int dimen18 = 0x7f070615;
        public static final int dimen19 = 0x7f070616;
        public static final int dimen20 = 0x7f070617;
        public static final int dimen21 = 0x7f070618;
        public static final int dimen22 = 0x7f070619;
    }

    public static final class drawable {
        public static final int drawable1 = 0x7f0801ab;
        public static final int drawable2 = 0x7f0801ac;
        public static final int drawable3 = 0x7f0801ad;
        public static final int drawable4 = 0x7f0801ae;
        public static final int drawable5 = 0x7f0801af;
        public static final int drawable6 = 0x7f0801b0;
        public static final int drawable7 = 0x7f0801b1;
        public static final int drawable8 = 0x7f0801b2;
        public static final int drawable9 = 0x7f0801b3;
        public static final int drawable10 = 0x7f0801b4;
        public static final int drawable11 = 0x7f0801b5;
        public static final int drawable12 = 0x7f0801b6;
    }

    public static final class id {
        public static final int id1 = 0x7f0a003d;
        public static final int id2 = 0x7f0a0040;
        public static final int id3 = 0x7f0a0042;
        public static final int id4 = 0x7f0a004b;
        public static final int id5 = 0x7f0a004c;
        public static final int id6 = 0x7f0a0068;
        public static final int id7 = 0x7f0a0078;
        public static final int id8 = 0x7f0a00f5;
        public static final int id9 = 0x7f0a0169;
        public static final int id10 = 0x7f0a0195;
        public static final int id11 = 0x7f0a0196;
        public static final int id12 = 0x7f0a01e8;
        public static final int id13 = 0x7f0a01eb;
        public static final int id14 = 0x7f0a0241;
        public static final int id15 = 0x7f0a0242;
        public static final int id16 = 0x7f0a02e4;
        public static final int id17 = 0x7f0a02e6;
        public static final int id18 = 0x7f0a02e7;
        public static final int id19 = 0x7f0a02e8;
        public static final int id20 = 0x7f0a0339;
        public static final int id21 = 0x7f0a033a;
        public static final int id22 = 0x7f0a03ce;
        public static final int id23 = 0x7f0a03cf;
        public static final int id24 = 0x7f0a03d0;
        public static final int id25 = 0x7f0a03d2;
        public static final int id26 = 0x7f0a03d3;
        public static final int id27 = 0x7f0a03e9;
        public static final int id28 = 0x7f0a03ea;
    }

    public static final class integer {
        public static final int integer1 = 0x7f0b0044;
    }

    public static final class layout {
        public static final int layout1 = 0x7f0d00c0;
        public static final int layout2 = 0x7f0d00c1;
        public static final int layout3 = 0x7f0d00c8;
        public static final int layout4 = 0x7f0d00c9;
        public static final int layout5 = 0x7f0d00cd;
        public static final int layout6 = 0x7f0d00ce;
    }

    public static final class string {
        public static final int string1 = 0x7f13013e;
    }

    public static final class style {
        public static final int style1 = 0x7f1401c7;
        public static final int style2 = 0x7f1401c8;
        public static final int style3 = 0x7f1401ca;
        public static final int style4 = 0x7f1401cd;
        public static final int style5 = 0x7f1401cf;
        public static final int style6 = 0x7f14033b;
        public static final int style7 = 0x7f14033c;
    }

    public static final class styleable {
        public static final int[] styleableArray1 = new int[] {
            0x010101a5, 0x0101031f, 0x01010647,
            0x7f04002e, 0x7f04025b
        };
        public static final int styleableArray1_0 = 0;
        public static final int styleableArray1_1 = 1;
        public static final int styleableArray1_2 = 2;
        public static final int styleableArray1_3 = 3;
        public static final int styleableArray1_4 = 4;

        public static final int[] styleableArray2 = new int[] {
            0x7f0401f7, 0x7f0401f8, 0x7f0401f9,
            0x7f0401fa, 0x7f0401fb, 0x7f0401fc,
            0x7f0401fd
        };
        public static final int styleableArray2_0 = 0;
        public static final int styleableArray2_1 = 1;
        public static final int styleableArray2_2 = 2;
        public static final int styleableArray2_3 = 3;
        public static final int styleableArray2_4 = 4;
        public static final int styleableArray2_5 = 5;
        public static final int styleableArray2_6 = 6;

        public static final int[] styleableArray3 = new int[] {
            0x01010532, 0x01010533, 0x0101053f,
            0x0101056f, 0x01010570, 0x7f0401f5,
            0x7f0401fe, 0x7f0401ff, 0x7f040200,
            0x7f040496
        };
        public static final int styleableArray3_0 = 0;
        public static final int styleableArray3_1 = 1;
        public static final int styleableArray3_2 = 2;
        public static final int styleableArray3_3 = 3;
        public static final int styleableArray3_4 = 4;
        public static final int styleableArray3_5 = 5;
        public static final int styleableArray3_6 = 6;
        public static final int styleableArray3_7 = 7;
        public static final int styleableArray3_8 = 8;
        public static final int styleableArray3_9 = 9;

        public static final int[] styleableArray4 = new int[] {
            0x0101019d, 0x0101019e, 0x010101a1,
            0x010101a2, 0x010101a3, 0x010101a4,
            0x01010201, 0x0101020b, 0x01010510,
            0x01010511, 0x01010512, 0x01010513
        };
        public static final int styleableArray4_0 = 0;
        public static final int styleableArray4_1 = 1;
        public static final int styleableArray4_2 = 2;
        public static final int styleableArray4_3 = 3;
        public static final int styleableArray4_4 = 4;
        public static final int styleableArray4_5 = 5;
        public static final int styleableArray4_6 = 6;
        public static final int styleableArray4_7 = 7;
        public static final int styleableArray4_8 = 8;
        public static final int styleableArray4_9 = 9;
        public static final int styleableArray4_10 = 10;
        public static final int styleableArray4_11 = 11;

        public static final int[] styleableArray5 = new int[] {
            0x010101a5, 0x01010514
        };
        public static final int styleableArray5_0 = 0;
        public static final int styleableArray5_1 = 1;
    }
}
