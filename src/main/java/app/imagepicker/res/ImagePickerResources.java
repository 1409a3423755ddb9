/*
 * Holds the integer resource IDs the image picker looks up, grouped into nested classes by
 * resource type: animations, attributes, colors, dimensions, drawables, view IDs, layouts,
 * strings, styles, styleables and XML. Every field is a public static int that is not final, so
 * code reads each value through its group at the moment of use, for example
 * ImagePickerResources.layout.imagepicker_fragment, and a reassignment changes what later lookups
 * resolve to. The styleable group is the only one that depends on another group: its array is
 * built from the attr values, and its index constants give positions within that array.
 */
package app.imagepicker.res;

/**
 * Wrapper class for image picker resources IDs.
 */
public final class ImagePickerResources {

    /**
     * Animation resource IDs, two entries.
     */
    public static final class anim {
        public static int imagepicker_preview_zoom_in = 0x7f010026;
        public static int imagepicker_preview_zoom_out = 0x7f010027;
    }

    /**
     * Attribute IDs for the progress wheel; their order here matches the order of elements in
     * styleable.imagepicker_ProgressWheel, so adding or moving one means updating that array and
     * its index constants too.
     */
    public static final class attr {
        public static int matProg_barColor = 0x7f03033b;
        public static int matProg_barSpinCycleTime = 0x7f03033c;
        public static int matProg_barWidth = 0x7f03033d;
        public static int matProg_circleRadius = 0x7f03033e;
        public static int matProg_fillRadius = 0x7f03033f;
        public static int matProg_linearProgress = 0x7f030340;
        public static int matProg_progressIndeterminate = 0x7f030341;
        public static int matProg_rimColor = 0x7f030342;
        public static int matProg_rimWidth = 0x7f030343;
        public static int matProg_spinSpeed = 0x7f030344;
    }

    /**
     * Color resource IDs; the field name is the only link between calling code and the resource,
     * so renaming a field breaks every caller that reads it.
     */
    public static final class color {
        public static int imagepicker_background = 0x7f0500d8;
        public static int imagepicker_black = 0x7f0500d9;
        public static int imagepicker_black_alpha_30 = 0x7f0500da;
        public static int imagepicker_blue = 0x7f0500db;
        public static int imagepicker_dark = 0x7f0500dc;
        public static int imagepicker_done_button_title = 0x7f0500dd;
        public static int imagepicker_grey = 0x7f0500de;
        public static int imagepicker_loading_indicator = 0x7f0500df;
        public static int imagepicker_popup_backdrop = 0x7f0500e0;
        public static int imagepicker_selected_image_indicator = 0x7f0500e1;
        public static int imagepicker_snack_bar_background = 0x7f0500e2;
        public static int imagepicker_snack_bar_button_title = 0x7f0500e3;
        public static int imagepicker_snack_bar_message = 0x7f0500e4;
        public static int imagepicker_status_bar = 0x7f0500e5;
        public static int imagepicker_toolbar = 0x7f0500e6;
        public static int imagepicker_toolbar_icon = 0x7f0500e7;
        public static int imagepicker_toolbar_title = 0x7f0500e8;
        public static int imagepicker_white = 0x7f0500e9;
    }

    /**
     * Dimension resource IDs for grid spacing, margins and padding.
     */
    public static final class dimen {
        public static int imagepicker_grid_spacing = 0x7f060163;
        public static int imagepicker_margin_large = 0x7f060164;
        public static int imagepicker_padding_large = 0x7f060165;
        public static int imagepicker_padding_medium = 0x7f060166;
        public static int imagepicker_padding_small = 0x7f060167;
    }

    /**
     * Drawable resource IDs for toolbar icons, the selection mark, the placeholder image and the
     * indicator background.
     */
    public static final class drawable {
        public static int imagepicker_ic_back = 0x7f070241;
        public static int imagepicker_ic_camera = 0x7f070242;
        public static int imagepicker_ic_select_all = 0x7f070243;
        public static int imagepicker_ic_selected = 0x7f070244;
        public static int imagepicker_ic_unselect_all = 0x7f070245;
        public static int imagepicker_img_placeholder = 0x7f070246;
        public static int imagepicker_indicator_bg = 0x7f070247;
    }

    /**
     * View IDs; since every group here uses plain ints, the compiler cannot tell a view ID from a
     * layout or string ID, so passing one where another kind is expected is only caught at
     * runtime.
     */
    public static final class id {
        public static int button_snack_bar_action = 0x7f0800c8;
        public static int emptyText = 0x7f080206;
        public static int fragmentContainer = 0x7f08027f;
        public static int gif_indicator = 0x7f080296;
        public static int image = 0x7f08037c;
        public static int image_folder_thumbnail = 0x7f08037d;
        public static int image_selected_icon = 0x7f08037e;
        public static int image_thumbnail = 0x7f08037f;
        public static int image_toolbar_back = 0x7f080380;
        public static int image_toolbar_camera = 0x7f080381;
        public static int image_toolbar_select_all = 0x7f080382;
        public static int image_toolbar_unselect_all = 0x7f080383;
        public static int overlay = 0x7f0804e5;
        public static int progressIndicator = 0x7f080518;
        public static int recyclerView = 0x7f080537;
        public static int snackbar = 0x7f0805ca;
        public static int text_folder_name = 0x7f080637;
        public static int text_photo_count = 0x7f08063b;
        public static int text_selected_number = 0x7f08063c;
        public static int text_snackbar_message = 0x7f08063d;
        public static int text_toolbar_done = 0x7f08063e;
        public static int text_toolbar_title = 0x7f08063f;
        public static int toolbar = 0x7f080660;
    }

    /**
     * Layout resource IDs for the screens, list items, snackbar and toolbar.
     */
    public static final class layout {
        public static int imagepicker_activity_camera = 0x7f0b0087;
        public static int imagepicker_activity_imagepicker = 0x7f0b0088;
        public static int imagepicker_fragment = 0x7f0b0089;
        public static int imagepicker_image_preview = 0x7f0b008a;
        public static int imagepicker_item_folder = 0x7f0b008b;
        public static int imagepicker_item_image = 0x7f0b008c;
        public static int imagepicker_snackbar = 0x7f0b008d;
        public static int imagepicker_toolbar = 0x7f0b008e;
    }

    /**
     * String resource IDs for action titles, error and permission messages, and screen titles.
     */
    public static final class string {
        public static int imagepicker_action_cancel = 0x7f100218;
        public static int imagepicker_action_done = 0x7f100219;
        public static int imagepicker_action_ok = 0x7f10021a;
        public static int imagepicker_error_camera = 0x7f10021b;
        public static int imagepicker_error_no_camera = 0x7f10021c;
        public static int imagepicker_msg_no_camera_permission = 0x7f10021d;
        public static int imagepicker_msg_no_image = 0x7f10021e;
        public static int imagepicker_msg_no_photo_access_permission = 0x7f10021f;
        public static int imagepicker_msg_selection_limit = 0x7f100220;
        public static int imagepicker_text_gif = 0x7f100221;
        public static int imagepicker_title_folder = 0x7f100222;
        public static int imagepicker_title_image = 0x7f100223;
    }

    /**
     * Style resource IDs for the themes, the preview popup window and text appearances.
     */
    public static final class style {
        public static int imagepicker_BaseTheme = 0x7f110467;
        public static int imagepicker_CameraTheme = 0x7f110468;
        public static int imagepicker_ImagePickerTheme = 0x7f110469;
        public static int imagepicker_ImagePreviewPopupWindow = 0x7f11046a;
        public static int imagepicker_TextMedium = 0x7f11046b;
        public static int imagepicker_TextSmall = 0x7f11046c;
        public static int imagepicker_ToolbarMenuText = 0x7f11046d;
        public static int imagepicker_ToolbarTitleText = 0x7f11046e;
    }

    /**
     * Attribute array for the progress wheel together with the index of each attribute inside it.
     */
    public static final class styleable {
        /**
         * Each index equals the position of the matching attr in the array below; for example
         * barWidth is 2 and element 2 of the array is attr.matProg_barWidth, so reordering either
         * side without the other makes an index read the wrong attribute.
         */
        public static int imagepicker_ProgressWheel_matProg_barColor = 0;
        public static int imagepicker_ProgressWheel_matProg_barSpinCycleTime = 1;
        public static int imagepicker_ProgressWheel_matProg_barWidth = 2;
        public static int imagepicker_ProgressWheel_matProg_circleRadius = 3;
        public static int imagepicker_ProgressWheel_matProg_fillRadius = 4;
        public static int imagepicker_ProgressWheel_matProg_linearProgress = 5;
        public static int imagepicker_ProgressWheel_matProg_progressIndeterminate = 6;
        public static int imagepicker_ProgressWheel_matProg_rimColor = 7;
        public static int imagepicker_ProgressWheel_matProg_rimWidth = 8;
        public static int imagepicker_ProgressWheel_matProg_spinSpeed = 9;
        /**
         * Built once, when styleable is initialized, from the attr values current at that moment;
         * the ints are copied, so reassigning an attr field afterwards leaves this array
         * unchanged. It holds 10 entries, addressed 0 to 9 by the constants above.
         */
        public static int[] imagepicker_ProgressWheel = {
                attr.matProg_barColor,
                attr.matProg_barSpinCycleTime,
                attr.matProg_barWidth, attr.matProg_circleRadius, attr.matProg_fillRadius,
                attr.matProg_linearProgress, attr.matProg_progressIndeterminate,
                attr.matProg_rimColor, attr.matProg_rimWidth, attr.matProg_spinSpeed};
    }

    /**
     * XML resource ID, one entry.
     */
    public static final class xml {
        public static int imagepicker_file_paths = 0x7f130002;
    }
}
