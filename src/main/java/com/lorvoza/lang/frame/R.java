package com.lorvoza.lang.frame;

public final class R {
    private R() {

    }


    public static final class mipmap {
        public static int ic_transparency = 2131689549;


        private mipmap() {

        }

    }


    public static final class style {
        public static int DialogFullScreen = 2131951911;
        public static int DialogFullScreenWithoutBg = 2131951912;


        private style() {

        }

    }


    public static final class id {
        public static int fragment_root_tag = 2131297009;


        private id() {

        }

    }


    public static final class layout {
        public static int vh_empty = 2131493414;


        private layout() {

        }

    }
}
