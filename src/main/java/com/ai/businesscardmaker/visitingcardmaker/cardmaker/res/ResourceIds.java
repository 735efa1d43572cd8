/*
 * Holds resource identifiers as int constants grouped by resource kind, plus styleable tables that
 * pair attribute-id arrays with index constants. Each constant's name is its kind prefix followed
 * by the hex digits of its own value, so the name and the literal must be edited together. They
 * are static final int compile-time constants, so Java copies the values into any class that reads
 * them; after a value changes, every user has to be recompiled. The styleable arrays and their
 * index constants depend on each other: an index is valid only while the array keeps its current
 * order.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.res;

/**
 * The class is final and holds only nested constant classes, so it is never instantiated or
 * subclassed.
 */
public final class ResourceIds {

    /**
     * Attribute ids, in ascending order. Several of them also appear in the StyleableIds arrays,
     * where the index constants locate them.
     */
    public static final class AttrIds {

        /**
         * Also stored in fiveAttrs at index 3, per fiveAttrs_7f04002e.
         */
        public static final int attr_7f04002e = 0x7f04002e;

        /**
         * Also in tenAttrs at index 5, per tenAttrs_7f0401f5.
         */
        public static final int attr_7f0401f5 = 0x7f0401f5;

        /**
         * The six values 0x7f0401f7 through 0x7f0401fc sit in sevenAttrs at indices 0 through 5.
         */
        public static final int attr_7f0401f7 = 0x7f0401f7;

        public static final int attr_7f0401f8 = 0x7f0401f8;

        public static final int attr_7f0401f9 = 0x7f0401f9;

        public static final int attr_7f0401fa = 0x7f0401fa;

        public static final int attr_7f0401fb = 0x7f0401fb;

        public static final int attr_7f0401fc = 0x7f0401fc;

        /**
         * 0x7f0401fe, 0x7f0401ff and 0x7f040200 sit in tenAttrs at indices 6, 7 and 8.
         */
        public static final int attr_7f0401fe = 0x7f0401fe;

        public static final int attr_7f0401ff = 0x7f0401ff;

        public static final int attr_7f040200 = 0x7f040200;

        /**
         * The last entry of tenAttrs, index 9.
         */
        public static final int attr_7f040496 = 0x7f040496;
    }


    /**
     * Four colour ids; the first two are consecutive.
     */
    public static final class ColorIds {

        public static final int color_7f060332 = 0x7f060332;

        public static final int color_7f060333 = 0x7f060333;

        public static final int color_7f060349 = 0x7f060349;

        public static final int color_7f06034c = 0x7f06034c;
    }


    /**
     * Two consecutive runs: 0x7f070304 to 0x7f07030a makes 7 ids, and 0x7f07060b to 0x7f070619
     * makes 0x19 - 0x0b + 1 = 15 ids.
     */
    public static final class DimenIds {

        public static final int dimen_7f070304 = 0x7f070304;

        public static final int dimen_7f070305 = 0x7f070305;

        public static final int dimen_7f070306 = 0x7f070306;

        public static final int dimen_7f070307 = 0x7f070307;

        public static final int dimen_7f070308 = 0x7f070308;

        public static final int dimen_7f070309 = 0x7f070309;

        public static final int dimen_7f07030a = 0x7f07030a;

        public static final int dimen_7f07060b = 0x7f07060b;

        public static final int dimen_7f07060c = 0x7f07060c;

        public static final int dimen_7f07060d = 0x7f07060d;

        public static final int dimen_7f07060e = 0x7f07060e;

        public static final int dimen_7f07060f = 0x7f07060f;

        public static final int dimen_7f070610 = 0x7f070610;

        public static final int dimen_7f070611 = 0x7f070611;

        public static final int dimen_7f070612 = 0x7f070612;

        public static final int dimen_7f070613 = 0x7f070613;

        public static final int dimen_7f070614 = 0x7f070614;

        public static final int dimen_7f070615 = 0x7f070615;

        public static final int dimen_7f070616 = 0x7f070616;

        public static final int dimen_7f070617 = 0x7f070617;

        public static final int dimen_7f070618 = 0x7f070618;

        public static final int dimen_7f070619 = 0x7f070619;
    }


    /**
     * One consecutive run from 0x7f0801ab to 0x7f0801b6, which gives 0xb6 - 0xab + 1 = 12 ids.
     */
    public static final class DrawableIds {

        public static final int drawable_7f0801ab = 0x7f0801ab;

        public static final int drawable_7f0801ac = 0x7f0801ac;

        public static final int drawable_7f0801ad = 0x7f0801ad;

        public static final int drawable_7f0801ae = 0x7f0801ae;

        public static final int drawable_7f0801af = 0x7f0801af;

        public static final int drawable_7f0801b0 = 0x7f0801b0;

        public static final int drawable_7f0801b1 = 0x7f0801b1;

        public static final int drawable_7f0801b2 = 0x7f0801b2;

        public static final int drawable_7f0801b3 = 0x7f0801b3;

        public static final int drawable_7f0801b4 = 0x7f0801b4;

        public static final int drawable_7f0801b5 = 0x7f0801b5;

        public static final int drawable_7f0801b6 = 0x7f0801b6;
    }


    /**
     * Not kept in numeric order: the block from id_7f0a0014 to id_7f0a002d comes after the larger
     * ids, yet together with id_7f0a002e to id_7f0a0034 at the top it forms a gapless run of 33
     * ids. Lookups do not depend on the order of declaration.
     */
    public static final class ViewIds {

        public static final int id_7f0a002e = 0x7f0a002e;

        public static final int id_7f0a002f = 0x7f0a002f;

        public static final int id_7f0a0030 = 0x7f0a0030;

        public static final int id_7f0a0031 = 0x7f0a0031;

        public static final int id_7f0a0032 = 0x7f0a0032;

        public static final int id_7f0a0033 = 0x7f0a0033;

        public static final int id_7f0a0034 = 0x7f0a0034;

        public static final int id_7f0a003d = 0x7f0a003d;

        public static final int id_7f0a0040 = 0x7f0a0040;

        public static final int id_7f0a0042 = 0x7f0a0042;

        public static final int id_7f0a004b = 0x7f0a004b;

        public static final int id_7f0a004c = 0x7f0a004c;

        public static final int id_7f0a0068 = 0x7f0a0068;

        public static final int id_7f0a0078 = 0x7f0a0078;

        public static final int id_7f0a00f5 = 0x7f0a00f5;

        public static final int id_7f0a0123 = 0x7f0a0123;

        public static final int id_7f0a0169 = 0x7f0a0169;

        public static final int id_7f0a0195 = 0x7f0a0195;

        public static final int id_7f0a0196 = 0x7f0a0196;

        public static final int id_7f0a01e8 = 0x7f0a01e8;

        public static final int id_7f0a01eb = 0x7f0a01eb;

        public static final int id_7f0a0241 = 0x7f0a0241;

        public static final int id_7f0a0242 = 0x7f0a0242;

        public static final int id_7f0a02e4 = 0x7f0a02e4;

        public static final int id_7f0a02e6 = 0x7f0a02e6;

        public static final int id_7f0a02e7 = 0x7f0a02e7;

        public static final int id_7f0a02e8 = 0x7f0a02e8;

        public static final int id_7f0a0339 = 0x7f0a0339;

        public static final int id_7f0a033a = 0x7f0a033a;

        public static final int id_7f0a03c5 = 0x7f0a03c5;

        public static final int id_7f0a03c6 = 0x7f0a03c6;

        public static final int id_7f0a03c7 = 0x7f0a03c7;

        public static final int id_7f0a03c8 = 0x7f0a03c8;

        public static final int id_7f0a03cc = 0x7f0a03cc;

        public static final int id_7f0a03ce = 0x7f0a03ce;

        public static final int id_7f0a03cf = 0x7f0a03cf;

        public static final int id_7f0a03d0 = 0x7f0a03d0;

        public static final int id_7f0a03d2 = 0x7f0a03d2;

        public static final int id_7f0a03d3 = 0x7f0a03d3;

        public static final int id_7f0a03e9 = 0x7f0a03e9;

        public static final int id_7f0a03ea = 0x7f0a03ea;

        /**
         * Start of the 26 consecutive ids 0x7f0a0014 to 0x7f0a002d.
         */
        public static final int id_7f0a0014 = 0x7f0a0014;

        public static final int id_7f0a0015 = 0x7f0a0015;

        public static final int id_7f0a0016 = 0x7f0a0016;

        public static final int id_7f0a0017 = 0x7f0a0017;

        public static final int id_7f0a0018 = 0x7f0a0018;

        public static final int id_7f0a0019 = 0x7f0a0019;

        public static final int id_7f0a001a = 0x7f0a001a;

        public static final int id_7f0a001b = 0x7f0a001b;

        public static final int id_7f0a001c = 0x7f0a001c;

        public static final int id_7f0a001d = 0x7f0a001d;

        public static final int id_7f0a001e = 0x7f0a001e;

        public static final int id_7f0a001f = 0x7f0a001f;

        public static final int id_7f0a0020 = 0x7f0a0020;

        public static final int id_7f0a0021 = 0x7f0a0021;

        public static final int id_7f0a0022 = 0x7f0a0022;

        public static final int id_7f0a0023 = 0x7f0a0023;

        public static final int id_7f0a0024 = 0x7f0a0024;

        public static final int id_7f0a0025 = 0x7f0a0025;

        public static final int id_7f0a0026 = 0x7f0a0026;

        public static final int id_7f0a0027 = 0x7f0a0027;

        public static final int id_7f0a0028 = 0x7f0a0028;

        public static final int id_7f0a0029 = 0x7f0a0029;

        public static final int id_7f0a002a = 0x7f0a002a;

        public static final int id_7f0a002b = 0x7f0a002b;

        public static final int id_7f0a002c = 0x7f0a002c;

        public static final int id_7f0a002d = 0x7f0a002d;
    }


    /**
     * One integer resource id.
     */
    public static final class IntegerIds {

        public static final int integer_7f0b0044 = 0x7f0b0044;
    }


    /**
     * Seven layout ids; three pairs are consecutive.
     */
    public static final class LayoutIds {

        public static final int layout_7f0d0051 = 0x7f0d0051;

        public static final int layout_7f0d00c0 = 0x7f0d00c0;

        public static final int layout_7f0d00c1 = 0x7f0d00c1;

        public static final int layout_7f0d00c8 = 0x7f0d00c8;

        public static final int layout_7f0d00c9 = 0x7f0d00c9;

        public static final int layout_7f0d00cd = 0x7f0d00cd;

        public static final int layout_7f0d00ce = 0x7f0d00ce;
    }


    /**
     * One string resource id.
     */
    public static final class StringIds {

        public static final int string_7f13013e = 0x7f13013e;
    }


    /**
     * Seven style ids, in ascending order.
     */
    public static final class StyleIds {

        public static final int style_7f1401c7 = 0x7f1401c7;

        public static final int style_7f1401c8 = 0x7f1401c8;

        public static final int style_7f1401ca = 0x7f1401ca;

        public static final int style_7f1401cd = 0x7f1401cd;

        public static final int style_7f1401cf = 0x7f1401cf;

        public static final int style_7f14033b = 0x7f14033b;

        public static final int style_7f14033c = 0x7f14033c;
    }


    // Each index field holds the position of the named attribute within the matching array.
    public static final class StyleableIds {

        /**
         * The twelve index constants run 0 to 11 in the same order as twelveAttrs, so
         * twelveAttrs[twelveAttrs_0101020b] is 0x0101020b, at index 7.
         */
        public static final int twelveAttrs_0101019d = 0;

        public static final int twelveAttrs_0101019e = 1;

        public static final int twelveAttrs_010101a1 = 2;

        public static final int twelveAttrs_010101a2 = 3;

        public static final int twelveAttrs_010101a3 = 4;

        public static final int twelveAttrs_010101a4 = 5;

        public static final int twelveAttrs_01010201 = 6;

        public static final int twelveAttrs_0101020b = 7;

        public static final int twelveAttrs_01010510 = 8;

        public static final int twelveAttrs_01010511 = 9;

        public static final int twelveAttrs_01010512 = 10;

        public static final int twelveAttrs_01010513 = 11;

        /**
         * twoAttrs has two entries, so its indices are 0 and 1.
         */
        public static final int twoAttrs_010101a5 = 0;

        public static final int twoAttrs_01010514 = 1;

        /**
         * The fiveAttrs indices run from 0 to 4; the suffix of each name matches the array value
         * at that index.
         */
        public static final int fiveAttrs_010101a5 = 0;

        public static final int fiveAttrs_0101031f = 1;

        public static final int fiveAttrs_01010647 = 2;

        public static final int fiveAttrs_7f04002e = 3;

        public static final int fiveAttrs_7f04025b = 4;

        /**
         * The sevenAttrs indices run from 0 to 6; index 6 holds 0x7f0401fd.
         */
        public static final int sevenAttrs_7f0401f7 = 0;

        public static final int sevenAttrs_7f0401f8 = 1;

        public static final int sevenAttrs_7f0401f9 = 2;

        public static final int sevenAttrs_7f0401fa = 3;

        public static final int sevenAttrs_7f0401fb = 4;

        public static final int sevenAttrs_7f0401fc = 5;

        public static final int sevenAttrs_7f0401fd = 6;

        /**
         * The tenAttrs indices run from 0 to 9, first the five 0x0101 values and then the five
         * 0x7f04 values.
         */
        public static final int tenAttrs_01010532 = 0;

        public static final int tenAttrs_01010533 = 1;

        public static final int tenAttrs_0101053f = 2;

        public static final int tenAttrs_0101056f = 3;

        public static final int tenAttrs_01010570 = 4;

        public static final int tenAttrs_7f0401f5 = 5;

        public static final int tenAttrs_7f0401fe = 6;

        public static final int tenAttrs_7f0401ff = 7;

        public static final int tenAttrs_7f040200 = 8;

        public static final int tenAttrs_7f040496 = 9;

        /**
         * Every array lists its ids in ascending numeric order, the order Android's
         * styled-attribute lookup expects. Inserting an id therefore shifts the position of every
         * later entry, and their index constants must shift with it.
         */
        public static final int[] fiveAttrs = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f04002e,
                0x7f04025b };

        /**
         * Seven entries, one for each sevenAttrs_ index constant.
         */
        public static final int[] sevenAttrs = { 0x7f0401f7,
                0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb,
                0x7f0401fc, 0x7f0401fd };

        /**
         * Ten entries, matching tenAttrs_0 through tenAttrs_9 position by position.
         */
        public static final int[] tenAttrs = { 0x01010532,
                0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
                0x7f0401f5, 0x7f0401fe, 0x7f0401ff,
                0x7f040200, 0x7f040496 };

        /**
         * Twelve entries, and each one's position equals its twelveAttrs_ index constant.
         */
        public static final int[] twelveAttrs = { 0x0101019d, 0x0101019e,
                0x010101a1, 0x010101a2,
                0x010101a3, 0x010101a4,
                0x01010201, 0x0101020b,
                0x01010510, 0x01010511,
                0x01010512, 0x01010513 };

        /**
         * Two entries; its first value, 0x010101a5, is also the first entry of fiveAttrs.
         */
        public static final int[] twoAttrs = { 0x010101a5,
                0x01010514 };
    }
}
