/*
 * Lists every analytics event the app can send, pairing each constant with the snake_case name
 * that EventLoggingManager delivers to Amplitude, Firebase or Facebook. Constants are grouped by
 * flow: onboarding, prayer, history, the more tab, alarms, today, feedback, external links and
 * pushes, the bible and the topical bible. Only eventName leaves the app; the constant name
 * appears only in the debug log. Renaming a constant therefore changes nothing in the dashboards,
 * while editing a string changes the event name they receive.
 */
package team.pitstops.devout.analytics.events

/**
 * Firebase accepts event names of at most 40 characters made of letters, digits and underscores,
 * starting with a letter, so every string here must fit those rules.
 */
enum class EventType(val eventName: String) {
    APP_OPEN("app_open"),

    // 온보딩
    OB_FIRST_PAGE_TOUCH("ob_first_page_touch"),
    OB_SECOND_PAGE_TOUCH("ob_second_page_touch"),
    OB_BIBLE_VERSION_VIEW("ob_bible_version_view"),
    OB_BIBLE_VERSION_DONE_TOUCH("ob_bible_version_done_touch"),
    OB_FIRST_PAGE_VIEW("ob_first_page_view"),
    OB_SECOND_PAGE_VIEW("ob_second_page_view"),

    // 기도
    PRAYER_SESSION_START("prayer_session_start"),
    PRAYER_EMOTION_VIEW("prayer_emotion_view"),
    /**
     * The constant says COMPLETED, but the string sent is complete_touch. The same holds for the
     * topic, verse and journal steps below.
     */
    PRAYER_EMOTION_COMPLETED("prayer_emotion_complete_touch"),
    PRAYER_TOPIC_VIEW("prayer_topic_view"),
    PRAYER_TOPIC_COMPLETED("prayer_topic_complete_touch"),
    PRAYER_VERSE_VIEW("prayer_verse_view"),
    PRAYER_VERSE_COMPLETED("prayer_verse_complete_touch"),
    PRAYER_JOURNAL_VIEW("prayer_journal_view"),
    PRAYER_JOURNAL_COMPLETED("prayer_journal_complete_touch"),
    PRAYER_AMEN_VIEW("prayer_amen_view"),
    PRAYER_SESSION_COMPLETED("prayer_session_complete"),
    /**
     * The constant says PRAY, but the string sent says prayer.
     */
    FIRST_PRAY_COMPLETED("first_prayer_complete"),
    SECOND_PRAY_COMPLETED("second_prayer_complete"),

    /**
     * An ENTERED constant sends a tab_touch name. MORE_ENTERED and BIBLE_ENTERED follow the same
     * pattern.
     */
    HISTORY_ENTERED("history_tab_touch"),
    HISTORY_CARD_TOUCH("history_card_touch"),
    HISTORY_VIEW("history_view"),

    // 더보기
    MORE_ENTERED("more_tab_touch"),
    /**
     * This string matches EventLoggingManager.ScreenEvent.MORE_VIEW, so in Amplitude the event and
     * that screen view arrive under the same name.
     */
    MORE_VIEW("more_view"),

    MORE_INVITATION("more_invitation_touch"),  // 초대
    MORE_FEEDBACK("more_feedback_touch"),  // 피드백
    MORE_RATE_ON("more_rating_touch"),  // 현재 앱 평가
    MORE_ABOUT("more_about_touch"),  // 어바웃 앱
    /**
     * The string uses the plural "versions", unlike the constant.
     */
    MORE_BIBLE_VERSION("more_bible_versions_touch"),
    MORE_BIBLE_VERSION_DONE("more_bible_versions_done_touch"),
    MORE_DESIGN_THEME_TOUCH("more_design_theme_touch"),
    MORE_DESIGN_THEME_DONE_TOUCH("more_design_theme_done_touch"),
//      알림
    MORE_NOTIFICATION_TOUCH("more_notification_touch"),
    /**
     * The string says afternoon rather than alarm. At 40 characters it is exactly at the Firebase
     * length limit.
     */
    MORE_NOTIFICATION_ALARM_TOGGLE_TOUCH("more_notification_afternoon_toggle_touch"),
//      알람
    MORE_ALARM_TOUCH("more_alarm_touch"),
    MORE_ALARM_TOGGLE_TOUCH("more_alarm_toggle_touch"),
    MORE_ALARM_SETTING_CONFIRM_TOUCH("more_alarm_setting_confirm_touch"),
    /**
     * The constant says REMINDER, but the string says permission_alert.
     */
    MORE_ALARM_PERMISSION_REMINDER("more_alarm_permission_alert_touch"),

    //  알람
    ALARM_FIRST_SETTING_VIEW("alarm_first_setting_view"),
    ALARM_FIRST_SETTING_CONFIRM_TOUCH("alarm_first_setting_confirm_touch"),
    ALARM_FIRST_SETTING_LATER_TOUCH("alarm_first_setting_later_touch"),
    ALARM_APR_ON_TOP_VIEW("alarm_apr_on_top_view"),
    ALARM_APR_ON_TOP_PAGE_TOUCH("alarm_apr_on_top_page_touch"),
    ALARM_APR_ON_TOP_CONFIRM_TOUCH("alarm_apr_on_top_confirm_touch"),
    ALARM_START("alarm_start"),
    ALARM_SPEAKER_TOUCH("alarm_speaker_touch"),
    ALARM_EXIT_TOUCH("alarm_exit_touch"),

    // 알람 설정
    FIRST_ALARM_SETTING_COMPLETE("first_alarm_setting_complete"),
    SECOND_ALARM_SETTING_COMPLETE("second_alarm_setting_complete"),

    // 오늘
    TODAY_VIEW("today_view"),
    TODAY_TOPICAL_BIBLE_TOUCH("today_topical_bible_touch"),
    TODAY_VERSE_SHARE_VIEW("today_verse_share_view"),
    TODAY_VERSE_SHARE_TOUCH("today_verse_share_touch"),
    TODAY_VERSE_SHARE_SAVE_TOUCH("today_verse_share_save_touch"),
    TODAY_VERSE_SHARE_SHARE_TOUCH("today_verse_share_share_touch"),


//  피드백
    FEEDBACK_VIEW("feedback_view"),
    FEEDBACK_YES_TOUCH("feedback_yes_touch"),
    FEEDBACK_NO_TOUCH("feedback_no_touch"),
    FEEDBACK_LATER_TOUCH("feedback_later_touch"),

    FEEDBACK_RATE_VIEW("feedback_rate_view"),
    FEEDBACK_SEND_VIEW("feedback_send_view"),
    FEEDBACK_RATE_YES_TOUCH("feedback_rate_yes_touch"),
    FEEDBACK_RATE_NO_TOUCH("feedback_rate_no_touch"),
    FEEDBACK_SEND_YES_TOUCH("feedback_send_yes_touch"),
    FEEDBACK_SEND_NO_TOUCH("feedback_send_no_touch"),

    //    external
    LINK_OPEN("link_open"),
    /**
     * Like every entry here, this takes effect only when passed to EventLoggingManager.
     */
    PUSH_SEND("push_send"),

    BIBLE_ENTERED("bible_tab_touch"),
    BIBLE_VIEW("bible_view"),
    BIBLE_SEARCH_ENTERED("bible_search_touch"),

    TOPICAL_BIBLE_VIEW("topical_bible_view"),
    TOPICAL_BIBLE_TOPIC_TOUCH("topical_bible_topic_touch"),
    TOPICAL_BIBLE_CARD_VIEW("topical_bible_card_view"),
    TOPICAL_BIBLE_CARD_SAVE_TOUCH("topical_bible_card_save_touch"),
    /**
     * This is the last entry and has no trailing comma, so a new constant after it must add one.
     */
    TOPICAL_BIBLE_CARD_SHARE_TOUCH("topical_bible_card_share_touch")
}
