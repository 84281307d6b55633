/*
 * Numeric ids for the bindable variables and properties that the generated bindings pass to
 * setVariable and notifyPropertyChanged. The ids run from 0 in alphabetical order of name, one per
 * name, so a name used by several layouts, such as history in both history bindings, has a single
 * id. The bindings in this document compare against the literal numbers rather than these fields,
 * so any change to a number here has to match the literals there.
 */
package com.skydoves.bindables;

public class BR {
  /**
   * Zero stands for every property at once; a change notified with it refreshes all bindings of
   * the object.
   */
  public static final int _all = 0;

  public static final int aboutAdapter = 1;

  public static final int adapter = 2;

  public static final int afternoonNotiOn = 3;

  public static final int alternativeTheme = 4;

  public static final int backgroundColor = 5;

  public static final int bannerStyle = 6;

  public static final int basicTheme = 7;

  public static final int bookInfo = 8;

  public static final int bookName = 9;

  public static final int calendarDay = 10;

  public static final int cardResItem = 11;

  public static final int cardResource = 12;

  public static final int chapter = 13;

  public static final int checked = 14;

  public static final int content = 15;

  public static final int customizationAdapter = 16;

  public static final int defaultTheme = 17;

  public static final int defaultThemeSelected = 18;

  public static final int description = 19;

  public static final int designTheme = 20;

  public static final int emotion = 21;

  public static final int emotionDrawable = 22;

  public static final int exception = 23;

  public static final int firstChapter = 24;

  public static final int firstOfCategory = 25;

  public static final int firstPrayerHistory = 26;

  public static final int form = 27;

  /**
   * 28 is the id that both ActivityHistoryDetailBindingImpl and ItemHistoryCardBindingImpl test in
   * setVariable.
   */
  public static final int history = 28;

  public static final int iconDrawable = 29;

  /**
   * 30 is what setDone in ActivityAlarmVerseBindingImpl reports through notifyPropertyChanged.
   */
  public static final int isDone = 30;

  public static final int item = 31;

  public static final int journal = 32;

  public static final int lastChapter = 33;

  public static final int lastOfCategory = 34;

  public static final int loading = 35;

  public static final int locked = 36;

  public static final int message = 37;

  public static final int moreOptionAdpater = 38;

  public static final int moreSettingAdapter = 39;

  public static final int nativeAd = 40;

  public static final int notificationOn = 41;

  public static final int num = 42;

  public static final int optDesc = 43;

  public static final int optTitle = 44;

  public static final int prayerDone = 45;

  public static final int prayerSession = 46;

  public static final int prayerStep = 47;

  public static final int prayerStyle = 48;

  public static final int prayerTimeSeconds = 49;

  public static final int prayerVerse = 50;

  /**
   * The alarm binding matches 51 here, and 54 for reminder, in setVariable.
   */
  public static final int preference = 51;

  public static final int randomTopic = 52;

  public static final int refreshed = 53;

  public static final int reminder = 54;

  public static final int selected = 55;

  public static final int selectedDate = 56;

  public static final int selectedDateHistories = 57;

  public static final int session = 58;

  public static final int sessionName = 59;

  public static final int showCopyright = 60;

  public static final int submitted = 61;

  public static final int textBold = 62;

  public static final int textColor = 63;

  public static final int title = 64;

  public static final int topic = 65;

  public static final int topicalBibleVm = 66;

  public static final int verseTextSize = 67;

  public static final int visibleStep = 68;

  /**
   * Last and highest id, so the table holds 70 ids, 0 through 69.
   */
  public static final int vm = 69;

}
