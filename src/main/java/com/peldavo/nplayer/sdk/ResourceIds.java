/*
 * Table of integer resource IDs, with one nested class per resource kind: animations, colors,
 * dimensions, drawables, IDs, layouts, navigation graphs, strings and styles. Within each class
 * the names run in alphabetical order, and the values rise in the same order. The fields are
 * static but not final, so Java reads them at run time instead of inlining them as constants, and
 * they cannot be used as switch case labels.
 */
package com.peldavo.nplayer.sdk;

public final class ResourceIds {
    /**
     * Four animation IDs: a slide in and a slide out for each of the left and right sides.
     */
    public static final class anim {
        public static int nav_slide_in_from_left = 0x7f010031;
        public static int nav_slide_in_from_right = 0x7f010032;
        public static int nav_slide_out_to_left = 0x7f010033;
        public static int nav_slide_out_to_right = 0x7f010034;
    }
    /**
     * Color IDs. The simple names button_menu, remove, rename and settings_content also appear in
     * other nested classes with different values, so name the enclosing class to get the intended
     * one.
     */
    public static final class color {
        public static int button_menu = 0x7f06002d;
        public static int dialog_background = 0x7f060065;
        public static int progress_buffered = 0x7f060317;
        public static int progress_disabled = 0x7f060318;
        public static int progress_played = 0x7f060319;
        public static int progress_unplayed = 0x7f06031a;
        public static int remove = 0x7f06031b;
        public static int rename = 0x7f06031c;
        public static int settings_content = 0x7f060323;
        public static int settings_menu_unselected = 0x7f060324;
    }
    /**
     * Dimension IDs; time_bar_height and the two exo_styled heights are separate entries, each
     * with its own value.
     */
    public static final class dimen {
        public static int exo_styled_bottom_bar_height = 0x7f0700aa;
        public static int exo_styled_progress_bar_height = 0x7f0700af;
        public static int time_bar_height = 0x7f070358;
    }
    /**
     * Drawable IDs. Several names are shared with other classes: ffwd, next, prev and rewind also
     * exist in id, and play and pause also exist in string, and each pair holds two distinct
     * values.
     */
    public static final class drawable {
        public static int arrow_close = 0x7f080077;
        public static int arrow_fill_in = 0x7f080078;
        public static int arrow_horizontal = 0x7f080079;
        public static int arrow_vertical = 0x7f08007a;
        public static int arrow_zoom_in = 0x7f08007b;
        public static int button_gray_round_corner = 0x7f080086;
        public static int dialog_bg = 0x7f0800a1;
        public static int ellipsis = 0x7f0800a2;
        public static int ffwd = 0x7f0800f5;
        public static int ic_add_circle = 0x7f0800f8;
        public static int ic_back = 0x7f0800fd;
        public static int ic_brightness = 0x7f0800fe;
        public static int ic_checked = 0x7f080105;
        public static int ic_double_arrow_left = 0x7f08010c;
        public static int ic_double_arrow_right = 0x7f08010d;
        public static int ic_edit = 0x7f08010e;
        public static int ic_go_backward_10 = 0x7f080113;
        public static int ic_go_forward_10 = 0x7f080114;
        public static int ic_orientation_allowed = 0x7f080120;
        public static int ic_orientation_locked = 0x7f080121;
        public static int ic_plus = 0x7f080125;
        public static int ic_repeat_ab = 0x7f080126;
        public static int ic_right_arrow = 0x7f080127;
        public static int ic_settings = 0x7f080129;
        public static int ic_settings_audio = 0x7f08012a;
        public static int ic_settings_subtitle = 0x7f08012b;
        public static int ic_settings_video = 0x7f08012c;
        public static int ic_trashcan = 0x7f08012f;
        public static int ic_volume_on = 0x7f080130;
        public static int left_rounded_rectangle = 0x7f080135;
        public static int left_rounded_rectangle_filled = 0x7f080136;
        public static int lock = 0x7f080137;
        public static int next = 0x7f0801c1;
        public static int outline_minus_circle = 0x7f0801cf;
        public static int outline_plus_circle = 0x7f0801d0;
        public static int pause = 0x7f0801d1;
        public static int pip = 0x7f0801d2;
        public static int play = 0x7f0801d4;
        public static int prev = 0x7f0801d6;
        public static int rewind = 0x7f0801d7;
        public static int right_rounded_rectangle = 0x7f0801d8;
        public static int right_rounded_rectangle_filled = 0x7f0801d9;
        public static int unlock = 0x7f0801dd;
    }
    /**
     * IDs of the id kind. Several entries differ only in word order, such as
     * audio_track_selector_to_main and main_to_audio_track_selector, or by a short suffix, such as
     * settings_content_audio_main and settings_content_audio_nav, so check the full name when
     * choosing one. add_subtitle, lock_screen and media_player_info_view reuse names found in
     * string or layout, with other values.
     */
    public static final class id {
        public static int add_subtitle = 0x7f0a0048;
        public static int adjusted_time_position_container = 0x7f0a004b;
        public static int audio_nav_controller = 0x7f0a005a;
        public static int audio_track_info = 0x7f0a005b;
        public static int audio_track_number_title = 0x7f0a005c;
        public static int audio_track_selector_to_main = 0x7f0a005d;
        public static int brightness_info = 0x7f0a006d;
        public static int brightness_info_container = 0x7f0a006e;
        public static int button_back_to_default_playbackrate = 0x7f0a0075;
        public static int button_close = 0x7f0a0076;
        public static int button_decrease_playbackrate = 0x7f0a0077;
        public static int button_increase_playbackrate = 0x7f0a0078;
        public static int button_lock = 0x7f0a0079;
        public static int button_menu = 0x7f0a007a;
        public static int button_open_pip = 0x7f0a007b;
        public static int button_orientation_lock_toggle = 0x7f0a007c;
        public static int button_repeat_end = 0x7f0a007d;
        public static int button_repeat_start = 0x7f0a007e;
        public static int button_repeat_toggle = 0x7f0a007f;
        public static int button_screen_resize = 0x7f0a0080;
        public static int button_settings = 0x7f0a0081;
        public static int button_unlock = 0x7f0a0082;
        public static int center_volume_info = 0x7f0a008d;
        public static int controls_background = 0x7f0a00a5;
        public static int controls_bottom_bar = 0x7f0a00a6;
        public static int controls_progress = 0x7f0a00a7;
        public static int controls_top_bar = 0x7f0a00a8;
        public static int exo_bottom_controls = 0x7f0a00ea;
        public static int ffwd = 0x7f0a011b;
        public static int lock_screen = 0x7f0a0162;
        public static int main_to_audio_track_selector = 0x7f0a0165;
        public static int main_to_video_track_selector = 0x7f0a0166;
        public static int media_player_controller = 0x7f0a0182;
        public static int media_player_info_view = 0x7f0a0183;
        public static int media_player_progress_holder = 0x7f0a0184;
        public static int nav_host_fragment = 0x7f0a01a8;
        public static int navigation_info_container = 0x7f0a01b1;
        public static int navigation_info_distance = 0x7f0a01b2;
        public static int navigation_info_icon = 0x7f0a01b3;
        public static int navigation_info_position = 0x7f0a01b4;
        public static int navigator_to_audio_track_selector = 0x7f0a01b5;
        public static int navigator_to_video_track_selector = 0x7f0a01b6;
        public static int next = 0x7f0a01ba;
        public static int play_pause = 0x7f0a01e4;
        public static int playbackrate_info = 0x7f0a01e5;
        public static int playbackrate_info_container = 0x7f0a01e6;
        public static int prev = 0x7f0a01eb;
        public static int repeat_position_buttons_container = 0x7f0a01f5;
        public static int rewind = 0x7f0a01f8;
        public static int scale_info = 0x7f0a0204;
        public static int scale_info_container = 0x7f0a0205;
        public static int settings_back_button = 0x7f0a021b;
        public static int settings_background = 0x7f0a021c;
        public static int settings_container = 0x7f0a021d;
        public static int settings_content = 0x7f0a021e;
        public static int settings_content_audio = 0x7f0a021f;
        public static int settings_content_audio_main = 0x7f0a0220;
        public static int settings_content_audio_nav = 0x7f0a0221;
        public static int settings_content_audio_track_selector = 0x7f0a0222;
        public static int settings_content_subtitle = 0x7f0a0223;
        public static int settings_content_subtitle_main = 0x7f0a0224;
        public static int settings_content_subtitle_track_selector = 0x7f0a0225;
        public static int settings_content_video = 0x7f0a0226;
        public static int settings_content_video_main = 0x7f0a0227;
        public static int settings_content_video_nav = 0x7f0a0228;
        public static int settings_content_video_track_selector = 0x7f0a0229;
        /**
         * The settings_menu entries come in threes for each of audio, subtitle and video: the
         * entry itself plus its _icon and _text entries.
         */
        public static int settings_menu_audio = 0x7f0a022a;
        public static int settings_menu_audio_icon = 0x7f0a022b;
        public static int settings_menu_audio_text = 0x7f0a022c;
        public static int settings_menu_subtitle = 0x7f0a022d;
        public static int settings_menu_subtitle_icon = 0x7f0a022e;
        public static int settings_menu_subtitle_text = 0x7f0a022f;
        public static int settings_menu_video = 0x7f0a0230;
        public static int settings_menu_video_icon = 0x7f0a0231;
        public static int settings_menu_video_text = 0x7f0a0232;
        public static int settings_tab_layout = 0x7f0a0233;
        public static int settings_title = 0x7f0a0234;
        public static int settings_view_pager = 0x7f0a0235;
        public static int settings_window = 0x7f0a0236;
        public static int subtitle_list_container = 0x7f0a0265;
        public static int subtitle_nav_controller = 0x7f0a0266;
        public static int subtitle_nav_host_fragment = 0x7f0a0267;
        public static int text_adjusted_time_left = 0x7f0a0280;
        public static int text_adjusted_time_position = 0x7f0a0281;
        public static int text_media_title = 0x7f0a0285;
        public static int text_time_left = 0x7f0a0286;
        public static int text_time_position = 0x7f0a0287;
        public static int time_position_container = 0x7f0a0290;
        public static int toggle_subtitle = 0x7f0a0295;
        public static int video_nav_controller = 0x7f0a02ab;
        public static int video_nav_host_fragment = 0x7f0a02ac;
        public static int video_track_info = 0x7f0a02ad;
        public static int video_track_number_title = 0x7f0a02ae;
        public static int video_track_selector_to_main = 0x7f0a02af;
        public static int volume_info_container = 0x7f0a02b8;
    }
    /**
     * Layout IDs; media_player_info_view has the same name as an entry in id but a different
     * value.
     */
    public static final class layout {
        public static int exo_player_control_view = 0x7f0d0033;
        public static int lock_screen_view = 0x7f0d003e;
        public static int media_player_control_view = 0x7f0d005b;
        public static int media_player_info_view = 0x7f0d005c;
        public static int media_player_picture_in_picture_time_bar_container = 0x7f0d005d;
        public static int media_player_settings_content = 0x7f0d005e;
        public static int media_player_settings_content_audio_main = 0x7f0d005f;
        public static int media_player_settings_content_audio_track_selector = 0x7f0d0060;
        public static int media_player_settings_content_subtitle_main = 0x7f0d0061;
        public static int media_player_settings_content_video_main = 0x7f0d0062;
        public static int media_player_settings_content_video_track_selector = 0x7f0d0063;
        public static int media_player_settings_dialog_fragment = 0x7f0d0064;
    }
    /**
     * Navigation IDs, one each for the audio, subtitle and video settings.
     */
    public static final class navigation {
        public static int audio_settings = 0x7f100000;
        public static int subtitle_settings = 0x7f100001;
        public static int video_settings = 0x7f100002;
    }
    /**
     * String IDs; add_subtitle, lock_screen, pause, play, remove, rename and rewind also name
     * entries in other classes, each with its own value.
     */
    public static final class string {
        public static int ab_repeat = 0x7f130000;
        public static int add_subtitle = 0x7f13001e;
        public static int are_you_sure_to_remove = 0x7f130024;
        public static int aspect_ratio = 0x7f130025;
        public static int audio = 0x7f130027;
        public static int bookmark = 0x7f13002c;
        public static int cancel = 0x7f13003a;
        public static int close = 0x7f130043;
        public static int default_playback_rate = 0x7f13005d;
        public static int device_rooted_or_app_player_detected = 0x7f130062;
        public static int done = 0x7f130064;
        public static int edit_bookmark = 0x7f130068;
        public static int fast_forward = 0x7f1300bd;
        public static int lock_screen = 0x7f1300cf;
        public static int menu = 0x7f130137;
        public static int new_bookmark = 0x7f13017a;
        public static int next_track = 0x7f13017b;
        public static int ok = 0x7f13017f;
        public static int orientation_lock = 0x7f130182;
        public static int pause = 0x7f130188;
        public static int picture_in_picture = 0x7f13018a;
        public static int play = 0x7f13018b;
        public static int playback_rate_down = 0x7f13018e;
        public static int playback_rate_up = 0x7f13018f;
        public static int playlist = 0x7f130190;
        public static int previous_track = 0x7f130193;
        public static int remove = 0x7f13019a;
        public static int rename = 0x7f13019b;
        public static int rewind = 0x7f13019e;
        public static int settings = 0x7f1301aa;
        public static int show_subtitles = 0x7f1301ab;
        public static int subtitle = 0x7f1301b3;
        public static int title = 0x7f1301b8;
        public static int track = 0x7f1301bb;
        public static int track_number_title = 0x7f1301bc;
        public static int unknown_language = 0x7f1301bd;
        public static int video = 0x7f1301c2;
    }
    public static final class style {
        public static int controller_button = 0x7f1404c4;
        public static int fixed_text_size_small = 0x7f1404c5;
        public static int playbackrate_button = 0x7f1404c6;
        public static int white_text_with_black_stroke = 0x7f1404c7;
    }
}
