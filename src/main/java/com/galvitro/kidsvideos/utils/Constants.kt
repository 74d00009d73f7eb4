/*
 * Compile-time constants shared across the app: the database name, size and threshold numbers,
 * screen and tab numbers, list-state codes, content-type strings, string keys, and ad counts.
 * Because they are const val, each value is inlined where it is used.
 */
package com.galvitro.kidsvideos.utils

object Constants {
    const val DATABASE_NAME: String = "VIDEO_DB"
    const val NUM_SIZE: Int = 25
    const val DEFAULT_NUM_VISIBLE_THRESHOLD: Int = 3
    /**
     * This is in milliseconds, since setClickSafe compares it with differences of elapsedRealtime.
     * 1500 means a click less than 1.5 s after the last handled one is ignored.
     */
    const val THRESHOLD_CLICK_TIME: Int = 1500
    const val KEY_PROCESS_NOTIFY: String = "KEY_PROCESS_NOTIFY"
    /**
     * The screen numbers 0 to 5 and the tab numbers 0 to 4 below are separate sequences, so a
     * screen and a tab can have the same value.
     */
    const val FRAGMENT_MAIN: Int = 0
    const val FRAGMENT_SEARCH: Int = 1
    const val FRAGMENT_SETTING: Int = 2
    const val FRAGMENT_CHANNEL_DETAIL: Int = 3
    const val FRAGMENT_ABOUT: Int = 4
    const val FRAGMENT_GIFT: Int = 5
    const val TAB_HOME: Int = 0
    const val TAB_TRENDING: Int = 1
    const val TAB_SUBSCRIPTIONS: Int = 2
    const val TAB_LIBRARY: Int = 3
    const val TAB_MORE: Int = 4
    /**
     * States 0 to 3 are for the first load and 4 to 7 for loading more. The stateVisible adapter
     * gives each code its own layout, except the success codes 1 and 5, which hide every state
     * layout.
     */
    const val RECYCLER_STATE_LOADING: Int = 0
    const val RECYCLER_STATE_LOADED_SUCCESS: Int = 1
    const val RECYCLER_STATE_LOADED_FAIL: Int = 2
    const val RECYCLER_STATE_LOADED_NODATA: Int = 3
    const val RECYCLER_STATE_MORE_LOADING: Int = 4
    const val RECYCLER_STATE_MORE_LOADED_SUCCESS: Int = 5
    const val RECYCLER_STATE_MORE_LOADED_FAIL: Int = 6
    const val RECYCLER_STATE_MORE_LOADED_END: Int = 7
    const val DEVELOPER_NAME: String = "Kids Channel"
    const val EMAIL_SUPPORT: String = "support@mail.example"
    const val POLICY: String =
        "https://docs.example/policy"
    const val TYPE_VIDEO: String = "video"
    const val TYPE_CHANNEL: String = "channel"
    const val TYPE_PLAYLIST: String = "playlist"
    const val TYPE_PUSH_VIDEO: Int = 0
    const val TYPE_PUSH_INSTALL: Int = 1
    const val YT_PART: String = "snippet"
    const val CHANNEL_PREFIX: String = "Channel_"
    const val KEY_DATA: String = "KEY_DATA"
    const val KEY_POS: String = "KEY_POS"
    const val KEY_TYPE: String = "KEY_TYPE"
    const val KEY_MODEL_SCHEMA: String = "KEY_MODEL_SCHEMA"
    const val KEY_LAST_TIME: String = "KEY_LAST_TIME"

    const val KEY_DEV_NAME: String = "Dev_Name"
    const val KEY_APP_VERSION: String = "APP_VERSION"
    const val KEY_CHANNEL_VERSION: String = "CHANNEL_VERSION"
    const val KEY_CHANNEL_HOT_LIST: String = "CHANNEL_HOT_LIST"
    const val KEY_GIFT: String = "GIFT_LIST"
    const val KEY_FAKE_LIST: String = "CHANNEL_FAKE_LIST"
    const val KEY_REMOVE_ADS: String = "REMOVE_ADS"
    const val KEY_IS_FIRST_INSTALL: String = "IS_FIRST_INSTALL"
    const val KEY_ENABLE_ADS: String = "ENABLE_ADS"
    const val KEY_UPSTORE_VERSION: String = "UPSTORE_VERSION"
    const val KEY_FORCE_UPDATE: String = "FORCE_UPDATE"
    const val KEY_UPDATE_TEXT: String = "UPDATE_TEXT"
    const val KEY_FB_AD_APP_ID: String = "ad_app_id"
    const val KEY_FB_AD_OPEN: String = "ad_open"
    const val KEY_FB_AD_HOME: String = "ad_home"
    const val KEY_FB_AD_VIDEO_DETAIL: String = "ad_video_detail"
    const val KEY_FB_AD_NATIVE: String = "ad_native"
    const val KEY_FB_AD_FULL_SCREEN: String = "ad_fullscreen"
    const val KEY_FB_AD_COUNT_DISPLAY: String = "ad_count_display"
    const val KEY_FB_AD_NEXT_DISPLAY: String = "ad_next_display"
    const val TYPE_GIFT_INSTALL_APP: Int = 0
    const val TYPE_GIFT_REWARD_ADS: Int = 1
    const val COUNT_ADS: Int = 5
    const val NEXT_ADS: Int = 10
}
