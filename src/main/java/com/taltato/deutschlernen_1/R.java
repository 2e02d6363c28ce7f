package com.taltato.deutschlernen_1;

public final class R {
  private R() {}

  public static final class anim {
    public static final int a=0x7f010000;
    public static final int b=0x7f01000d;
    public static final int fade_in=0x7f01001e;
    public static final int rotate=0x7f01002f;
    public static final int rotateund_alfa=0x7f010030;
    public static final int scale=0x7f010031;
    public static final int scroltextview=0x7f010032;
    public static final int slide_in_left_activities=0x7f010033;
    public static final int slide_in_right=0x7f010034;
    public static final int slide_out_left=0x7f010035;
    public static final int slide_out_left_activities=0x7f010036;
    public static final int slide_out_right=0x7f010037;
    public static final int translate=0x7f010038;
    public static final int translate2=0x7f010039;

    private anim() {}
  }

  public static final class array {
    public static final int sports_images=0x7f030000;
    public static final int sports_info=0x7f030001;
    public static final int sports_titles=0x7f030002;

    private array() {}
  }

  public static final class color {
    public static final int background_color=0x7f06001d;
    public static final int black=0x7f060022;
    public static final int black_effective=0x7f060023;
    public static final int bottom_bar_color=0x7f060024;
    public static final int bottom_navigation_icon_tint=0x7f060025;
    public static final int button_background=0x7f060030;
    public static final int button_end_color=0x7f060031;
    public static final int button_pressed_end_color=0x7f060034;
    public static final int button_pressed_start_color=0x7f060035;
    public static final int button_pressed_stroke_color=0x7f060036;
    public static final int button_start_color=0x7f060037;
    public static final int button_stroke_color=0x7f060038;
    public static final int button_text_color=0x7f060039;
    public static final int cardBackgroundColor=0x7f06003c;
    public static final int card_background=0x7f06003d;
    public static final int colorAccent=0x7f060042;
    public static final int colorAccentLight=0x7f060043;
    public static final int colorBackground=0x7f060044;
    public static final int colorDivider=0x7f060045;
    public static final int colorIcons=0x7f060046;
    public static final int colorPrimary=0x7f060047;
    public static final int colorPrimaryDark=0x7f060048;
    public static final int colorPrimaryText=0x7f060049;
    public static final int colorSecondaryText=0x7f06004a;
    public static final int colorTextPrimary=0x7f06004b;
    public static final int color_Gray=0x7f06004c;
    public static final int color_bg=0x7f06004d;
    public static final int colortext=0x7f06004e;
    public static final int controls_buttons_tint=0x7f06005a;
    public static final int correct_answer=0x7f06005b;
    public static final int customeblue=0x7f06005c;
    public static final int dark_gray=0x7f06005d;
    public static final int darkred=0x7f06005e;
    public static final int default_background=0x7f06005f;
    public static final int incorrect_answer=0x7f06009a;
    public static final int light_gray=0x7f06009b;
    public static final int lowDarkfont=0x7f06009c;
    public static final int mygold=0x7f06032b;
    public static final int purple_200=0x7f060336;
    public static final int purple_500=0x7f060337;
    public static final int purple_700=0x7f060338;
    public static final int result_background_color=0x7f060339;
    public static final int teal_200=0x7f060346;
    public static final int teal_700=0x7f060347;
    public static final int text=0x7f060348;
    public static final int text_color=0x7f060349;
    public static final int thamer1=0x7f06034a;
    public static final int thamer2=0x7f06034b;
    public static final int toolbar_color=0x7f06034c;
    public static final int toolbar_color_day=0x7f06034d;
    public static final int transparent_green=0x7f060350;
    public static final int transparent_red=0x7f060351;
    public static final int v_bottom_navigation_tint=0x7f060352;
    public static final int v_controls_buttons_tint=0x7f060353;
    public static final int v_download_btn_tint=0x7f060354;
    public static final int v_video_item_tint=0x7f060355;
    public static final int videobottom_navigation_tint=0x7f060356;
    public static final int videocontrols_buttons_tint=0x7f060357;
    public static final int videodownload_btn_tint=0x7f060358;
    public static final int videovideo_item_tint=0x7f060359;
    public static final int white=0x7f06035a;
    public static final int whiteback=0x7f06035b;
    public static final int whitebackground=0x7f06035c;
    public static final int wrong_answer=0x7f06035d;

    private color() {}
  }

  public static final class dimen {
    public static final int _4dp=0x7f070000;
    public static final int _8dp=0x7f070001;
    public static final int activity_horizontal_margin=0x7f070053;
    public static final int activity_vertical_margin=0x7f070054;
    public static final int bg_cover_height=0x7f070056;
    public static final int but_text_size=0x7f070059;
    public static final int button_margin=0x7f07005a;
    public static final int button_margin_top=0x7f07005b;
    public static final int button_text_size=0x7f07005c;
    public static final int card_radius=0x7f07005d;
    public static final int card_view_margin=0x7f07005e;
    public static final int default_padding=0x7f07006b;
    public static final int default_text_size=0x7f07006c;
    public static final int divider_size=0x7f07009f;
    public static final int scrollview_margin=0x7f07033c;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ahmad=0x7f08007b;
    public static final int back_crad=0x7f08007e;
    public static final int backgroundpler=0x7f08007f;
    public static final int bg=0x7f080080;
    public static final int butterfly1=0x7f080089;
    public static final int butterfly2=0x7f08008a;
    public static final int butterfly3=0x7f08008b;
    public static final int butterfly4=0x7f08008c;
    public static final int butterfly5=0x7f08008d;
    public static final int butterfly6=0x7f08008e;
    public static final int butterfly_pattern=0x7f08008f;
    public static final int button_background=0x7f080090;
    public static final int buttonshape=0x7f080091;
    public static final int calendar=0x7f080092;
    public static final int card_background=0x7f080093;
    public static final int custom_shape=0x7f0800a7;
    public static final int datesuts=0x7f0800a8;
    public static final int family_time=0x7f0800ae;
    public static final int forward_10_icon=0x7f0800af;
    public static final int friends=0x7f0800b0;
    public static final int ftuschein=0x7f0800b1;
    public static final int hoarat=0x7f0800b6;
    public static final int horen=0x7f0800b7;
    public static final int horen_test=0x7f0800b8;
    public static final int horen_test_but=0x7f0800b9;
    public static final int horizontal_scrollbar=0x7f0800ba;
    public static final int ic_camera=0x7f0800c2;
    public static final int ic_launcher=0x7f0800c6;
    public static final int ic_launcher_background=0x7f0800c7;
    public static final int ic_launcher_foreground=0x7f0800c8;
    public static final int ic_launcher_round=0x7f0800c9;
    public static final int image1=0x7f0800d2;
    public static final int image2=0x7f0800d3;
    public static final int image3=0x7f0800d4;
    public static final int image4=0x7f0800d5;
    public static final int list_briefen=0x7f0800d7;
    public static final int lovely_time=0x7f0800d8;
    public static final int me_time=0x7f0800ee;
    public static final int message=0x7f0800ef;
    public static final int moade=0x7f0800f0;
    public static final int next_icon=0x7f080117;
    public static final int pause_icon=0x7f080127;
    public static final int play_icon=0x7f080128;
    public static final int previous_icon=0x7f080129;
    public static final int reden=0x7f08012a;
    public static final int repeat_icon=0x7f08012b;
    public static final int replay_10_icon=0x7f08012c;
    public static final int selected_background=0x7f08012d;
    public static final int sher=0x7f08012e;
    public static final int shuffle_icon=0x7f08012f;
    public static final int sprechen=0x7f080130;
    public static final int sprechen_but=0x7f080131;
    public static final int sprechen_but_normal=0x7f080132;
    public static final int sprechen_but_pressed=0x7f080133;
    public static final int sprechen_but_selector=0x7f080134;
    public static final int team_time=0x7f080135;
    public static final int thamar=0x7f080137;
    public static final int thameraaa=0x7f080138;
    public static final int themen=0x7f080139;
    public static final int themen_but=0x7f08013a;
    public static final int update=0x7f08013d;
    public static final int v_action_mode_play_icon=0x7f08013e;
    public static final int v_delete_icon=0x7f08013f;
    public static final int v_download_icon=0x7f080140;
    public static final int v_forward_10_icon=0x7f080141;
    public static final int v_next_icon=0x7f080142;
    public static final int v_pause_icon=0x7f080143;
    public static final int v_play_icon=0x7f080144;
    public static final int v_previous_icon=0x7f080145;
    public static final int v_repeat_icon=0x7f080146;
    public static final int v_repeat_icon_active=0x7f080147;
    public static final int v_repeat_one_icon_active=0x7f080148;
    public static final int v_replay_10_icon=0x7f080149;
    public static final int v_selection_mark_icon=0x7f08014a;
    public static final int v_shuffle_icon=0x7f08014b;
    public static final int v_shuffle_icon_active=0x7f08014c;
    public static final int v_videos_icon=0x7f08014d;
    public static final int video=0x7f08014e;
    public static final int vorstenen=0x7f08014f;

    private drawable() {}
  }

  public static final class font {
    public static final int app_font=0x7f090000;
    public static final int typeface=0x7f090001;

    private font() {}
  }

  public static final class id {
    public static final int Airplanegame=0x7f0a0001;
    public static final int Allfrage=0x7f0a0002;
    public static final int Allfragepundes=0x7f0a0003;
    public static final int Bilder_001=0x7f0a0006;
    public static final int Bilder_002=0x7f0a0007;
    public static final int Bilder_003=0x7f0a0008;
    public static final int Bilder_004=0x7f0a0009;
    public static final int Bilder_005=0x7f0a000a;
    public static final int Bilder_b1=0x7f0a000b;
    public static final int Blockpuzzlegame=0x7f0a000c;
    public static final int Conjugationbut=0x7f0a000e;
    public static final int English_audio=0x7f0a000f;
    public static final int Gamexo=0x7f0a0011;
    public static final int Greece_mp3_mp4=0x7f0a0012;
    public static final int ListView=0x7f0a0013;
    public static final int Spanish_audio=0x7f0a001b;
    public static final int THEMEN_b1=0x7f0a001c;
    public static final int Themen_001=0x7f0a001f;
    public static final int Themen_002=0x7f0a0020;
    public static final int Themen_003=0x7f0a0021;
    public static final int Themen_004=0x7f0a0022;
    public static final int Themen_005=0x7f0a0023;
    public static final int WebView=0x7f0a0024;
    public static final int a_10_o=0x7f0a0025;
    public static final int a_11_o=0x7f0a0026;
    public static final int a_12_o=0x7f0a0027;
    public static final int a_13_o=0x7f0a0028;
    public static final int a_14_o=0x7f0a0029;
    public static final int a_15_o=0x7f0a002a;
    public static final int a_1_o=0x7f0a002b;
    public static final int a_2_o=0x7f0a002c;
    public static final int a_3_o=0x7f0a002d;
    public static final int a_4_o=0x7f0a002e;
    public static final int a_5_o=0x7f0a002f;
    public static final int a_6_o=0x7f0a0030;
    public static final int a_7_o=0x7f0a0031;
    public static final int a_8_o=0x7f0a0032;
    public static final int a_9_o=0x7f0a0033;
    public static final int aaa=0x7f0a0034;
    public static final int adViewParent=0x7f0a006e;
    public static final int adsContainer=0x7f0a0073;
    public static final int aktilsersn=0x7f0a0074;
    public static final int audio_control_layout=0x7f0a0081;
    public static final int audio_duration=0x7f0a0082;
    public static final int audio_progress=0x7f0a0083;
    public static final int audio_seekbar=0x7f0a0084;
    public static final int b_10_o=0x7f0a008a;
    public static final int b_1_o=0x7f0a008b;
    public static final int b_2_o=0x7f0a008c;
    public static final int b_3_o=0x7f0a008d;
    public static final int b_4_o=0x7f0a008e;
    public static final int b_5_o=0x7f0a008f;
    public static final int b_6_o=0x7f0a0090;
    public static final int b_7_o=0x7f0a0091;
    public static final int b_8_o=0x7f0a0092;
    public static final int b_9_o=0x7f0a0093;
    public static final int back=0x7f0a0094;
    public static final int bbb=0x7f0a0098;
    public static final int brief_2024=0x7f0a00a4;
    public static final int brief_a1_001=0x7f0a00a5;
    public static final int brief_a2_b1_001=0x7f0a00a6;
    public static final int but_sprechen_001=0x7f0a00ac;
    public static final int but_sprechen_002=0x7f0a00ad;
    public static final int but_sprechen_003=0x7f0a00ae;
    public static final int but_sprechen_004=0x7f0a00af;
    public static final int but_sprechen_005=0x7f0a00b0;
    public static final int but_sprechen_006=0x7f0a00b1;
    public static final int but_sprechen_007=0x7f0a00b2;
    public static final int but_sprechen_008=0x7f0a00b3;
    public static final int but_sprechen_009=0x7f0a00b4;
    public static final int but_sprechen_010=0x7f0a00b5;
    public static final int button_bar=0x7f0a00b7;
    public static final int button_layout=0x7f0a00b8;
    public static final int c_10_o=0x7f0a00b9;
    public static final int c_11_o=0x7f0a00ba;
    public static final int c_12_o=0x7f0a00bb;
    public static final int c_13_o=0x7f0a00bc;
    public static final int c_1_o=0x7f0a00bd;
    public static final int c_2_o=0x7f0a00be;
    public static final int c_3_o=0x7f0a00bf;
    public static final int c_4_o=0x7f0a00c0;
    public static final int c_5_o=0x7f0a00c1;
    public static final int c_6_o=0x7f0a00c2;
    public static final int c_7_o=0x7f0a00c3;
    public static final int c_8_o=0x7f0a00c4;
    public static final int c_9_o=0x7f0a00c5;
    public static final int card_view=0x7f0a00c9;
    public static final int ccc=0x7f0a00cb;
    public static final int controlsContainer=0x7f0a00e6;
    public static final int datensutz=0x7f0a00f2;
    public static final int ddd=0x7f0a00f3;
    public static final int dramatek=0x7f0a010f;
    public static final int fixedButton=0x7f0a012d;
    public static final int folder_title_textView=0x7f0a0130;
    public static final int forward_10_button=0x7f0a0132;
    public static final int hasorst_button_001=0x7f0a013e;
    public static final int hasorst_button_002=0x7f0a013f;
    public static final int hasorst_button_003=0x7f0a0140;
    public static final int hasorst_button_004=0x7f0a0141;
    public static final int hasorst_button_005=0x7f0a0142;
    public static final int hebrew_audio=0x7f0a0145;
    public static final int hoarat=0x7f0a0148;
    public static final int hor=0x7f0a014c;
    public static final int horen_a1_001=0x7f0a014d;
    public static final int horen_b1_001=0x7f0a014e;
    public static final int horen_b1_002=0x7f0a014f;
    public static final int hsorat_butten=0x7f0a0152;
    public static final int imageView=0x7f0a015a;
    public static final int indian_audio=0x7f0a015e;
    public static final int internit_cardview_web=0x7f0a0160;
    public static final int italian_audio=0x7f0a0164;
    public static final int korean_audio=0x7f0a0169;
    public static final int lesen_b1_001=0x7f0a016f;
    public static final int lesen_b1_002=0x7f0a0170;
    public static final int lesen_b1_003_001=0x7f0a0171;
    public static final int lesen_b1_003_002=0x7f0a0172;
    public static final int lesen_b1_003_003=0x7f0a0173;
    public static final int lesen_b1_003_004=0x7f0a0174;
    public static final int lesen_b1_005=0x7f0a0175;
    public static final int lessen=0x7f0a0176;
    public static final int list_briefen=0x7f0a017c;
    public static final int list_google_o=0x7f0a017d;
    public static final int list_v_a=0x7f0a017f;
    public static final int list_v_b=0x7f0a0180;
    public static final int list_v_c=0x7f0a0181;
    public static final int loadingScreen=0x7f0a0182;
    public static final int lstview_no_ads=0x7f0a0183;
    public static final int nativeAdContainer=0x7f0a01c1;
    public static final int nativeAdTemplate=0x7f0a01c2;
    public static final int newsTitle=0x7f0a01ce;
    public static final int next=0x7f0a01cf;
    public static final int nextButton=0x7f0a01d0;
    public static final int nt_go=0x7f0a01d9;
    public static final int ntgo=0x7f0a01da;
    public static final int pdfWebView=0x7f0a01fb;
    public static final int persian_audio=0x7f0a01fe;
    public static final int playPauseButton=0x7f0a0200;
    public static final int play_pause_button=0x7f0a0201;
    public static final int player_duration_textView=0x7f0a0202;
    public static final int player_next_btn=0x7f0a0203;
    public static final int player_position_textView=0x7f0a0204;
    public static final int player_previous_btn=0x7f0a0205;
    public static final int player_view=0x7f0a0206;
    public static final int previousButton=0x7f0a020b;
    public static final int progressBar=0x7f0a020d;
    public static final int quiz_layout=0x7f0a0210;
    public static final int recyclerView=0x7f0a0215;
    public static final int refreshButton=0x7f0a0216;
    public static final int repeat=0x7f0a0217;
    public static final int repeat_and_repeat_one_btn=0x7f0a0218;
    public static final int repeat_frame=0x7f0a0219;
    public static final int repeat_text=0x7f0a021a;
    public static final int replay_10_button=0x7f0a021b;
    public static final int reset_button=0x7f0a021d;
    public static final int result_text=0x7f0a021e;
    public static final int russian_audio=0x7f0a0227;
    public static final int scroll_view=0x7f0a0231;
    public static final int ser=0x7f0a0241;
    public static final int shuffle_btn=0x7f0a0248;
    public static final int submit_button=0x7f0a0268;
    public static final int suede_audio=0x7f0a0269;
    public static final int textGrid=0x7f0a027c;
    public static final int textView=0x7f0a0281;
    public static final int textView2=0x7f0a0282;
    public static final int textViewProgress=0x7f0a0283;
    public static final int textitme=0x7f0a028d;
    public static final int textitme_raw_no_ads=0x7f0a028e;
    public static final int thamer_spr=0x7f0a028f;
    public static final int thamer_spr2=0x7f0a0290;
    public static final int thumbnail=0x7f0a0291;
    public static final int time_bar=0x7f0a0293;
    public static final int title=0x7f0a0294;
    public static final int toast_layout=0x7f0a0297;
    public static final int toast_text=0x7f0a0298;
    public static final int turke_audio=0x7f0a02a8;
    public static final int unzipMessage=0x7f0a02ac;
    public static final int vidal=0x7f0a02b1;
    public static final int videoView=0x7f0a02b2;
    public static final int video_title_textView=0x7f0a02b3;
    public static final int webView=0x7f0a02bc;
    public static final int web_intreit_list_das=0x7f0a02bd;
    public static final int web_intrnet_no_ads=0x7f0a02be;
    public static final int web_raw_internit_ads=0x7f0a02bf;
    public static final int webvie_no_ads=0x7f0a02c0;

    private id() {}
  }

  public static final class layout {
    public static final int aaaaaaaa=0x7f0d0000;
    public static final int activity_main=0x7f0d001d;
    public static final int activity_sprechen=0x7f0d001e;
    public static final int audioaaaa=0x7f0d0020;
    public static final int geschichten_istview_ads=0x7f0d0033;
    public static final int geschichten_istview_no_ads=0x7f0d0034;
    public static final int geschichten_raw_ads=0x7f0d0035;
    public static final int geschichten_raw_no_ads=0x7f0d0036;
    public static final int geschichten_webvie_ads=0x7f0d0037;
    public static final int geschichten_webvie_no_ads=0x7f0d0038;
    public static final int hazurat=0x7f0d003b;
    public static final int image_web=0x7f0d003c;
    public static final int internit_cardview_web=0x7f0d003f;
    public static final int internit_list_recyclerview=0x7f0d0040;
    public static final int internit_raw_gardview=0x7f0d0041;
    public static final int lest_horen_test=0x7f0d0042;
    public static final int liest_hasorat=0x7f0d0043;
    public static final int list_alle_video=0x7f0d0044;
    public static final int list_audio_app=0x7f0d0045;
    public static final int list_bilder=0x7f0d0046;
    public static final int list_brife=0x7f0d0047;
    public static final int list_lesen=0x7f0d0048;
    public static final int list_program=0x7f0d0049;
    public static final int list_sprechen=0x7f0d004a;
    public static final int list_themen=0x7f0d004b;
    public static final int list_video_a=0x7f0d004c;
    public static final int list_video_b=0x7f0d004d;
    public static final int list_video_c=0x7f0d004e;
    public static final int pdf_web=0x7f0d0089;
    public static final int splash=0x7f0d008d;
    public static final int toast_layout=0x7f0d008f;
    public static final int tv_video=0x7f0d0090;
    public static final int tv_video2=0x7f0d0091;
    public static final int tv_video3=0x7f0d0092;
    public static final int vid=0x7f0d0093;
    public static final int video=0x7f0d0094;
    public static final int web_all=0x7f0d0095;
    public static final int web_der=0x7f0d0096;
    public static final int web_intermit_raw=0x7f0d0097;
    public static final int web_internet_list=0x7f0d0098;
    public static final int web_intrnet=0x7f0d0099;
    public static final int webkotlinone=0x7f0d009a;
    public static final int webvie_ads=0x7f0d009b;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0f0000;
    public static final int ic_launcher_foreground=0x7f0f0001;
    public static final int ic_launcher_round=0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int abda=0x7f110000;
    public static final int bb=0x7f110001;
    public static final int bilder_b1_001_imag_000=0x7f110002;
    public static final int bilder_b1_001_imag_001=0x7f110003;
    public static final int bilder_b1_001_imag_002=0x7f110004;
    public static final int bilder_b1_001_imag_003=0x7f110005;
    public static final int bilder_b1_001_imag_004=0x7f110006;
    public static final int bilder_b1_001_imag_005=0x7f110007;
    public static final int bilder_b1_001_imag_006=0x7f110008;
    public static final int bilder_b1_001_imag_007=0x7f110009;
    public static final int bilder_b1_001_imag_008=0x7f11000a;
    public static final int bilder_b1_001_imag_009=0x7f11000b;
    public static final int bilder_b1_001_imag_010=0x7f11000c;
    public static final int bilder_b1_001_imag_011=0x7f11000d;
    public static final int bilder_b1_001_imag_012=0x7f11000e;
    public static final int bilder_b1_001_imag_013=0x7f11000f;
    public static final int bilder_b1_001_imag_014=0x7f110010;
    public static final int bilder_b1_001_imag_015=0x7f110011;
    public static final int bilder_b1_001_imag_016=0x7f110012;
    public static final int bilder_b1_005_imag_001=0x7f110013;
    public static final int bilder_b1_005_imag_002=0x7f110014;
    public static final int bilder_b1_005_imag_003=0x7f110015;
    public static final int bilder_b1_005_imag_004=0x7f110016;
    public static final int bilder_b1_005_imag_005=0x7f110017;
    public static final int bilder_b1_005_imag_006=0x7f110018;
    public static final int bilder_b1_005_imag_007=0x7f110019;
    public static final int bilder_b1_005_imag_008=0x7f11001a;
    public static final int bilder_b1_005_imag_009=0x7f11001b;
    public static final int bilder_b1_005_imag_010=0x7f11001c;
    public static final int bilder_b1_005_imag_011=0x7f11001d;
    public static final int bilder_b1_005_imag_012=0x7f11001e;
    public static final int bilder_b1_005_imag_013=0x7f11001f;
    public static final int bilder_b1_005_imag_014=0x7f110020;
    public static final int bilder_b1_005_imag_015=0x7f110021;
    public static final int cc=0x7f110022;
    public static final int dd=0x7f110023;

    private raw() {}
  }

  public static final class string {
    public static final int TokenId=0x7f120000;
    public static final int Turkis_English_but=0x7f120001;
    public static final int UriMore=0x7f120002;
    public static final int Videos=0x7f120003;
    public static final int ad_unit_id0=0x7f12001f;
    public static final int app_name=0x7f120021;
    public static final int arabic_string=0x7f120023;
    public static final int are_you_sure=0x7f120024;
    public static final int back_to_first_video_message=0x7f120025;
    public static final int back_to_list_message=0x7f120026;
    public static final int banner_ad_unit_id0=0x7f120027;
    public static final int btn_retry=0x7f12002e;
    public static final int chexk_internet_connection=0x7f120039;
    public static final int delete=0x7f12004e;
    public static final int delete_dialog_cancel=0x7f12004f;
    public static final int delete_dialog_ok=0x7f120050;
    public static final int delete_selected_videos=0x7f120051;
    public static final int delete_video=0x7f120052;
    public static final int download=0x7f120053;
    public static final int downloading_video=0x7f120054;
    public static final int downloads=0x7f120055;
    public static final int drei_vid=0x7f120056;
    public static final int dritter_abschnitt=0x7f120057;
    public static final int empty_screen=0x7f120058;
    public static final int english_german_but=0x7f120059;
    public static final int english_italian_but=0x7f12005a;
    public static final int english_persian_but=0x7f12005b;
    public static final int english_spanish_but=0x7f12005c;
    public static final int english_string=0x7f12005d;
    public static final int error=0x7f12005e;
    public static final int erste_vid=0x7f120061;
    public static final int erster_abschnitt=0x7f120062;
    public static final int f_nfte_abschnitt=0x7f120064;
    public static final int favorites=0x7f12006a;
    public static final int funf_vid=0x7f12006b;
    public static final int german_string=0x7f12006c;
    public static final int image_description=0x7f12006f;
    public static final int list_learn_2_apps_xml=0x7f120071;
    public static final int nativetemplates_ads0=0x7f1200d9;
    public static final int news_placeholder=0x7f1200da;
    public static final int next_button_description=0x7f1200db;
    public static final int next_video_message=0x7f1200dc;
    public static final int no=0x7f1200dd;
    public static final int no_favorites_found=0x7f1200de;
    public static final int play=0x7f1200ef;
    public static final int previous_button_description=0x7f1200f0;
    public static final int repeat_all_chants_without_stopping=0x7f1200f1;
    public static final int repeat_all_then_stop=0x7f1200f2;
    public static final int repeat_on=0x7f1200f3;
    public static final int samet_ads=0x7f1200fb;
    public static final int search=0x7f1200fc;
    public static final int section_1_button=0x7f120101;
    public static final int section_2_button=0x7f120102;
    public static final int section_3_button=0x7f120103;
    public static final int section_4_button=0x7f120104;
    public static final int section_5_button=0x7f120105;
    public static final int section_6_button=0x7f120106;
    public static final int sections=0x7f120107;
    public static final int sports_info_placeholder=0x7f12010a;
    public static final int spriech_abschnitt_001=0x7f12010b;
    public static final int spriech_abschnitt_002=0x7f12010c;
    public static final int start_app_banner0=0x7f12010d;
    public static final int text_info_learnen2=0x7f12010f;
    public static final int title_placeholder=0x7f120110;
    public static final int url_sher_masg_inf=0x7f120111;
    public static final int url_update=0x7f120112;
    public static final int vid_001=0x7f120113;
    public static final int vid_002=0x7f120114;
    public static final int vid_003=0x7f120115;
    public static final int vid_004=0x7f120116;
    public static final int vid_005=0x7f120117;
    public static final int vid_006=0x7f120118;
    public static final int vid_007=0x7f120119;
    public static final int vid_008=0x7f12011a;
    public static final int vid_009=0x7f12011b;
    public static final int vid_010=0x7f12011c;
    public static final int vid_011=0x7f12011d;
    public static final int vid_012=0x7f12011e;
    public static final int vid_013=0x7f12011f;
    public static final int vid_014=0x7f120120;
    public static final int vid_015=0x7f120121;
    public static final int vier_abschnitt=0x7f120122;
    public static final int vier_vid=0x7f120123;
    public static final int yes=0x7f120125;
    public static final int zwei_vid=0x7f120126;
    public static final int zweiter_abschnitt=0x7f120127;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme=0x7f13000b;
    public static final int CustomWebView=0x7f130123;
    public static final int NoActionBar=0x7f130138;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f150000;
    public static final int data_extraction_rules=0x7f150001;

    private xml() {}
  }
}
