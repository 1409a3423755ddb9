package com.sydarix.miwanland;

public final class R {

    public static final class styleable {
        public static int[] AutoViewSwitcher = {
                2130903116
        };

        public static int[] BannerViewPager = {
                2130903203, 2130903204, 2130903205, 2130903206, 2130903207,
                2130903208, 2130903209, 2130903210, 2130903211, 2130903212,
                2130903213, 2130903214, 2130903215, 2130903216, 2130903217
        };

        public static int[] BaseWheelLayout = {
                2130904543, 2130904544, 2130904545, 2130904546, 2130904547,
                2130904548, 2130904549, 2130904550, 2130904551, 2130904557,
                2130904558, 2130904559, 2130904562, 2130904563, 2130904564,
                2130904565, 2130904566, 2130904567, 2130904568, 2130904571,
                2130904575, 2130904581
        };

        public static int[] CircleImageView = {
                2130903288, 2130903289, 2130903290, 2130903291
        };

        public static int[] ClassicsFooter = {
                2130904187, 2130904188, 2130904192, 2130904193, 2130904194,
                2130904195, 2130904196, 2130904197, 2130904217, 2130904230,
                2130904233, 2130904234, 2130904235, 2130904236, 2130904237,
                2130904238, 2130904239, 2130904242
        };

        public static int[] ClassicsHeader = {
                2130904187, 2130904188, 2130904192, 2130904193, 2130904194,
                2130904195, 2130904196, 2130904197, 2130904206, 2130904217,
                2130904230, 2130904233, 2130904234, 2130904235, 2130904237,
                2130904238, 2130904239, 2130904240, 2130904241, 2130904242,
                2130904243, 2130904244
        };

        public static int[] CommonTabLayout = {
                2130904440, 2130904441, 2130904442, 2130904443, 2130904444,
                2130904445, 2130904446, 2130904447, 2130904448, 2130904449,
                2130904450, 2130904451, 2130904456, 2130904457, 2130904458,
                2130904459, 2130904460, 2130904461, 2130904462, 2130904465,
                2130904466, 2130904468, 2130904469, 2130904470, 2130904471,
                2130904472, 2130904473, 2130904474, 2130904475, 2130904476,
                2130904478, 2130904479
        };

        public static int[] CountDownTextView = {
                2130903240, 2130903241, 2130903242, 2130903243, 2130904095
        };

        public static int[] CustomCircularProgress = {
                2130903236, 2130903237, 2130903238, 2130903239
        };

        public static int[] DateWheelLayout = {
                2130904552, 2130904553, 2130904574, 2130904582
        };

        public static int[] DatimeWheelLayout = {
                2130904552, 2130904553, 2130904556, 2130904573, 2130904574,
                2130904576, 2130904580, 2130904582
        };

        public static int[] DirectionView = {
                2130903201, 2130903202, 2130903502, 2130903689
        };

        public static int[] DuelDanView = {
                2130903446, 2130903447, 2130903448, 2130903449
        };

        public static int[] TelbeNexView = {
                2130903440, 2130903441, 2130903442, 2130903443, 2130903444
        };

        public static int[] DuelVsView = {
                2130903445
        };

        public static int[] ExitGameLayout = {
                2130903533, 2130903534, 2130903535, 2130903536, 2130903537
        };

        public static int[] ExpandableAvatarGroup = {
                2130903495, 2130903496, 2130903497, 2130903498, 2130903499,
                2130903500, 2130903501
        };
        public static int ExpandableAvatarGroup_eag_view_id = 3;
        public static int ExpandableAvatarGroup_eag_view_max = 4;
        public static int ExpandableAvatarGroup_eag_view_state = 5;
        public static int ExpandableAvatarGroup_eag_view_stop = 6;

        public static int[] FlyNumView = {
                2130903606, 2130903607, 2130903608, 2130903609, 2130903610
        };
        public static int FlyNumView_fly_text_bold;
        public static int FlyNumView_fly_text_color = 1;
        public static int FlyNumView_fly_text_height = 2;
        public static int FlyNumView_fly_text_size = 3;
        public static int FlyNumView_fly_text_width = 4;

        public static int[] GalleryIndicator = {
                2130903418, 2130904062, 2130904063, 2130904064, 2130904065,
                2130904066, 2130904175
        };
        public static int GalleryIndicator_count;
        public static int GalleryIndicator_point_normal_color = 1;
        public static int GalleryIndicator_point_radius = 2;
        public static int GalleryIndicator_point_seleted_color = 3;
        public static int GalleryIndicator_point_size = 4;
        public static int GalleryIndicator_point_style = 5;
        public static int GalleryIndicator_space = 6;

        public static int[] GoodLuckGxAnim = {
                2130903630, 2130903631
        };
        public static int GoodLuckGxAnim_goodLuck_portrait;
        public static int GoodLuckGxAnim_goodLuck_time = 1;

        public static int[] IndicatorView = {
                2130904529, 2130904530, 2130904531, 2130904532, 2130904533,
                2130904534, 2130904535
        };
        public static int IndicatorView_vpi_orientation;
        public static int IndicatorView_vpi_rtl = 1;
        public static int IndicatorView_vpi_slide_mode = 2;
        public static int IndicatorView_vpi_slider_checked_color = 3;
        public static int IndicatorView_vpi_slider_normal_color = 4;
        public static int IndicatorView_vpi_slider_radius = 5;
        public static int IndicatorView_vpi_style = 6;

        public static int[] JoystickView = {
                2130903502, 2130904267, 2130904268, 2130904269
        };
        public static int JoystickView_edge_radius;
        public static int JoystickView_stick_color = 1;
        public static int JoystickView_stick_margin = 2;
        public static int JoystickView_stick_radius = 3;

        public static int[] LinkageWheelLayout = {
                2130904554, 2130904555, 2130904576, 2130904578, 2130904579
        };
        public static int LinkageWheelLayout_wheel_firstLabel;
        public static int LinkageWheelLayout_wheel_firstVisible = 1;
        public static int LinkageWheelLayout_wheel_secondLabel = 2;
        public static int LinkageWheelLayout_wheel_thirdLabel = 3;
        public static int LinkageWheelLayout_wheel_thirdVisible = 4;

        public static int[] LoadingTipVView = {
                2130903833, 2130903834
        };
        public static int LoadingTipVView_loadTip_gameTime;
        public static int LoadingTipVView_loadTip_gameType = 1;

        public static int[] MsgView = {
                2130904004, 2130904005, 2130904006, 2130904007, 2130904008,
                2130904009
        };
        public static int MsgView_mv_backgroundColor;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;

        public static int[] NetImageView = {
                2130904019
        };
        public static int NetImageView_net_what;

        public static int[] NumberTextView = {
                2130903996, 2130903997, 2130903998, 2130903999, 2130904000,
                2130904001, 2130904002
        };
        public static int NumberTextView_mtxt_bg;
        public static int NumberTextView_mtxt_height = 1;
        public static int NumberTextView_mtxt_margin_lr = 2;
        public static int NumberTextView_mtxt_textBold = 3;
        public static int NumberTextView_mtxt_textColor = 4;
        public static int NumberTextView_mtxt_textSize = 5;
        public static int NumberTextView_mtxt_width = 6;

        public static int[] NumberWheelLayout = {
                2130904560, 2130904570, 2130904572, 2130904577
        };
        public static int NumberWheelLayout_wheel_isDecimal;
        public static int NumberWheelLayout_wheel_maxNumber = 1;
        public static int NumberWheelLayout_wheel_minNumber = 2;
        public static int NumberWheelLayout_wheel_stepNumber = 3;

        public static int[] OptionWheelLayout = {
                2130904569
        };
        public static int OptionWheelLayout_wheel_label;

        public static int[] OvalTextView = {
                2130904030
        };
        public static int OvalTextView_ov_color;

        public static int[] RectangleJoystickView = {
                2130903040, 2130903041, 2130903042, 2130903043, 2130903044
        };
        public static int RectangleJoystickView_RJoystick_circle_color;
        public static int RectangleJoystickView_RJoystick_height = 1;
        public static int RectangleJoystickView_RJoystick_mov_stop = 2;
        public static int RectangleJoystickView_RJoystick_radius = 3;
        public static int RectangleJoystickView_RJoystick_width = 4;

        public static int[] RefreshView = {
                2130904101, 2130904102, 2130904103, 2130904104, 2130904105
        };
        public static int RefreshView_rev_degree;
        public static int RefreshView_rev_strokeBold = 1;
        public static int RefreshView_rev_strokeColor = 2;
        public static int RefreshView_rev_strokeWidth = 3;
        public static int RefreshView_rev_typeface = 4;

        public static int[] RockerView = {
                2130903502
        };
        public static int RockerView_edge_radius;

        public static int[] RoundedImageView = {
                16843037, 2130904108, 2130904109, 2130904110, 2130904111,
                2130904112, 2130904113, 2130904114, 2130904115, 2130904116,
                2130904117, 2130904118, 2130904119, 2130904120
        };
        public static int RoundedImageView_android_scaleType;
        public static int RoundedImageView_riv_border_color = 1;
        public static int RoundedImageView_riv_border_width = 2;
        public static int RoundedImageView_riv_corner_radius = 3;
        public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static int RoundedImageView_riv_corner_radius_top_left = 6;
        public static int RoundedImageView_riv_corner_radius_top_right = 7;
        public static int RoundedImageView_riv_max_height = 8;
        public static int RoundedImageView_riv_mutate_background = 9;
        public static int RoundedImageView_riv_oval = 10;
        public static int RoundedImageView_riv_tile_mode = 11;
        public static int RoundedImageView_riv_tile_mode_x = 12;
        public static int RoundedImageView_riv_tile_mode_y = 13;

        public static int[] SegmentTabLayout = {
                2130904437, 2130904438, 2130904439, 2130904440, 2130904441,
                2130904442, 2130904448, 2130904449, 2130904450, 2130904451,
                2130904456, 2130904458, 2130904459, 2130904460, 2130904461,
                2130904462, 2130904468, 2130904469, 2130904470, 2130904471,
                2130904472, 2130904473, 2130904474, 2130904475
        };
        public static int SegmentTabLayout_tl_bar_color;
        public static int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static int SegmentTabLayout_tl_divider_color = 3;
        public static int SegmentTabLayout_tl_divider_padding = 4;
        public static int SegmentTabLayout_tl_divider_width = 5;
        public static int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static int SegmentTabLayout_tl_indicator_color = 9;
        public static int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static int SegmentTabLayout_tl_indicator_height = 11;
        public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static int SegmentTabLayout_tl_tab_padding = 16;
        public static int SegmentTabLayout_tl_tab_space_equal = 17;
        public static int SegmentTabLayout_tl_tab_width = 18;
        public static int SegmentTabLayout_tl_textAllCaps = 19;
        public static int SegmentTabLayout_tl_textBold = 20;
        public static int SegmentTabLayout_tl_textSelectColor = 21;
        public static int SegmentTabLayout_tl_textUnselectColor = 22;
        public static int SegmentTabLayout_tl_textsize = 23;

        public static int[] SlidingTabLayout = {
                2130904440, 2130904441, 2130904442, 2130904451, 2130904452,
                2130904453, 2130904454, 2130904455, 2130904456, 2130904457,
                2130904458, 2130904459, 2130904460, 2130904461, 2130904462,
                2130904463, 2130904464, 2130904465, 2130904466, 2130904467,
                2130904468, 2130904469, 2130904470, 2130904471, 2130904472,
                2130904473, 2130904474, 2130904475, 2130904476, 2130904477,
                2130904478, 2130904479
        };
        public static int SlidingTabLayout_tl_divider_color;
        public static int SlidingTabLayout_tl_divider_padding = 1;
        public static int SlidingTabLayout_tl_divider_width = 2;
        public static int SlidingTabLayout_tl_indicator_color = 3;
        public static int SlidingTabLayout_tl_indicator_color_end = 4;
        public static int SlidingTabLayout_tl_indicator_color_end1 = 5;
        public static int SlidingTabLayout_tl_indicator_color_start = 6;
        public static int SlidingTabLayout_tl_indicator_color_start1 = 7;
        public static int SlidingTabLayout_tl_indicator_corner_radius = 8;
        public static int SlidingTabLayout_tl_indicator_gravity = 9;
        public static int SlidingTabLayout_tl_indicator_height = 10;
        public static int SlidingTabLayout_tl_indicator_margin_bottom = 11;
        public static int SlidingTabLayout_tl_indicator_margin_left = 12;
        public static int SlidingTabLayout_tl_indicator_margin_right = 13;
        public static int SlidingTabLayout_tl_indicator_margin_top = 14;
        public static int SlidingTabLayout_tl_indicator_stroke_color = 15;
        public static int SlidingTabLayout_tl_indicator_stroke_width = 16;
        public static int SlidingTabLayout_tl_indicator_style = 17;
        public static int SlidingTabLayout_tl_indicator_width = 18;
        public static int SlidingTabLayout_tl_indicator_width_equal_title = 19;
        public static int SlidingTabLayout_tl_tab_padding = 20;
        public static int SlidingTabLayout_tl_tab_space_equal = 21;
        public static int SlidingTabLayout_tl_tab_width = 22;
        public static int SlidingTabLayout_tl_textAllCaps = 23;
        public static int SlidingTabLayout_tl_textBold = 24;
        public static int SlidingTabLayout_tl_textSelectColor = 25;
        public static int SlidingTabLayout_tl_textUnselectColor = 26;
        public static int SlidingTabLayout_tl_textsize = 27;
        public static int SlidingTabLayout_tl_underline_color = 28;
        public static int SlidingTabLayout_tl_underline_drawable = 29;
        public static int SlidingTabLayout_tl_underline_gravity = 30;
        public static int SlidingTabLayout_tl_underline_height = 31;

        public static int[] SmartRefreshLayout = {
                16842986, 16842987, 2130904187, 2130904189, 2130904190,
                2130904191, 2130904198, 2130904199, 2130904200, 2130904201,
                2130904202, 2130904203, 2130904204, 2130904207, 2130904208,
                2130904209, 2130904210, 2130904211, 2130904212, 2130904213,
                2130904214, 2130904215, 2130904216, 2130904218, 2130904219,
                2130904220, 2130904221, 2130904222, 2130904223, 2130904224,
                2130904225, 2130904226, 2130904227, 2130904228, 2130904229,
                2130904230, 2130904231
        };
        public static int SmartRefreshLayout_android_clipChildren;
        public static int SmartRefreshLayout_android_clipToPadding = 1;
        public static int SmartRefreshLayout_srlAccentColor = 2;
        public static int SmartRefreshLayout_srlDisableContentWhenLoading = 3;
        public static int SmartRefreshLayout_srlDisableContentWhenRefresh = 4;
        public static int SmartRefreshLayout_srlDragRate = 5;
        public static int SmartRefreshLayout_srlEnableAutoLoadMore = 6;
        public static int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7;
        public static int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8;
        public static int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9;
        public static int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 10;
        public static int SmartRefreshLayout_srlEnableFooterTranslationContent = 11;
        public static int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12;
        public static int SmartRefreshLayout_srlEnableLoadMore = 13;
        public static int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14;
        public static int SmartRefreshLayout_srlEnableNestedScrolling = 15;
        public static int SmartRefreshLayout_srlEnableOverScrollBounce = 16;
        public static int SmartRefreshLayout_srlEnableOverScrollDrag = 17;
        public static int SmartRefreshLayout_srlEnablePreviewInEditMode = 18;
        public static int SmartRefreshLayout_srlEnablePureScrollMode = 19;
        public static int SmartRefreshLayout_srlEnableRefresh = 20;
        public static int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 21;
        public static int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 22;
        public static int SmartRefreshLayout_srlFixedFooterViewId = 23;
        public static int SmartRefreshLayout_srlFixedHeaderViewId = 24;
        public static int SmartRefreshLayout_srlFooterHeight = 25;
        public static int SmartRefreshLayout_srlFooterInsetStart = 26;
        public static int SmartRefreshLayout_srlFooterMaxDragRate = 27;
        public static int SmartRefreshLayout_srlFooterTranslationViewId = 28;
        public static int SmartRefreshLayout_srlFooterTriggerRate = 29;
        public static int SmartRefreshLayout_srlHeaderHeight = 30;
        public static int SmartRefreshLayout_srlHeaderInsetStart = 31;
        public static int SmartRefreshLayout_srlHeaderMaxDragRate = 32;
        public static int SmartRefreshLayout_srlHeaderTranslationViewId = 33;
        public static int SmartRefreshLayout_srlHeaderTriggerRate = 34;
        public static int SmartRefreshLayout_srlPrimaryColor = 35;
        public static int SmartRefreshLayout_srlReboundDuration = 36;

        public static int[] SmartRefreshLayout_Layout = {
                2130903808, 2130903809
        };
        public static int SmartRefreshLayout_Layout_layout_srlBackgroundColor;
        public static int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 1;

        public static int[] TimeDMHSView = {
                2130904415, 2130904416, 2130904417, 2130904418
        };
        public static int TimeDMHSView_time_dayVisibility;
        public static int TimeDMHSView_time_handlerNew = 1;
        public static int TimeDMHSView_time_tip_id = 2;
        public static int TimeDMHSView_time_what = 3;

        public static int[] TimeDateRefreshView = {
                2130904321, 2130904322, 2130904323
        };
        public static int TimeDateRefreshView_tdr_format;
        public static int TimeDateRefreshView_tdr_text = 1;
        public static int TimeDateRefreshView_tdr_type = 2;

        public static int[] TimeWheelLayout = {
                2130904556, 2130904573, 2130904576, 2130904580
        };
        public static int TimeWheelLayout_wheel_hourLabel;
        public static int TimeWheelLayout_wheel_minuteLabel = 1;
        public static int TimeWheelLayout_wheel_secondLabel = 2;
        public static int TimeWheelLayout_wheel_timeMode = 3;

        public static int[] WheelView = {
                2130904543, 2130904544, 2130904545, 2130904546, 2130904547,
                2130904548, 2130904549, 2130904550, 2130904551, 2130904557,
                2130904558, 2130904559, 2130904561, 2130904562, 2130904563,
                2130904564, 2130904565, 2130904566, 2130904567, 2130904568,
                2130904571, 2130904575, 2130904581
        };
        public static int WheelView_wheel_atmosphericEnabled;
        public static int WheelView_wheel_curtainColor = 1;
        public static int WheelView_wheel_curtainCorner = 2;
        public static int WheelView_wheel_curtainEnabled = 3;
        public static int WheelView_wheel_curtainRadius = 4;
        public static int WheelView_wheel_curvedEnabled = 5;
        public static int WheelView_wheel_curvedIndicatorSpace = 6;
        public static int WheelView_wheel_curvedMaxAngle = 7;
        public static int WheelView_wheel_cyclicEnabled = 8;
        public static int WheelView_wheel_indicatorColor = 9;
        public static int WheelView_wheel_indicatorEnabled = 10;
        public static int WheelView_wheel_indicatorSize = 11;
        public static int WheelView_wheel_itemRightPadding = 12;
        public static int WheelView_wheel_itemSpace = 13;
        public static int WheelView_wheel_itemTextAlign = 14;
        public static int WheelView_wheel_itemTextBoldSelected = 15;
        public static int WheelView_wheel_itemTextColor = 16;
        public static int WheelView_wheel_itemTextColorSelected = 17;
        public static int WheelView_wheel_itemTextSize = 18;
        public static int WheelView_wheel_itemTextSizeSelected = 19;
        public static int WheelView_wheel_maxWidthText = 20;
        public static int WheelView_wheel_sameWidthEnabled = 21;
        public static int WheelView_wheel_visibleItemCount = 22;
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int network_security_config = 2131951619;
    }
}
