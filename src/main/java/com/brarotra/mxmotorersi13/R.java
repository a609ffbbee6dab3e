package com.brarotra.mxmotorersi13;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int main_font=0x7f050002;
        public static final int sway_back=0x7f050001;
        public static final int white=0x7f050000;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int back_sway=0x7f020001;
        public static final int btn=0x7f020002;
        public static final int btn_pressed=0x7f020003;
        public static final int hand_point=0x7f02001c;
        public static final int icon=0x7f020004;
        public static final int icon_menu_1=0x7f020005;
        public static final int icon_menu_10=0x7f020006;
        public static final int icon_menu_11=0x7f020007;
        public static final int icon_menu_12=0x7f020008;
        public static final int icon_menu_13=0x7f020009;
        public static final int icon_menu_14=0x7f02000a;
        public static final int icon_menu_15=0x7f02000b;
        public static final int icon_menu_16=0x7f02000c;
        public static final int icon_menu_17=0x7f02000d;
        public static final int icon_menu_18=0x7f02000e;
        public static final int icon_menu_19=0x7f02000f;
        public static final int icon_menu_2=0x7f020010;
        public static final int icon_menu_3=0x7f020011;
        public static final int icon_menu_4=0x7f020012;
        public static final int icon_menu_5=0x7f020013;
        public static final int icon_menu_6=0x7f020014;
        public static final int icon_menu_7=0x7f020015;
        public static final int icon_menu_8=0x7f020016;
        public static final int icon_menu_9=0x7f020017;
        public static final int line=0x7f020018;
        public static final int lv_rpic=0x7f020019;
        public static final int main_back=0x7f02001a;
        public static final int rl_bg=0x7f02001b;
        public static final int img_splash_background=0x7f02001d;
    }
    public static final class id {
        public static final int btnCollection=0x7f070007;
        public static final int btnMenu1=0x7f07000d;
        public static final int btnMenu10=0x7f07001b;
        public static final int btnMenu11=0x7f07001d;
        public static final int btnMenu12=0x7f07000f;
        public static final int btnMenu13=0x7f07000e;
        public static final int btnMenu2=0x7f070011;
        public static final int btnMenu3=0x7f070012;
        public static final int btnMenu4=0x7f070013;
        public static final int btnMenu5=0x7f070015;
        public static final int btnMenu6=0x7f070016;
        public static final int btnMenu7=0x7f070017;
        public static final int btnMenu8=0x7f070019;
        public static final int btnMenu9=0x7f07001a;
        public static final int btnMenuguanyu=0x7f07001e;
        public static final int btnReturn=0x7f070006;
        public static final int btnReturn2=0x7f070021;
        public static final int btnShareIt=0x7f070008;
        public static final int buttonNext=0x7f070009;
        public static final int buttonPrev=0x7f070005;
        public static final int layoutControl=0x7f070001;
        public static final int layoutMenu1=0x7f07000c;
        public static final int layoutMenu2=0x7f070010;
        public static final int layoutMenu3=0x7f070014;
        public static final int layoutMenu4=0x7f070018;
        public static final int layoutMenu5=0x7f07001c;
        public static final int layoutMenuBase=0x7f07000a;
        public static final int layoutScrollContent=0x7f070000;
        public static final int layoutScrollMain=0x7f07000b;
        public static final int layoutSeekBar=0x7f070025;
        public static final int layoutSplash=0x7f070028;
        public static final int listInfo=0x7f07001f;
        public static final int progressJoke=0x7f070027;
        public static final int sway=0x7f070024;
        public static final int txtContent=0x7f070003;
        public static final int txtItemImg=0x7f070023;
        public static final int txtItemTitle=0x7f070022;
        public static final int txtNumber=0x7f070026;
        public static final int txtTitle=0x7f070002;
        public static final int txtTitleContent=0x7f070020;
        public static final int viewAds=0x7f070004;
    }
    public static final class layout {
        public static final int act_info_content=0x7f030000;
        public static final int act_info_main=0x7f030002;
        public static final int act_info_sub=0x7f030003;
        public static final int act_menu=0x7f030001;
        public static final int act_progressive=0x7f030007;
        public static final int act_splash=0x7f030006;
        public static final int list_item_main=0x7f030004;
        public static final int list_item_sub=0x7f030005;
    }
    public static final class raw {
        public static final int joke_0=0x7f040000;
        public static final int joke_1=0x7f040001;
        public static final int joke_2=0x7f040002;
        public static final int joke_3=0x7f040003;
        public static final int joke_4=0x7f040004;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
        public static final int name0=0x7f060002;
        public static final int name1=0x7f060003;
        public static final int name10=0x7f06000c;
        public static final int name11=0x7f06000d;
        public static final int name12=0x7f06000e;
        public static final int name2=0x7f060004;
        public static final int name3=0x7f060005;
        public static final int name4=0x7f060006;
        public static final int name5=0x7f060007;
        public static final int name6=0x7f060008;
        public static final int name7=0x7f060009;
        public static final int name8=0x7f06000a;
        public static final int name9=0x7f06000b;
    }
}
