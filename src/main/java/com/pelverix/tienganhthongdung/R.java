package com.pelverix.tienganhthongdung;

public final class R {
	
	public static final class array {
        
		public static final int page_titles = 2130903040;

		public static final int suggestions = 2130903041;
	}
	
	public static final class dimen {
        
		public static final int divider_inset = 2131165405;
	}
	
	public static final class drawable {
        
		public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

		public static final int abc_action_bar_item_background_material = 2131230728;

		public static final int abc_btn_borderless_material = 2131230729;

		public static final int abc_btn_check_material = 2131230730;

		public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;

		public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;

		public static final int abc_btn_colored_material = 2131230733;

		public static final int abc_btn_default_mtrl_shape = 2131230734;

		public static final int abc_btn_radio_material = 2131230735;

		public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;

		public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;

		public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;

		public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;

		public static final int abc_cab_background_internal_bg = 2131230740;

		public static final int abc_cab_background_top_material = 2131230741;

		public static final int abc_cab_background_top_mtrl_alpha = 2131230742;

		public static final int abc_control_background_material = 2131230743;

		public static final int abc_dialog_material_background = 2131230744;

		public static final int abc_edit_text_material = 2131230745;

		public static final int abc_ic_ab_back_material = 2131230746;

		public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;

		public static final int abc_ic_clear_material = 2131230748;

		public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;

		public static final int abc_ic_go_search_api_material = 2131230750;

		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;

		public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;

		public static final int abc_ic_menu_overflow_material = 2131230753;

		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;

		public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;

		public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;

		public static final int abc_ic_search_api_material = 2131230757;

		public static final int abc_ic_star_black_16dp = 2131230758;

		public static final int abc_ic_star_black_36dp = 2131230759;

		public static final int abc_ic_star_black_48dp = 2131230760;

		public static final int abc_ic_star_half_black_16dp = 2131230761;

		public static final int abc_ic_star_half_black_36dp = 2131230762;

		public static final int abc_ic_star_half_black_48dp = 2131230763;

		public static final int abc_ic_voice_search_api_material = 2131230764;

		public static final int abc_item_background_holo_dark = 2131230765;

		public static final int abc_item_background_holo_light = 2131230766;

		public static final int abc_list_divider_material = 2131230767;

		public static final int abc_list_divider_mtrl_alpha = 2131230768;

		public static final int abc_list_focused_holo = 2131230769;

		public static final int abc_list_longpressed_holo = 2131230770;

		public static final int abc_list_pressed_holo_dark = 2131230771;

		public static final int abc_list_pressed_holo_light = 2131230772;

		public static final int abc_list_selector_background_transition_holo_dark = 2131230773;

		public static final int abc_list_selector_background_transition_holo_light = 2131230774;

		public static final int abc_list_selector_disabled_holo_dark = 2131230775;

		public static final int abc_list_selector_disabled_holo_light = 2131230776;

		public static final int abc_list_selector_holo_dark = 2131230777;

		public static final int abc_list_selector_holo_light = 2131230778;

		public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;

		public static final int abc_popup_background_mtrl_mult = 2131230780;

		public static final int abc_ratingbar_indicator_material = 2131230781;

		public static final int abc_ratingbar_material = 2131230782;

		public static final int abc_ratingbar_small_material = 2131230783;

		public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;

		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;

		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;

		public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;

		public static final int abc_scrubber_track_mtrl_alpha = 2131230788;

		public static final int abc_seekbar_thumb_material = 2131230789;

		public static final int abc_seekbar_tick_mark_material = 2131230790;

		public static final int abc_seekbar_track_material = 2131230791;

		public static final int abc_spinner_mtrl_am_alpha = 2131230792;

		public static final int abc_spinner_textfield_background_material = 2131230793;

		public static final int abc_switch_thumb_material = 2131230794;

		public static final int abc_switch_track_mtrl_alpha = 2131230795;

		public static final int abc_tab_indicator_material = 2131230796;

		public static final int abc_tab_indicator_mtrl_alpha = 2131230797;

		public static final int abc_text_cursor_material = 2131230798;

		public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;

		public static final int abc_text_select_handle_left_mtrl_light = 2131230800;

		public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;

		public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;

		public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;

		public static final int abc_text_select_handle_right_mtrl_light = 2131230804;

		public static final int abc_textfield_activated_mtrl_alpha = 2131230805;

		public static final int abc_textfield_default_mtrl_alpha = 2131230806;

		public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;

		public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;

		public static final int abc_textfield_search_material = 2131230809;

		public static final int abc_vector_test = 2131230810;

		public static final int avd_hide_password = 2131230811;

		public static final int avd_show_password = 2131230812;

		public static final int bg_header_underline = 2131230813;

		public static final int bg_help_pager_footer = 2131230814;

		public static final int bg_help_pager_header = 2131230815;

		public static final int bg_item_app_deco = 2131230816;

		public static final int bg_splash_screen = 2131230817;

		public static final int btn_click_effect = 2131230818;

		public static final int button_rect_normal = 2131230819;

		public static final int common_full_open_on_phone = 2131230820;

		public static final int common_google_signin_btn_icon_dark = 2131230821;

		public static final int common_google_signin_btn_icon_dark_focused = 2131230822;

		public static final int common_google_signin_btn_icon_dark_normal = 2131230823;

		public static final int common_google_signin_btn_icon_dark_normal_background = 2131230824;

		public static final int common_google_signin_btn_icon_disabled = 2131230825;

		public static final int common_google_signin_btn_icon_light = 2131230826;

		public static final int common_google_signin_btn_icon_light_focused = 2131230827;

		public static final int common_google_signin_btn_icon_light_normal = 2131230828;

		public static final int common_google_signin_btn_icon_light_normal_background = 2131230829;

		public static final int common_google_signin_btn_text_dark = 2131230830;

		public static final int common_google_signin_btn_text_dark_focused = 2131230831;

		public static final int common_google_signin_btn_text_dark_normal = 2131230832;

		public static final int common_google_signin_btn_text_dark_normal_background = 2131230833;

		public static final int common_google_signin_btn_text_disabled = 2131230834;

		public static final int common_google_signin_btn_text_light = 2131230835;

		public static final int common_google_signin_btn_text_light_focused = 2131230836;

		public static final int common_google_signin_btn_text_light_normal = 2131230837;

		public static final int common_google_signin_btn_text_light_normal_background = 2131230838;

		public static final int default_app_icon = 2131230893;

		public static final int design_bottom_navigation_item_background = 2131230839;

		public static final int design_fab_background = 2131230840;

		public static final int design_ic_visibility = 2131230841;

		public static final int design_ic_visibility_off = 2131230842;

		public static final int design_password_eye = 2131230843;

		public static final int design_snackbar_background = 2131230844;

		public static final int empty_view_favotire = 2131230845;

		public static final int empty_view_history = 2131230846;

		public static final int empty_view_search = 2131230847;

		public static final int googleg_disabled_color_18 = 2131230848;

		public static final int googleg_standard_color_18 = 2131230849;

		public static final int ic_close_white_24dp = 2131230850;

		public static final int ic_extension_black_24dp = 2131230851;

		public static final int ic_favorite_off = 2131230852;

		public static final int ic_favorite_on = 2131230853;

		public static final int ic_favorite_selector = 2131230854;

		public static final int ic_feedback_black_24dp = 2131230855;

		public static final int ic_help_black_24dp = 2131230856;

		public static final int ic_label_black_24dp = 2131230857;

		public static final int ic_launcher_foreground = 2131230858;

		public static final int ic_logo = 2131230859;

		public static final int ic_logo_pelverix = 2131230860;

		public static final int ic_mtrl_chip_checked_black = 2131230861;

		public static final int ic_mtrl_chip_checked_circle = 2131230862;

		public static final int ic_mtrl_chip_close_circle = 2131230863;

		public static final int ic_shop_two_black_24dp = 2131230864;

		public static final int ic_sound_off = 2131230865;

		public static final int ic_sound_on = 2131230866;

		public static final int ic_sound_selector = 2131230867;

		public static final int ic_thumb_up_black_24dp = 2131230868;

		public static final int ic_verified_user_black_24dp = 2131230869;

		public static final int img_help_1 = 2131230870;

		public static final int img_help_search = 2131230871;

		public static final int img_help_search_1 = 2131230872;

		public static final int img_help_why_should_upgrade = 2131230873;

		public static final int loading = 2131230874;

		public static final int mtrl_popupmenu_background = 2131230875;

		public static final int mtrl_tabs_default_indicator = 2131230876;

		public static final int navigation_empty_icon = 2131230877;

		public static final int notification_action_background = 2131230878;

		public static final int notification_bg = 2131230879;

		public static final int notification_bg_low = 2131230880;

		public static final int notification_bg_low_normal = 2131230881;

		public static final int notification_bg_low_pressed = 2131230882;

		public static final int notification_bg_normal = 2131230883;

		public static final int notification_bg_normal_pressed = 2131230884;

		public static final int notification_icon_background = 2131230885;

		public static final int notification_template_icon_bg = 2131230886;

		public static final int notification_template_icon_low_bg = 2131230887;

		public static final int notification_tile_bg = 2131230888;

		public static final int notify_panel_notification_icon_bg = 2131230889;

		public static final int persistent_search_animate_bg = 2131230890;

		public static final int tooltip_frame_dark = 2131230891;

		public static final int tooltip_frame_light = 2131230892;
	}
	
	public static final class id {
        
		public static final int action_search = 2131296416;

		public static final int ad_view = 2131296417;

		public static final int app_author = 2131296418;

		public static final int app_icon = 2131296419;

		public static final int app_name = 2131296420;

		public static final int btnSpeaker = 2131296421;

		public static final int btnStar = 2131296422;

		public static final int drawer_layout = 2131296423;

		public static final int item_header = 2131296424;

		public static final int ivBanner = 2131296425;

		public static final int list_apps = 2131296426;

		public static final int loader_view = 2131296427;

		public static final int nav_more_apps = 2131296428;

		public static final int nav_upgrade = 2131296429;

		public static final int nav_view = 2131296430;

		public static final int rating = 2131296431;

		public static final int recycler_favorites = 2131296432;

		public static final int search_container = 2131296433;

		public static final int search_field = 2131296434;

		public static final int search_results = 2131296407;

		public static final int tab_airplane = 2131296435;

		public static final int tab_all = 2131296436;

		public static final int tab_cart = 2131296437;

		public static final int tab_circle_plus = 2131296438;

		public static final int tab_date = 2131296439;

		public static final int tab_faq = 2131296440;

		public static final int tab_fork = 2131296441;

		public static final int tab_global = 2131296442;

		public static final int tab_hand_shake = 2131296443;

		public static final int tab_jobs = 2131296444;

		public static final int tab_music = 2131296445;

		public static final int tab_numbers = 2131296446;

		public static final int tab_people = 2131296447;

		public static final int tab_phone = 2131296448;

		public static final int tab_place = 2131296449;

		public static final int tab_quote = 2131296450;

		public static final int tab_room = 2131296451;

		public static final int tab_weather = 2131296452;

		public static final int tabs = 2131296453;

		public static final int toolbar = 2131296454;

		public static final int txtEn = 2131296455;

		public static final int txtVn = 2131296456;

		public static final int view_pager = 2131296457;
	}
	
	public static final class layout {
        
		public static final int activity_main = 2131492864;

		public static final int activity_more_app = 2131492865;

		public static final int app_item = 2131492866;

		public static final int fragment_favorites = 2131492867;

		public static final int fragment_search = 2131492868;

		public static final int section_header = 2131492869;

		public static final int section_item = 2131492870;
	}
	
	public static final class menu {
        
		public static final int drawer = 2131558400;

		public static final int main = 2131558401;
	}
	
	public static final class string {
        
		public static final int added_to_favorites = 2131692176;

		public static final int drawer_toggle = 2131689545;

		public static final int text_del_star = 2131692177;

		public static final int title_del_star = 2131692178;

		public static final int url_more_apps = 2131692190;
	}
}
