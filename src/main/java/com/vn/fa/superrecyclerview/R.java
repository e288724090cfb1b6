package com.vn.fa.superrecyclerview;

public final class R {

    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int empty = 2131230843;
        public static final int more_progress = 2131230934;
        public static final int ptr_layout = 2131230967;
        public static final int root_content = 2131230978;
        public static final int super_list = 2131231040;

        public static final int bottom = 0x7f08003d;
        public static final int grid = 0x7f080095;
        public static final int horizontal = 0x7f08009a;
        public static final int insideInset = 0x7f0800ab;
        public static final int insideOverlay = 0x7f0800ac;
        public static final int item_touch_helper_previous_elevation = 0x7f0800b0;
        public static final int lay_down = 0x7f0800b5;
        public static final int left = 0x7f0800b6;
        public static final int list = 0x7f0800ba;
        public static final int outsideInset = 0x7f0800e6;
        public static final int outsideOverlay = 0x7f0800e7;
        public static final int pull_out = 0x7f0800f8;
        public static final int recyclerview_swipe = 0x7f0800fc;
        public static final int right = 0x7f0800fe;
        public static final int stagged = 0x7f080137;
        public static final int textView = 0x7f08014c;
        public static final int top = 0x7f08015b;
        public static final int vertical = 0x7f080189;
    }


    public static final class styleable {
        private styleable() {
        }

        public static final int FaRecyclerView_fa_horizontal_scrollbarEnabled = 0x00000000;
        public static final int FaRecyclerView_fa_horizontal_wrap_content = 0x00000001;
        public static final int FaRecyclerView_fa_layout_empty = 0x00000002;
        public static final int FaRecyclerView_fa_layout_moreProgress = 0x00000003;
        public static final int FaRecyclerView_fa_layout_progress = 0x00000004;
        public static final int FaRecyclerView_fa_load_more = 0x00000005;
        public static final int FaRecyclerView_fa_orientation = 0x00000006;
        public static final int FaRecyclerView_fa_progress_in_center = 0x00000007;
        public static final int FaRecyclerView_fa_pull_to_refresh = 0x00000008;
        public static final int FaRecyclerView_fa_recyclerClipToPadding = 0x00000009;
        public static final int FaRecyclerView_fa_recyclerPadding = 0x0000000a;
        public static final int FaRecyclerView_fa_recyclerPaddingBottom = 0x0000000b;
        public static final int FaRecyclerView_fa_recyclerPaddingLeft = 0x0000000c;
        public static final int FaRecyclerView_fa_recyclerPaddingRight = 0x0000000d;
        public static final int FaRecyclerView_fa_recyclerPaddingTop = 0x0000000e;
        public static final int FaRecyclerView_fa_scrollbarStyle = 0x0000000f;
        public static final int FaRecyclerView_fa_spanCount = 0x00000010;
        public static final int FaRecyclerView_fa_type = 0x00000011;
        public static final int FaRecyclerView_fa_vertical_scrollbarEnabled = 0x00000012;
        public static final int FaRecyclerView_fa_vertical_wrap_content = 0x00000013;
        public static final int[] FaRecyclerView = {
                R.attr.fa_horizontal_scrollbarEnabled, R.attr.fa_horizontal_wrap_content,
                R.attr.fa_layout_empty, R.attr.fa_layout_moreProgress, R.attr.fa_layout_progress, R.attr.fa_load_more,
                R.attr.fa_orientation, R.attr.fa_progress_in_center, R.attr.fa_pull_to_refresh, R.attr.fa_recyclerClipToPadding, R.attr.fa_recyclerPadding, R.attr.fa_recyclerPaddingBottom, R.attr.fa_recyclerPaddingLeft,
                R.attr.fa_recyclerPaddingRight, R.attr.fa_recyclerPaddingTop,
                R.attr.fa_scrollbarStyle, R.attr.fa_spanCount,
                R.attr.fa_type, R.attr.fa_vertical_scrollbarEnabled,
                R.attr.fa_vertical_wrap_content
        };


        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.descendantFocusability, 0x7f030110, 0x7f030111, 0x7f030112, 0x7f030113, 0x7f030114, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};


        public static final int SwipeLayout_drag_edge = 0;
        public static final int SwipeLayout_horizontalSwipeOffset = 1;
        public static final int SwipeLayout_show_mode = 2;
        public static final int SwipeLayout_verticalSwipeOffset = 3;
        public static final int[] SwipeLayout = {R.attr.drag_edge, R.attr.horizontalSwipeOffset, R.attr.show_mode, R.attr.verticalSwipeOffset};


        public static final int superrecyclerview_layout_empty = 0;
        public static final int superrecyclerview_layout_moreProgress = 1;
        public static final int superrecyclerview_layout_progress = 2;
        public static final int superrecyclerview_mainLayoutId = 3;
        public static final int superrecyclerview_recyclerClipToPadding = 4;
        public static final int superrecyclerview_recyclerPadding = 5;
        public static final int superrecyclerview_recyclerPaddingBottom = 6;
        public static final int superrecyclerview_recyclerPaddingLeft = 7;
        public static final int superrecyclerview_recyclerPaddingRight = 8;
        public static final int superrecyclerview_recyclerPaddingTop = 9;
        public static final int superrecyclerview_scrollbarStyle = 10;
        public static final int[] superrecyclerview = {
                R.attr.layout_empty, R.attr.layout_moreProgress,
                R.attr.layout_progress, R.attr.mainLayoutId,
                R.attr.recyclerClipToPadding, R.attr.recyclerPadding,
                R.attr.recyclerPaddingBottom, R.attr.recyclerPaddingLeft,
                R.attr.recyclerPaddingRight, R.attr.recyclerPaddingTop,
                R.attr.scrollbarStyle};
    }

    public static final class attr {
        public static final int drag_edge = 0x7f0300ca;
        public static final int fa_horizontal_scrollbarEnabled = 0x7f0300e2;
        public static final int fa_horizontal_wrap_content = 0x7f0300e3;
        public static final int fa_layout_empty = 0x7f0300e4;
        public static final int fa_layout_moreProgress = 0x7f0300e5;
        public static final int fa_layout_progress = 0x7f0300e6;
        public static final int fa_load_more = 0x7f0300e7;
        public static final int fa_orientation = 0x7f0300e8;
        public static final int fa_progress_in_center = 0x7f0300e9;
        public static final int fa_pull_to_refresh = 0x7f0300ea;
        public static final int fa_recyclerClipToPadding = 0x7f0300eb;
        public static final int fa_recyclerPadding = 0x7f0300ec;
        public static final int fa_recyclerPaddingBottom = 0x7f0300ed;
        public static final int fa_recyclerPaddingLeft = 0x7f0300ee;
        public static final int fa_recyclerPaddingRight = 0x7f0300ef;
        public static final int fa_recyclerPaddingTop = 0x7f0300f0;
        public static final int fa_scrollbarStyle = 0x7f0300f1;
        public static final int fa_spanCount = 0x7f0300f2;
        public static final int fa_type = 0x7f0300f3;
        public static final int fa_vertical_scrollbarEnabled = 0x7f0300f4;
        public static final int fa_vertical_wrap_content = 0x7f0300f5;
        public static final int horizontalSwipeOffset = 0x7f03013c;
        public static final int layoutManager = 0x7f03015e;
        public static final int layout_empty = 0x7f030190;
        public static final int layout_moreProgress = 0x7f030199;
        public static final int layout_progress = 0x7f03019b;
        public static final int mainLayoutId = 0x7f0301ae;
        public static final int recyclerClipToPadding = 0x7f03021d;
        public static final int recyclerPadding = 0x7f03021e;
        public static final int recyclerPaddingBottom = 0x7f03021f;
        public static final int recyclerPaddingLeft = 0x7f030220;
        public static final int recyclerPaddingRight = 0x7f030221;
        public static final int recyclerPaddingTop = 0x7f030222;
        public static final int reverseLayout = 0x7f030223;
        public static final int scrollbarStyle = 0x7f03023b;
        public static final int show_mode = 0x7f030248;
        public static final int spanCount = 0x7f03024e;
        public static final int stackFromEnd = 0x7f030254;
        public static final int verticalSwipeOffset = 0x7f0302c7;

        private attr() {

        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060333;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f060334;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f060335;
        public static final int swipe_progress_bar_height = 0x7f06037f;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int fa_emptyview = 0x7f0b0037;
        public static final int fa_layout_horizontal = 0x7f0b0038;
        public static final int fa_layout_horizontal_main = 0x7f0b0039;
        public static final int fa_layout_horizontal_main_wrap_content = 0x7f0b003a;
        public static final int fa_layout_horizontal_wrap_content = 0x7f0b003b;
        public static final int fa_layout_vertical = 0x7f0b003c;
        public static final int fa_layout_vertical_main = 0x7f0b003d;
        public static final int fa_layout_vertical_main_wrap_content = 0x7f0b003e;
        public static final int fa_layout_vertical_wrap_content = 0x7f0b003f;
        public static final int fa_viewmore_progress = 0x7f0b0040;
        public static final int layout_more_progress = 0x7f0b004b;
        public static final int layout_progress = 0x7f0b004c;
        public static final int layout_progress_recyclerview = 0x7f0b004d;
        public static final int layout_recyclerview_horizontalscroll = 0x7f0b004e;
        public static final int layout_recyclerview_verticalscroll = 0x7f0b004f;
        public static final int view_load_more = 0x7f0b0069;

        private layout() {
        }
    }
}
