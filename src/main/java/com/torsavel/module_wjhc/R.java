package com.torsavel.module_wjhc;

public final class R {

    public static final class color {
        public static int color333333 = 2131099708;
        public static int color80HoverGraye = 2131099709;
        public static int color999999 = 2131099710;
        public static int colorAccent = 2131099711;
        public static int colorF5F5F5 = 2131099712;
        public static int colorHoverGraye = 2131099713;
        public static int colorPrimary = 2131099716;
        public static int colorPrimaryDark = 2131099717;
        public static int colorTextBlack3 = 2131099721;
        public static int colorTextGrayLight = 2131099722;
        public static int dkplayer_background_color = 2131099783;
        public static int dkplayer_theme_color = 2131099784;
        public static int dkplayer_theme_color_translucent = 2131099785;

        private color() {
        }
    }

    public static final class string {
        public static int _0 = 2131886080;
        public static int aboutus = 2131886108;
        public static int address_book = 2131886109;
        public static int address_book1 = 2131886110;
        public static int address_man = 2131886111;
        public static int agree = 2131886112;
        public static int backup_finish = 2131886119;
        public static int backuping = 2131886120;
        public static int battery_status = 2131886122;
        public static int cancel = 2131886136;
        public static int charging = 2131886140;
        public static int clean_cache = 2131886141;
        public static int clear_finish = 2131886142;
        public static int clearing = 2131886144;
        public static int create_password = 2131886146;
        public static int create_password_en = 2131886147;
        public static int decibel_average = 2131886148;
        public static int decibel_level = 2131886149;
        public static int decibel_max = 2131886150;
        public static int default_unit = 2131886152;
        public static int delete_or_not = 2131886153;
        public static int dont_jion = 2131886154;
        public static int download_speed = 2131886155;
        public static int enter_password = 2131886156;
        public static int enter_password_en = 2131886157;
        public static int exit = 2131886160;
        public static int expected_to_be_available = 2131886162;
        public static int feedback = 2131886166;
        public static int file_name = 2131886167;
        public static int full_of_needs = 2131886168;
        public static int group = 2131886169;
        public static int hour = 2131886171;
        public static int input_again = 2131886175;
        public static int input_dir_name = 2131886176;
        public static int input_password_tip = 2131886177;
        public static int jion = 2131886179;
        public static int jion_failed = 2131886180;
        public static int jion_success = 2131886181;
        public static int known = 2131886482;
        public static int load_fail = 2131886485;
        public static int load_file_fail = 2131886486;
        public static int loading = 2131886487;
        public static int my_backup = 2131886584;
        public static int needs = 2131886586;
        public static int no_name = 2131886587;
        public static int no_needs = 2131886588;
        public static int no_note = 2131886589;
        public static int no_phone = 2131886590;
        public static int no_select_all = 2131886591;
        public static int one_key_backup = 2131886594;
        public static int pass_err = 2131886595;
        public static int pass_error = 2131886596;
        public static int password_tip = 2131886597;
        public static int password_tip2 = 2131886598;
        public static int personal_center = 2131886611;
        public static int personal_center_en = 2131886612;
        public static int phone_backup = 2131886613;
        public static int phone_backup2 = 2131886614;
        public static int pic = 2131886615;
        public static int pic_manager = 2131886616;
        public static int pic_num = 2131886617;
        public static int private_space = 2131886640;
        public static int ruler = 2131886718;
        public static int select = 2131886723;
        public static int select_all = 2131886724;
        public static int speed_measure = 2131886727;
        public static int speed_result = 2131886728;
        public static int spirit_level = 2131886729;
        public static int start_clear = 2131886730;
        public static int tip = 2131886733;
        public static int tv_back = 2131886784;
        public static int tv_edit = 2131886785;
        public static int tv_go = 2131886786;
        public static int tv_lost = 2131886787;
        public static int tv_lost1 = 2131886788;
        public static int tv_lost2 = 2131886789;
        public static int tv_lost3 = 2131886790;
        public static int tv_repeat = 2131886791;
        public static int tv_repeat1 = 2131886792;
        public static int tv_repeat2 = 2131886793;
        public static int tv_result_tilte = 2131886794;
        public static int tv_run = 2131886795;
        public static int unit_cm = 2131886796;
        public static int unit_inch = 2131886797;
        public static int upload_speed = 2131886798;
        public static int video = 2131886803;
        public static int video_backup = 2131886804;
        public static int video_backup2 = 2131886805;
        public static int video_backup_tip = 2131886806;
        public static int video_num = 2131886807;
        public static int wifi_20 = 2131886814;
        public static int yinsi = 2131886815;

        private string() {
        }
    }

    public static final class style {
        public static int CircleStyle_8 = 2131951909;
        public static int dialog = 2131952799;

        private style() {
        }
    }

    public static final class drawable {
        public static int baseline_settings_24 = 2131231155;
        public static int bg_btn_location = 2131231156;
        public static int bg_location_info = 2131231157;
        public static int bg_location_info_error = 2131231158;
        public static int btn_bg_default_ripple = 2131231159;
        public static int corner_white_bg = 2131231172;
        public static int hover_gray_selector = 2131231184;
        public static int ic_aa_ic_back = 2131231185;
        public static int ic_aa_wx = 2131231186;
        public static int ic_aa_xz = 2131231187;
        public static int ic_baseline_delete_24 = 2131231190;
        public static int icon_telephone = 2131231228;
        public static int mine_bg = 2131231561;
        public static int shape_common_black_bg = 2131231702;
        public static int shape_common_sel_bg = 2131231703;
        public static int shape_item_apk_bg = 2131231715;
        public static int shape_item_device_bg = 2131231716;
        public static int shape_item_over_bg = 2131231717;
        public static int shape_ltb_bg = 2131231722;
        public static int shape_ltb_sel_bg = 2131231723;
        public static int shape_ltb_un_sel_bg = 2131231724;
        public static int shape_over_bg = 2131231726;
        public static int shape_qrcode_bg = 2131231728;
        public static int shape_record_option_bg = 2131231731;
        public static int shape_record_type_bg = 2131231732;
        public static int shape_rtb_bg = 2131231733;
        public static int shape_rtb_sel_bg = 2131231734;
        public static int shape_rtb_un_sel_bg = 2131231735;
        public static int shape_send_bg = 2131231736;
        public static int shape_tip_bg = 2131231738;
        public static int shape_tip_msg_dialog = 2131231739;
        public static int shape_tools_bg = 2131231740;
        public static int shape_transmit_tip_bg = 2131231741;
        public static int shape_use_bg = 2131231742;
        public static int shape_xuanze_bg = 2131231745;
        public static int switch_selector = 2131231748;

        private drawable() {
        }
    }

    public static final class id {
        public static int adContainer = 2131296329;
        public static int adFrameLayout = 2131296330;
        public static int bottom = 2131296375;
        public static int btn_start = 2131296399;
        public static int center = 2131296408;
        public static int clStatusBody = 2131296422;
        public static int clTipBody = 2131296423;
        public static int fbnklbjnk = 2131296505;
        public static int fitXY = 2131296516;
        public static int ivBack = 2131296569;
        public static int ivContent = 2131296571;
        public static int ivDelTip = 2131296572;
        public static int ivJiu = 2131296575;
        public static int ivNew = 2131296577;
        public static int rbOver = 2131296764;
        public static int rbSend = 2131296765;
        public static int rg = 2131296771;
        public static int rvContent = 2131296784;
        public static int rvDevice = 2131296785;
        public static int rvHistory = 2131296787;
        public static int rvType = 2131296788;
        public static int top = 2131296916;
        public static int tvConfirm = 2131296950;
        public static int tvDesc = 2131296954;
        public static int tvDeviceTip = 2131296955;
        public static int tvLoading = 2131296957;
        public static int tvMetalValue = 2131296960;
        public static int tvName = 2131296961;
        public static int tvNoDevice = 2131296962;
        public static int tvNumber = 2131296963;
        public static int tvPath = 2131296967;
        public static int tvSend = 2131296969;
        public static int tvSize = 2131296970;
        public static int tvStatus = 2131296972;
        public static int tvTile = 2131296974;
        public static int tvTip = 2131296975;
        public static int tvTitle = 2131296976;
        public static int tvXuanze = 2131296981;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_history_layout = 2131492894;
        public static int activity_over_layout = 2131492899;
        public static int activity_send_file_layout = 2131492901;
        public static int activity_survey_layout = 2131492903;
        public static int dialog_select_address_book_layout = 2131492931;
        public static int dialog_select_apk_layout = 2131492932;
        public static int dialog_transmit_tip_layout = 2131492933;
        public static int fragment_azkc_home_layout = 2131492935;
        public static int fragment_note_layout = 2131492937;
        public static int fragment_tools_layout = 2131492938;
        public static int item_device_layout = 2131492940;
        public static int item_history_layout = 2131492943;
        public static int item_over_layout = 2131492944;
        public static int item_select_address_book_layout = 2131492945;
        public static int item_select_apk_layout = 2131492946;
        public static int item_send_file_type_select_layout = 2131492947;
        public static int item_tools_layout = 2131492950;
        public static int item_type_record_bg = 2131492951;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int addressbook = 2131689473;
        public static int apply = 2131689476;
        public static int bg_1 = 2131689479;
        public static int bg_2 = 2131689480;
        public static int bg_3 = 2131689481;
        public static int close = 2131689483;
        public static int common_bg = 2131689484;
        public static int detector = 2131689486;
        public static int icon_device_bg = 2131689496;
        public static int icon_jieshou_bg = 2131689499;
        public static int icon_jiu = 2131689500;
        public static int icon_level = 2131689501;
        public static int icon_new = 2131689504;
        public static int icon_show_bg = 2131689510;
        public static int img = 2131689514;
        public static int item_bg = 2131689520;
        public static int music = 2131689524;
        public static int notice = 2131689525;
        public static int select = 2131689530;
        public static int tip_img = 2131689531;
        public static int unselect = 2131689532;
        public static int video = 2131689533;
        public static int word = 2131689536;

        private mipmap() {
        }
    }

    public static final class attr {
        public static int autoRotate = 2130968645;
        public static int borderColor = 2130968689;
        public static int borderSpace = 2130968692;
        public static int borderWidth = 2130968693;
        public static int bottomLeftRadius = 2130968697;
        public static int bottomLeftRadius_x = 2130968698;
        public static int bottomLeftRadius_y = 2130968699;
        public static int bottomRightRadius = 2130968701;
        public static int bottomRightRadius_x = 2130968702;
        public static int bottomRightRadius_y = 2130968703;
        public static int enableAudioFocus = 2130969013;
        public static int enableMediaCodec = 2130969018;
        public static int looping = 2130969332;
        public static int radius = 2130969557;
        public static int scaleType = 2130969583;
        public static int topLeftRadius = 2130969873;
        public static int topLeftRadius_x = 2130969874;
        public static int topLeftRadius_y = 2130969875;
        public static int topRightRadius = 2130969876;
        public static int topRightRadius_x = 2130969877;
        public static int topRightRadius_y = 2130969878;
        public static int usingSurfaceView = 2130969914;

        private attr() {
        }
    }

    public static final class styleable {
        public static int BaseIjkVideoView_autoRotate;
        public static int BaseIjkVideoView_enableAudioFocus = 1;
        public static int BaseIjkVideoView_enableMediaCodec = 2;
        public static int BaseIjkVideoView_looping = 3;
        public static int BaseIjkVideoView_usingSurfaceView = 4;
        public static int CircleImageView_borderColor;
        public static int CircleImageView_borderSpace = 1;
        public static int CircleImageView_borderWidth = 2;
        public static int CircleImageView_bottomLeftRadius = 3;
        public static int CircleImageView_bottomLeftRadius_x = 4;
        public static int CircleImageView_bottomLeftRadius_y = 5;
        public static int CircleImageView_bottomRightRadius = 6;
        public static int CircleImageView_bottomRightRadius_x = 7;
        public static int CircleImageView_bottomRightRadius_y = 8;
        public static int CircleImageView_civ_border_color = 9;
        public static int CircleImageView_civ_border_overlay = 10;
        public static int CircleImageView_civ_border_width = 11;
        public static int CircleImageView_civ_circle_background_color = 12;
        public static int CircleImageView_radius = 13;
        public static int CircleImageView_scaleType = 14;
        public static int CircleImageView_topLeftRadius = 15;
        public static int CircleImageView_topLeftRadius_x = 16;
        public static int CircleImageView_topLeftRadius_y = 17;
        public static int CircleImageView_topRightRadius = 18;
        public static int CircleImageView_topRightRadius_x = 19;
        public static int CircleImageView_topRightRadius_y = 20;
        public static int[] BaseIjkVideoView = {2130968645, 2130969013, 2130969018, 2130969332, 2130969914};
        public static int[] CircleImageView = {2130968689, 2130968692, 2130968693, 2130968697, 2130968698, 2130968699,
                2130968701, 2130968702, 2130968703, 2130968798, 2130968799, 2130968800, 2130968801, 2130969557,
                2130969583, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878};

        private styleable() {
        }
    }

    private R() {
    }
}
