package no.velvavan.reiseguide;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int fade_in_down = 0x7f01001c;
        public static final int fade_in_from_left = 0x7f01001d;
        public static final int fade_in_from_right = 0x7f01001e;
        public static final int fade_in_up = 0x7f01001f;
        public static final int fade_out_down = 0x7f010020;
        public static final int fade_out_to_left = 0x7f010021;
        public static final int fade_out_to_right = 0x7f010022;
        public static final int fade_out_up = 0x7f010023;
    }

    public static final class array {
        private array() {}

        public static final int material_calendar_months_array = 0x7f030001;
    }

    public static final class bool {
        private bool() {}

        public static final int isTablet = 0x7f050002;
    }

    public static final class color {
        private color() {}

        public static final int accent = 0x7f060019;
        public static final int black = 0x7f060022;
        public static final int black_translucent = 0x7f060023;
        public static final int btn_default_on_primary_bg = 0x7f06002a;
        public static final int cardview_background = 0x7f06002f;
        public static final int default_background = 0x7f060043;
        public static final int default_background_alt = 0x7f060044;
        public static final int default_background_inverse = 0x7f060045;
        public static final int default_background_light = 0x7f060046;
        public static final int default_textcolor = 0x7f060047;
        public static final int default_textcolor_inverse = 0x7f060048;
        public static final int divider_grey = 0x7f060074;
        public static final int floating_bar_item_color_deafult = 0x7f060077;
        public static final int gray = 0x7f06007a;
        public static final int green = 0x7f06007b;
        public static final int ic_launcher_background = 0x7f06007e;
        public static final int light_button = 0x7f060081;
        public static final int lighter_textcolor = 0x7f060082;
        public static final int link_blue = 0x7f060083;
        public static final int orange = 0x7f06031b;
        public static final int primary = 0x7f06031c;
        public static final int primary_dark = 0x7f06031d;
        public static final int primary_dark_50_percent_opacity = 0x7f06031e;
        public static final int primary_disabled = 0x7f060321;
        public static final int primary_extra_light = 0x7f060322;
        public static final int primary_light = 0x7f060323;
        public static final int red = 0x7f06032a;
        public static final int red_dark = 0x7f06032b;
        public static final int red_translucent = 0x7f06032c;
        public static final int ripple = 0x7f06032d;
        public static final int text_on_dark = 0x7f06033a;
        public static final int text_on_light = 0x7f06033b;
        public static final int transparent = 0x7f06033e;
        public static final int turistveger = 0x7f06033f;
        public static final int white = 0x7f060340;
        public static final int white_translucent = 0x7f060341;
        public static final int yellow = 0x7f060342;
    }

    public static final class dimen {
        private dimen() {}

        public static final int cardview_elevation = 0x7f070056;
        public static final int cardview_radius = 0x7f070057;
        public static final int dialog_margin = 0x7f070096;
        public static final int empty_station_popup_top = 0x7f070099;
        public static final int filter_sheet_max_height = 0x7f07009d;
        public static final int floating_bar_height = 0x7f07009e;
        public static final int floating_bar_margin = 0x7f07009f;
        public static final int floating_bar_side_margin = 0x7f0700a0;
        public static final int listing_fact_margin = 0x7f0700ab;
        public static final int listing_hero_height = 0x7f0700ac;
        public static final int listing_hero_padding = 0x7f0700ad;
        public static final int map_button_margin = 0x7f070232;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_rounded_rectangle = 0x7f08058b;
        public static final int bottom_sheet_background = 0x7f080593;
        public static final int btn_default_round_on_primary = 0x7f08059b;
        public static final int btn_less_rounded = 0x7f08059c;
        public static final int btn_rounded = 0x7f0805a1;
        public static final int calendar_pill_blocked = 0x7f0805a7;
        public static final int calendar_pill_booked = 0x7f0805a8;
        public static final int calendar_pill_booked_2 = 0x7f0805a9;
        public static final int calendar_pill_booked_3 = 0x7f0805aa;
        public static final int caravan = 0x7f0805ab;
        public static final int card_bg_23 = 0x7f0805ac;
        public static final int card_bg_24 = 0x7f0805ad;
        public static final int clock = 0x7f0805b6;
        public static final int contact = 0x7f0805cd;
        public static final int dialog_background = 0x7f0805dd;
        public static final int empty_station_background = 0x7f0805e6;
        public static final int floating_bar_background = 0x7f0805ee;
        public static final int floating_bar_item_color = 0x7f0805ef;
        public static final int food_evening = 0x7f0805f2;
        public static final int food_morning = 0x7f0805f3;
        public static final int ic_3p5ton = 0x7f080615;
        public static final int ic_address = 0x7f080616;
        public static final int ic_arrow_up_forward = 0x7f08061a;
        public static final int ic_arrow_up_right_sq = 0x7f08061b;
        public static final int ic_calendar = 0x7f08061c;
        public static final int ic_calling = 0x7f080623;
        public static final int ic_caret_left = 0x7f080624;
        public static final int ic_caret_right = 0x7f080625;
        public static final int ic_carwaste = 0x7f080626;
        public static final int ic_checkmark_circle = 0x7f080627;
        public static final int ic_chevron_right = 0x7f080628;
        public static final int ic_close = 0x7f08062b;
        public static final int ic_currency_usd = 0x7f08062c;
        public static final int ic_dog = 0x7f08062d;
        public static final int ic_dollarcoin = 0x7f08062e;
        public static final int ic_facebook = 0x7f08062f;
        public static final int ic_filter = 0x7f080630;
        public static final int ic_filter_alt = 0x7f080631;
        public static final int ic_flush = 0x7f080632;
        public static final int ic_globe = 0x7f080633;
        public static final int ic_heart = 0x7f080634;
        public static final int ic_indicator_false = 0x7f080635;
        public static final int ic_indicator_null = 0x7f080636;
        public static final int ic_indicator_true = 0x7f080637;
        public static final int ic_info = 0x7f080638;
        public static final int ic_instagram = 0x7f080639;
        public static final int ic_launcher_foreground = 0x7f08063b;
        public static final int ic_local_pin = 0x7f08063c;
        public static final int ic_locate = 0x7f08063d;
        public static final int ic_logout = 0x7f08063e;
        public static final int ic_map = 0x7f080642;
        public static final int ic_natural = 0x7f080647;
        public static final int ic_navigate = 0x7f080648;
        public static final int ic_velvavan_car = 0x7f080649;
        public static final int ic_person = 0x7f08064a;
        public static final int ic_person_card = 0x7f08064b;
        public static final int ic_phone = 0x7f08064c;
        public static final int ic_phone_nobg = 0x7f08064d;
        public static final int ic_pocketwatch = 0x7f08064e;
        public static final int ic_power_plug = 0x7f08064f;
        public static final int ic_renew = 0x7f080650;
        public static final int ic_search = 0x7f080651;
        public static final int ic_star = 0x7f080653;
        public static final int ic_tag = 0x7f080654;
        public static final int ic_toolbox = 0x7f080655;
        public static final int ic_trash = 0x7f080656;
        public static final int ic_turistveger = 0x7f080657;
        public static final int ic_warning = 0x7f080658;
        public static final int ic_waste_dump = 0x7f080659;
        public static final int ic_water = 0x7f08065a;
        public static final int ic_watertank = 0x7f08065b;
        public static final int ic_wave_hello = 0x7f08065c;
        public static final int ic_website = 0x7f08065d;
        public static final int ic_wifi = 0x7f08065e;
        public static final int knife_fork = 0x7f080674;
        public static final int less_rounded_background = 0x7f08067d;
        public static final int map_icon_default = 0x7f080692;
        public static final int map_icon_dot = 0x7f080693;
        public static final int map_icon_dump = 0x7f080694;
        public static final int map_icon_dump_dot = 0x7f080695;
        public static final int map_icon_fefi = 0x7f080696;
        public static final int map_icon_velvavan_light = 0x7f080697;
        public static final int map_icon_velvavan_primary = 0x7f080698;
        public static final int map_icon_velvavan_xlight = 0x7f080699;
        public static final int map_icon_turistveg_dark = 0x7f08069a;
        public static final int map_icon_turistveg_light = 0x7f08069b;
        public static final int velvavan_logo_wide = 0x7f0806fe;
        public static final int park3 = 0x7f080712;
        public static final int pill = 0x7f080717;
        public static final int rv10t = 0x7f080726;
        public static final int scenery = 0x7f08072b;
        public static final int scenery3 = 0x7f08072c;
        public static final int shower = 0x7f080731;
        public static final int toast_background = 0x7f08074c;
        public static final int washing_machine = 0x7f080762;
        public static final int water = 0x7f080763;
        public static final int wc24h = 0x7f080764;
    }

    public static final class font {
        private font() {}

        public static final int nunito = 0x7f090000;
        public static final int nunito_bold = 0x7f090001;
    }

    public static final class id {
        private id() {}

        public static final int about_label = 0x7f0a000f;
        public static final int about_list = 0x7f0a0010;
        public static final int action_btn = 0x7f0a003f;
        public static final int address = 0x7f0a004d;
        public static final int address_warning = 0x7f0a004e;
        public static final int article_container = 0x7f0a005d;
        public static final int article_dest = 0x7f0a005e;
        public static final int article_list = 0x7f0a005f;
        public static final int back_button = 0x7f0a0068;
        public static final int back_title = 0x7f0a0069;
        public static final int background = 0x7f0a006a;
        public static final int bg = 0x7f0a0071;
        public static final int body_layout = 0x7f0a0073;
        public static final int bookings_layout = 0x7f0a0074;
        public static final int bookings_list = 0x7f0a0075;
        public static final int bookings_title = 0x7f0a0076;
        public static final int btn_barrier = 0x7f0a007c;
        public static final int btn_block = 0x7f0a007d;
        public static final int btn_close = 0x7f0a007e;
        public static final int btn_edit = 0x7f0a007f;
        public static final int btn_feedback = 0x7f0a0080;
        public static final int btn_header_action = 0x7f0a0081;
        public static final int btn_navigate = 0x7f0a0082;
        public static final int btn_save = 0x7f0a0083;
        public static final int btn_sign_in = 0x7f0a0084;
        public static final int btn_stack = 0x7f0a0085;
        public static final int btn_stack_barrier = 0x7f0a0086;
        public static final int btn_unblock = 0x7f0a0087;
        public static final int btn_visit = 0x7f0a0088;
        public static final int button_container = 0x7f0a008a;
        public static final int calendarView = 0x7f0a008f;
        public static final int cancel_button = 0x7f0a0093;
        public static final int card_barrier = 0x7f0a0094;
        public static final int cassette = 0x7f0a0096;
        public static final int categories_label = 0x7f0a0097;
        public static final int categories_list = 0x7f0a0098;
        public static final int change_locale_btn = 0x7f0a00a1;
        public static final int checkmark = 0x7f0a00a4;
        public static final int clear_visit = 0x7f0a00a9;
        public static final int comment = 0x7f0a00b0;
        public static final int comment_barrier = 0x7f0a00b1;
        public static final int container = 0x7f0a00b6;
        public static final int content = 0x7f0a00b7;
        public static final int coordinates = 0x7f0a00bb;
        public static final int coordinates_btn = 0x7f0a00bc;
        public static final int coordinator_layout = 0x7f0a00be;
        public static final int date = 0x7f0a00ca;
        public static final int description = 0x7f0a00d5;
        public static final int dismiss_overlay = 0x7f0a00e4;
        public static final int dumping_title = 0x7f0a00f0;
        public static final int edit_profile_btn = 0x7f0a00f6;
        public static final int email_input = 0x7f0a00fa;
        public static final int email_input_layout = 0x7f0a00fb;
        public static final int empty_icon = 0x7f0a00fd;
        public static final int empty_state_icon = 0x7f0a00fe;
        public static final int empty_state_layout = 0x7f0a00ff;
        public static final int empty_state_text = 0x7f0a0100;
        public static final int empty_state_title = 0x7f0a0101;
        public static final int empty_station_background = 0x7f0a0102;
        public static final int empty_station_layout = 0x7f0a0103;
        public static final int ends = 0x7f0a0108;
        public static final int error_toast = 0x7f0a010b;
        public static final int fa_icon_view = 0x7f0a0110;
        public static final int facebook = 0x7f0a0111;
        public static final int facilities_container = 0x7f0a0112;
        public static final int facilities_disclaimer = 0x7f0a0113;
        public static final int facilities_label = 0x7f0a0114;
        public static final int facilities_list = 0x7f0a0115;
        public static final int facilities_title = 0x7f0a0116;
        public static final int facility_detail_list = 0x7f0a0117;
        public static final int fact_barrier = 0x7f0a0118;
        public static final int facts_list = 0x7f0a0119;
        public static final int favorites = 0x7f0a011b;
        public static final int favorites_dest = 0x7f0a011c;
        public static final int favorites_to_info = 0x7f0a011d;
        public static final int favorites_to_listing = 0x7f0a011e;
        public static final int favorites_to_map = 0x7f0a011f;
        public static final int favorites_to_profile = 0x7f0a0120;
        public static final int feedback_btn = 0x7f0a0121;
        public static final int filter_active_btn = 0x7f0a0126;
        public static final int filter_btn = 0x7f0a0127;
        public static final int filter_btn_barrier = 0x7f0a0128;
        public static final int filter_sheet = 0x7f0a0129;
        public static final int fixed_tank = 0x7f0a0130;
        public static final int floating_bar = 0x7f0a0134;
        public static final int form_layout = 0x7f0a0136;
        public static final int fragment_container = 0x7f0a0138;
        public static final int greywater = 0x7f0a0143;
        public static final int header_image = 0x7f0a0149;
        public static final int header_layout = 0x7f0a014a;
        public static final int highlight_label = 0x7f0a0150;
        public static final int highlight_switch = 0x7f0a0151;
        public static final int ic_address = 0x7f0a0158;
        public static final int ic_coordinates = 0x7f0a0159;
        public static final int ic_open = 0x7f0a015a;
        public static final int ic_price = 0x7f0a015b;
        public static final int ic_season = 0x7f0a015c;
        public static final int ic_star = 0x7f0a015d;
        public static final int ic_website = 0x7f0a015e;
        public static final int icon = 0x7f0a015f;
        public static final int iconView = 0x7f0a0160;
        public static final int icon_view = 0x7f0a0163;
        public static final int image = 0x7f0a0168;
        public static final int image_layout = 0x7f0a0169;
        public static final int image_list = 0x7f0a016a;
        public static final int info_dest = 0x7f0a016f;
        public static final int info_to_article = 0x7f0a0170;
        public static final int info_to_favorites = 0x7f0a0171;
        public static final int info_to_map = 0x7f0a0172;
        public static final int info_to_profile = 0x7f0a0173;
        public static final int information = 0x7f0a0174;
        public static final int input_barrier = 0x7f0a0175;
        public static final int input_clear_btn = 0x7f0a0176;
        public static final int insets_guideline_end = 0x7f0a0177;
        public static final int insets_guideline_start = 0x7f0a0178;
        public static final int insets_guideline_top = 0x7f0a0179;
        public static final int instagram = 0x7f0a017a;
        public static final int last_updated = 0x7f0a0182;
        public static final int layout = 0x7f0a0183;
        public static final int layout_dumping = 0x7f0a0184;
        public static final int layout_other = 0x7f0a0185;
        public static final int leave_feedback_btn = 0x7f0a0186;
        public static final int leave_feedback_text = 0x7f0a0187;
        public static final int list = 0x7f0a0190;
        public static final int listing_container = 0x7f0a0193;
        public static final int listing_dest = 0x7f0a0194;
        public static final int listing_layout = 0x7f0a0195;
        public static final int listing_list = 0x7f0a0196;
        public static final int loading_indicator = 0x7f0a0197;
        public static final int locate_me_button = 0x7f0a0199;
        public static final int login_btn = 0x7f0a019c;
        public static final int login_dest = 0x7f0a019d;
        public static final int login_to_map = 0x7f0a019e;
        public static final int logo = 0x7f0a019f;
        public static final int logout_btn = 0x7f0a01a0;
        public static final int manage_btn = 0x7f0a01a4;
        public static final int manage_btn_barrier = 0x7f0a01a5;
        public static final int manage_subscription_btn = 0x7f0a01a6;
        public static final int map = 0x7f0a01a8;
        public static final int mapView = 0x7f0a01a9;
        public static final int map_dest = 0x7f0a01aa;
        public static final int map_sheet = 0x7f0a01ab;
        public static final int map_sheet_layout = 0x7f0a01ac;
        public static final int map_to_favorites = 0x7f0a01ad;
        public static final int map_to_info = 0x7f0a01ae;
        public static final int map_to_listing = 0x7f0a01af;
        public static final int map_to_profile = 0x7f0a01b0;
        public static final int membership_card = 0x7f0a01cd;
        public static final int membership_card_old = 0x7f0a01ce;
        public static final int membership_region_barrier = 0x7f0a01cf;
        public static final int membership_region_icon_1 = 0x7f0a01d0;
        public static final int membership_region_icon_2 = 0x7f0a01d1;
        public static final int membership_type_icon = 0x7f0a01d2;
        public static final int membership_type_text = 0x7f0a01d3;
        public static final int memno_bg = 0x7f0a01d4;
        public static final int middle_spacer = 0x7f0a01d7;
        public static final int name_bg = 0x7f0a01fa;
        public static final int nav_graph = 0x7f0a01fc;
        public static final int nav_host_fragment = 0x7f0a01fd;
        public static final int navigate_btn = 0x7f0a01ff;
        public static final int open = 0x7f0a021a;
        public static final int other_title = 0x7f0a0229;
        public static final int overlay_host = 0x7f0a022c;
        public static final int password_input = 0x7f0a0234;
        public static final int password_input_layout = 0x7f0a0235;
        public static final int phone = 0x7f0a023b;
        public static final int pitches_label = 0x7f0a023d;
        public static final int pitches_slider = 0x7f0a023e;
        public static final int pitches_value = 0x7f0a023f;
        public static final int price = 0x7f0a0245;
        public static final int product_list = 0x7f0a0246;
        public static final int profile = 0x7f0a0247;
        public static final int profile_dest = 0x7f0a0248;
        public static final int profile_to_favorites = 0x7f0a0249;
        public static final int profile_to_info = 0x7f0a024a;
        public static final int profile_to_map = 0x7f0a024b;
        public static final int progress = 0x7f0a024c;
        public static final int purchase_btn = 0x7f0a024f;
        public static final int rating_bar = 0x7f0a0252;
        public static final int rating_label = 0x7f0a0253;
        public static final int rating_slider = 0x7f0a0254;
        public static final int rating_title = 0x7f0a0255;
        public static final int rating_value = 0x7f0a0256;
        public static final int read_more_btn = 0x7f0a0258;
        public static final int reg_no_bg = 0x7f0a025a;
        public static final int register_btn = 0x7f0a025b;
        public static final int renewal_offer_btn = 0x7f0a025c;
        public static final int renewal_offer_text = 0x7f0a025d;
        public static final int renewal_offer_title = 0x7f0a025e;
        public static final int review_allow_publish = 0x7f0a0263;
        public static final int review_text = 0x7f0a0264;
        public static final int review_title = 0x7f0a0265;
        public static final int reviews_list = 0x7f0a0266;
        public static final int reviews_title = 0x7f0a0267;
        public static final int right_attrs = 0x7f0a026a;
        public static final int root_container = 0x7f0a026e;
        public static final int root_layout = 0x7f0a026f;
        public static final int save_btn = 0x7f0a0275;
        public static final int save_btn_barrier = 0x7f0a0276;
        public static final int scroll_layout = 0x7f0a0280;
        public static final int scroll_view = 0x7f0a0281;
        public static final int scroll_view_container = 0x7f0a0282;
        public static final int search_input = 0x7f0a028b;
        public static final int season = 0x7f0a0290;
        public static final int section_title_view = 0x7f0a0291;
        public static final int separator = 0x7f0a0295;
        public static final int sheet_pill = 0x7f0a0299;
        public static final int show_more_btn = 0x7f0a029e;
        public static final int sliding_pane_layout = 0x7f0a02a4;
        public static final int source = 0x7f0a02aa;
        public static final int star_rating = 0x7f0a02b8;
        public static final int started = 0x7f0a02bd;
        public static final int sub_list = 0x7f0a02c3;
        public static final int subscription_info_barrier = 0x7f0a02c6;
        public static final int subtitle = 0x7f0a02c7;
        public static final int subtitle_view = 0x7f0a02c8;
        public static final int success_toast = 0x7f0a02c9;
        public static final int tell_us_about_changes = 0x7f0a02de;
        public static final int textView = 0x7f0a02e6;
        public static final int text_attr_barrier = 0x7f0a02e8;
        public static final int text_field = 0x7f0a02e9;
        public static final int text_view = 0x7f0a02ed;
        public static final int title = 0x7f0a02f8;
        public static final int title_barrier = 0x7f0a02fa;
        public static final int title_comment = 0x7f0a02fb;
        public static final int title_view = 0x7f0a02fd;
        public static final int toolbar = 0x7f0a0300;
        public static final int top_barrier = 0x7f0a0303;
        public static final int tractor = 0x7f0a0305;
        public static final int trash = 0x7f0a0310;
        public static final int turistveg_button = 0x7f0a0314;
        public static final int view_pager = 0x7f0a031f;
        public static final int visited_view = 0x7f0a0329;
        public static final int visiting = 0x7f0a032a;
        public static final int waste_station_button = 0x7f0a032b;
        public static final int water = 0x7f0a032c;
        public static final int web_view = 0x7f0a032d;
        public static final int website = 0x7f0a032e;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0d001d;
        public static final int annotation_selected_listing = 0x7f0d001e;
        public static final int bool_attr_with_icon = 0x7f0d001f;
        public static final int bottom_action_sheet = 0x7f0d0020;
        public static final int bottom_action_sheet_btn = 0x7f0d0021;
        public static final int btn_with_loading = 0x7f0d0022;
        public static final int fragment_article = 0x7f0d0038;
        public static final int fragment_base_modal_popup = 0x7f0d0039;
        public static final int fragment_empty_station = 0x7f0d003a;
        public static final int fragment_facility_detail = 0x7f0d003b;
        public static final int fragment_favorites_index = 0x7f0d003c;
        public static final int fragment_filter_sheet = 0x7f0d003d;
        public static final int fragment_gallery = 0x7f0d003e;
        public static final int fragment_information_index = 0x7f0d003f;
        public static final int fragment_listing = 0x7f0d0040;
        public static final int fragment_login = 0x7f0d0041;
        public static final int fragment_main_map = 0x7f0d0042;
        public static final int fragment_manage_listing = 0x7f0d0043;
        public static final int fragment_manage_subscription = 0x7f0d0044;
        public static final int fragment_map_sheet = 0x7f0d0045;
        public static final int fragment_modal_review = 0x7f0d0046;
        public static final int fragment_profile = 0x7f0d0047;
        public static final int fragment_renewal_offers = 0x7f0d0048;
        public static final int fragment_review_listing = 0x7f0d0049;
        public static final int fragment_web_view = 0x7f0d004a;
        public static final int gallery_page = 0x7f0d004b;
        public static final int link_button = 0x7f0d004e;
        public static final int list_item_article = 0x7f0d004f;
        public static final int list_item_booking = 0x7f0d0050;
        public static final int list_item_facility = 0x7f0d0051;
        public static final int list_item_facility_detail = 0x7f0d0052;
        public static final int list_item_listing = 0x7f0d0053;
        public static final int list_item_listing_for_favorites = 0x7f0d0054;
        public static final int list_item_listing_image = 0x7f0d0055;
        public static final int list_item_product = 0x7f0d0056;
        public static final int list_item_review = 0x7f0d0057;
        public static final int list_item_subscription = 0x7f0d0058;
        public static final int list_item_text_select = 0x7f0d0059;
        public static final int listing_fact_line = 0x7f0d005a;
        public static final int membership_card = 0x7f0d006f;
        public static final int membership_card_24 = 0x7f0d0070;
        public static final int star_rating = 0x7f0d00a3;
        public static final int star_rating_large = 0x7f0d00a4;
        public static final int subscription_fact_line = 0x7f0d00a5;
        public static final int toast_error = 0x7f0d00a7;
    }

    public static final class menu {
        private menu() {}

        public static final int floating_bar = 0x7f0f0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100001;
    }

    public static final class navigation {
        private navigation() {}

        public static final int nav_graph = 0x7f110000;
    }

    public static final class raw {
        private raw() {}

        public static final int tractor_anim = 0x7f130003;
        public static final int turistveg_777 = 0x7f130004;
    }

    public static final class string {
        private string() {}

        public static final int add = 0x7f140025;
        public static final int any = 0x7f14007c;
        public static final int are_you_visiting = 0x7f14008c;
        public static final int arrival_before = 0x7f14008d;
        public static final int ask_host_about_pricing = 0x7f1400eb;
        public static final int block = 0x7f1401a1;
        public static final int book = 0x7f1401b4;
        public static final int bookings = 0x7f1401c6;
        public static final int buy_product = 0x7f14024e;
        public static final int call = 0x7f14026e;
        public static final int call_before_arrival = 0x7f14026f;
        public static final int cancel_subscription = 0x7f14028a;
        public static final int caravan = 0x7f1402ad;
        public static final int cassette = 0x7f1402d3;
        public static final int categories = 0x7f1402da;
        public static final int change_language = 0x7f1402f5;
        public static final int check_email_for_instructions = 0x7f140310;
        public static final int comment = 0x7f1403d7;
        public static final int contact_person = 0x7f140441;
        public static final int coordinates = 0x7f14044d;
        public static final int copy = 0x7f14044e;
        public static final int country_austria = 0x7f140457;
        public static final int country_denmark = 0x7f140458;
        public static final int country_england = 0x7f140459;
        public static final int country_france = 0x7f14045a;
        public static final int country_germany = 0x7f14045b;
        public static final int country_italy = 0x7f14045c;
        public static final int country_spain = 0x7f14045d;
        public static final int country_sweden = 0x7f14045e;
        public static final int country_switzerland = 0x7f14045f;
        public static final int custom_field_about_location = 0x7f140498;
        public static final int custom_field_arrival_before = 0x7f140499;
        public static final int custom_field_car_reg_no = 0x7f14049a;
        public static final int custom_field_contact_person = 0x7f14049b;
        public static final int custom_field_directions = 0x7f14049c;
        public static final int custom_field_email = 0x7f14049d;
        public static final int custom_field_facebook = 0x7f14049e;
        public static final int custom_field_facebook_group = 0x7f14049f;
        public static final int custom_field_facilities = 0x7f1404a0;
        public static final int custom_field_here_you_can_buy = 0x7f1404a1;
        public static final int custom_field_instagram = 0x7f1404a2;
        public static final int custom_field_kind_of_shop = 0x7f1404a3;
        public static final int custom_field_latitude = 0x7f1404a4;
        public static final int custom_field_longitude = 0x7f1404a5;
        public static final int custom_field_meals = 0x7f1404a6;
        public static final int custom_field_nearby = 0x7f1404a7;
        public static final int custom_field_no_nortrippers = 0x7f1404a8;
        public static final int custom_field_note = 0x7f1404a9;
        public static final int custom_field_num_pitches = 0x7f1404aa;
        public static final int custom_field_opening_hours_dining = 0x7f1404ab;
        public static final int custom_field_opening_hours_shop = 0x7f1404ac;
        public static final int custom_field_option_bathroom = 0x7f1404ad;
        public static final int custom_field_option_breakfast = 0x7f1404ae;
        public static final int custom_field_option_dogs_welcome = 0x7f1404af;
        public static final int custom_field_option_evening_meals = 0x7f1404b0;
        public static final int custom_field_option_fresh_water = 0x7f1404b1;
        public static final int custom_field_option_locally_produced_good = 0x7f1404b2;
        public static final int custom_field_option_meals = 0x7f1404b3;
        public static final int custom_field_option_must_contact_before_arrival = 0x7f1404b4;
        public static final int custom_field_option_must_order_by_phone = 0x7f1404b5;
        public static final int custom_field_option_organic_good = 0x7f1404b6;
        public static final int custom_field_option_power = 0x7f1404b7;
        public static final int custom_field_option_rvs_over_10_meters = 0x7f1404b8;
        public static final int custom_field_option_rvs_over_3_p_5_ton = 0x7f1404b9;
        public static final int custom_field_option_toilet_247 = 0x7f1404ba;
        public static final int custom_field_option_washing_machine = 0x7f1404bb;
        public static final int custom_field_option_waste_disposal = 0x7f1404bc;
        public static final int custom_field_option_wifi = 0x7f1404bd;
        public static final int custom_field_parking_foundation = 0x7f1404be;
        public static final int custom_field_phone = 0x7f1404bf;
        public static final int custom_field_post_address = 0x7f1404c0;
        public static final int custom_field_we_speak = 0x7f1404c1;
        public static final int custom_field_website = 0x7f1404c2;
        public static final int decimal_degress = 0x7f1404d2;
        public static final int degrees_decimal_minutes = 0x7f1404d8;
        public static final int degrees_minutes_seconds = 0x7f1404d9;
        public static final int directions = 0x7f140512;
        public static final int drop_in = 0x7f140553;
        public static final int dump_stations = 0x7f140566;
        public static final int dumping = 0x7f140567;
        public static final int edit = 0x7f14057b;
        public static final int edit_profile = 0x7f14057c;
        public static final int email = 0x7f140590;
        public static final int email_sent = 0x7f140591;
        public static final int expires_at = 0x7f1405c8;
        public static final int failed_loading_products = 0x7f1405e0;
        public static final int favorites = 0x7f1405f0;
        public static final int favorites_empty_state = 0x7f1405f1;
        public static final int filters = 0x7f140657;
        public static final int filters_about_the_place = 0x7f140658;
        public static final int filters_facilities = 0x7f140659;
        public static final int filters_num_pitches = 0x7f14065a;
        public static final int fixed_tank = 0x7f140675;
        public static final int forgot_password = 0x7f1406b8;
        public static final int greywater = 0x7f140749;
        public static final int here_you_can_buy = 0x7f14080f;
        public static final int highlight_favorites = 0x7f140813;
        public static final int highlight_not_printed = 0x7f140814;
        public static final int information = 0x7f1408a3;
        public static final int invalid_email_or_password = 0x7f1408b0;
        public static final int language = 0x7f140902;
        public static final int language_changed = 0x7f140903;
        public static final int last_updated = 0x7f140910;
        public static final int leave_a_rating = 0x7f14092a;
        public static final int leave_a_review_optional = 0x7f14092b;
        public static final int leave_feedback = 0x7f14092c;
        public static final int leave_feedback_for = 0x7f14092d;
        public static final int loading_hosts = 0x7f14096c;
        public static final int manage = 0x7f1409b8;
        public static final int manage_subscription = 0x7f1409b9;
        public static final int map = 0x7f1409bd;
        public static final int material_calendar_friday = 0x7f140a04;
        public static final int material_calendar_monday = 0x7f140a05;
        public static final int material_calendar_saturday = 0x7f140a08;
        public static final int material_calendar_sunday = 0x7f140a09;
        public static final int material_calendar_thursday = 0x7f140a0a;
        public static final int material_calendar_tuesday = 0x7f140a0c;
        public static final int material_calendar_wednesday = 0x7f140a0d;
        public static final int membership = 0x7f140a3a;
        public static final int membership_card = 0x7f140a3b;
        public static final int membership_num = 0x7f140a3c;
        public static final int membership_offer = 0x7f140a3d;
        public static final int membership_renewed = 0x7f140a3e;
        public static final int mode = 0x7f140a76;
        public static final int motorhome = 0x7f140a9b;
        public static final int my_review_here = 0x7f140af6;
        public static final int name = 0x7f140af7;
        public static final int navigate = 0x7f140afd;
        public static final int nearby = 0x7f140afe;
        public static final int no_nortripping = 0x7f140b07;
        public static final int no_unused_purchases_found = 0x7f140b08;
        public static final int note = 0x7f140b0d;
        public static final int nothing_matched_your_search = 0x7f140b10;
        public static final int num_pitches = 0x7f140b13;
        public static final int ok_to_publish_my_review = 0x7f140b22;
        public static final int opening_hours_dining = 0x7f140b2a;
        public static final int opening_hours_shop = 0x7f140b2b;
        public static final int other = 0x7f140b32;
        public static final int parking_foundation = 0x7f140b5f;
        public static final int parking_is_free_but_facilities_may_cost = 0x7f140b60;
        public static final int password = 0x7f140b66;
        public static final int per_year = 0x7f140b9b;
        public static final int permission_not_granted = 0x7f140ba2;
        public static final int previous_visits = 0x7f140c2e;
        public static final int price = 0x7f140c2f;
        public static final int profile = 0x7f140c39;
        public static final int rating = 0x7f140c77;
        public static final int reactivate_subscription = 0x7f140c7d;
        public static final int read_less = 0x7f140c7e;
        public static final int read_more = 0x7f140c7f;
        public static final int reg_num = 0x7f140c99;
        public static final int register = 0x7f140c9a;
        public static final int remove = 0x7f140c9d;
        public static final int renew = 0x7f140ca0;
        public static final int renew_before_2023 = 0x7f140ca1;
        public static final int renews_at = 0x7f140ca2;
        public static final int request_reset = 0x7f140cb3;
        public static final int reset = 0x7f140cb5;
        public static final int reviews = 0x7f140cbe;
        public static final int save = 0x7f140d03;
        public static final int saved = 0x7f140d05;
        public static final int search = 0x7f140d2a;
        public static final int send_images = 0x7f140d41;
        public static final int shop_kind = 0x7f140d74;
        public static final int show_dump_stations = 0x7f140d81;
        public static final int show_less = 0x7f140d82;
        public static final int show_more = 0x7f140d83;
        public static final int sign_in = 0x7f140d93;
        public static final int sign_out = 0x7f140d99;
        public static final int sign_out_confirm = 0x7f140d9c;
        public static final int source = 0x7f140e54;
        public static final int started_at = 0x7f140ea9;
        public static final int subscription = 0x7f140ee2;
        public static final int tell_us_about_changes = 0x7f140f5b;
        public static final int thank_you = 0x7f140f7d;
        public static final int trash = 0x7f140ffe;
        public static final int turistveger = 0x7f14103e;
        public static final int unblock = 0x7f14105f;
        public static final int unknown_error = 0x7f141071;
        public static final int user_created = 0x7f141099;
        public static final int user_updated = 0x7f1410c9;
        public static final int valid_to = 0x7f1410e9;
        public static final int visit_geo_verification_failed = 0x7f141116;
        public static final int visited_at = 0x7f141117;
        public static final int visits_empty_state = 0x7f141118;
        public static final int water = 0x7f14114f;
        public static final int we_dont_have_location_permission = 0x7f141160;
        public static final int we_need_precise_location = 0x7f141161;
        public static final int we_need_your_address_to_ship = 0x7f141162;
        public static final int we_speak = 0x7f141163;
        public static final int you_are_not_logged_in = 0x7f1411c3;
        public static final int you_recently_visited = 0x7f1411c4;
        public static final int your_visit_is_registered = 0x7f1411c5;
        public static final int youre_currently_visiting = 0x7f1411c6;
    }

    public static final class style {
        private style() {}

        public static final int DialogAnimation = 0x7f150122;
        public static final int ImageView_Rounded = 0x7f150123;
        public static final int Theme_Velvavan = 0x7f15027c;
        public static final int Theme_Velvavan_AppBarOverlay = 0x7f15027d;
        public static final int Theme_Velvavan_NoActionBar = 0x7f15027e;
        public static final int Theme_Velvavan_PopupOverlay = 0x7f15027f;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f170000;
        public static final int data_extraction_rules = 0x7f170002;
    }
}
