package com.sj.emoji;

public final class R {
    private R() {

    }

    public final static class mipmap {

        public static final int emoji_0x1f319 = 0x7f0d0108;

        public static final int emoji_0x1f31f = 0x7f0d0109;

        public static final int emoji_0x1f339 = 0x7f0d010a;

        public static final int emoji_0x1f33b = 0x7f0d010b;

        public static final int emoji_0x1f341 = 0x7f0d010c;

        public static final int emoji_0x1f343 = 0x7f0d010d;

        public static final int emoji_0x1f37a = 0x7f0d010e;

        public static final int emoji_0x1f380 = 0x7f0d010f;

        public static final int emoji_0x1f381 = 0x7f0d0110;

        public static final int emoji_0x1f382 = 0x7f0d0111;

        public static final int emoji_0x1f385 = 0x7f0d0112;

        public static final int emoji_0x1f3e0 = 0x7f0d0113;

        public static final int emoji_0x1f431 = 0x7f0d0114;

        public static final int emoji_0x1f436 = 0x7f0d0115;

        public static final int emoji_0x1f444 = 0x7f0d0116;

        public static final int emoji_0x1f446 = 0x7f0d0117;

        public static final int emoji_0x1f447 = 0x7f0d0118;

        public static final int emoji_0x1f448 = 0x7f0d0119;

        public static final int emoji_0x1f449 = 0x7f0d011a;

        public static final int emoji_0x1f44a = 0x7f0d011b;

        public static final int emoji_0x1f44c = 0x7f0d011c;

        public static final int emoji_0x1f44d = 0x7f0d011d;

        public static final int emoji_0x1f44e = 0x7f0d011e;

        public static final int emoji_0x1f44f = 0x7f0d011f;

        public static final int emoji_0x1f457 = 0x7f0d0120;

        public static final int emoji_0x1f466 = 0x7f0d0121;

        public static final int emoji_0x1f467 = 0x7f0d0122;

        public static final int emoji_0x1f468 = 0x7f0d0123;

        public static final int emoji_0x1f469 = 0x7f0d0124;

        public static final int emoji_0x1f47b = 0x7f0d0125;

        public static final int emoji_0x1f47f = 0x7f0d0126;

        public static final int emoji_0x1f48e = 0x7f0d0127;

        public static final int emoji_0x1f494 = 0x7f0d0128;

        public static final int emoji_0x1f4a3 = 0x7f0d0129;

        public static final int emoji_0x1f4aa = 0x7f0d012a;

        public static final int emoji_0x1f4f1 = 0x7f0d012b;

        public static final int emoji_0x1f50d = 0x7f0d012c;

        public static final int emoji_0x1f559 = 0x7f0d012d;

        public static final int emoji_0x1f601 = 0x7f0d012e;

        public static final int emoji_0x1f602 = 0x7f0d012f;

        public static final int emoji_0x1f603 = 0x7f0d0130;

        public static final int emoji_0x1f604 = 0x7f0d0131;

        public static final int emoji_0x1f609 = 0x7f0d0132;

        public static final int emoji_0x1f60a = 0x7f0d0133;

        public static final int emoji_0x1f60c = 0x7f0d0134;

        public static final int emoji_0x1f60d = 0x7f0d0135;

        public static final int emoji_0x1f60f = 0x7f0d0136;

        public static final int emoji_0x1f612 = 0x7f0d0137;

        public static final int emoji_0x1f613 = 0x7f0d0138;

        public static final int emoji_0x1f614 = 0x7f0d0139;

        public static final int emoji_0x1f616 = 0x7f0d013a;

        public static final int emoji_0x1f618 = 0x7f0d013b;

        public static final int emoji_0x1f61a = 0x7f0d013c;

        public static final int emoji_0x1f61c = 0x7f0d013d;

        public static final int emoji_0x1f61d = 0x7f0d013e;

        public static final int emoji_0x1f61e = 0x7f0d013f;

        public static final int emoji_0x1f620 = 0x7f0d0140;

        public static final int emoji_0x1f621 = 0x7f0d0141;

        public static final int emoji_0x1f622 = 0x7f0d0142;

        public static final int emoji_0x1f623 = 0x7f0d0143;

        public static final int emoji_0x1f625 = 0x7f0d0144;

        public static final int emoji_0x1f628 = 0x7f0d0145;

        public static final int emoji_0x1f62a = 0x7f0d0146;

        public static final int emoji_0x1f62d = 0x7f0d0147;

        public static final int emoji_0x1f630 = 0x7f0d0148;

        public static final int emoji_0x1f631 = 0x7f0d0149;

        public static final int emoji_0x1f632 = 0x7f0d014a;

        public static final int emoji_0x1f633 = 0x7f0d014b;

        public static final int emoji_0x1f637 = 0x7f0d014c;

        public static final int emoji_0x1f64f = 0x7f0d014d;

        public static final int emoji_0x1f697 = 0x7f0d014e;

        public static final int emoji_0x2600 = 0x7f0d014f;

        public static final int emoji_0x2601 = 0x7f0d0150;

        public static final int emoji_0x2614 = 0x7f0d0151;

        public static final int emoji_0x2615 = 0x7f0d0152;

        public static final int emoji_0x26a1 = 0x7f0d0153;

        public static final int emoji_0x26bd = 0x7f0d0154;

        public static final int emoji_0x270a = 0x7f0d0155;

        public static final int emoji_0x270c = 0x7f0d0156;

        public static final int emoji_0x2764 = 0x7f0d0157;

        private mipmap() {

        }

    }

}
