/*
 * Maps Android layout resource ids and view tags to the matching binding classes for this app's
 * data-bound layouts, and maps small integer ids to property-name strings. The getDataBinder path
 * runs through INTERNAL_LAYOUT_ID_LOOKUP, which turns an R.layout id into a private number from 1
 * to 73. A switch on that number checks the root view's tag against one exact string, then builds
 * the matching *BindingImpl. getLayoutId goes the other way, from tag string to R.layout id,
 * through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies
 * returns two further mappers that callers can ask when this one returns null. All four tables are
 * static and are filled once, when the class is first used.
 */
package team.pitstops.devout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import team.pitstops.devout.databinding.ActivityAlarmInstructionBindingImpl;
import team.pitstops.devout.databinding.ActivityAlarmSettingBindingImpl;
import team.pitstops.devout.databinding.ActivityAlarmVerseBindingImpl;
import team.pitstops.devout.databinding.ActivityExceptionBindingImpl;
import team.pitstops.devout.databinding.ActivityExceptionLogBindingImpl;
import team.pitstops.devout.databinding.ActivityExceptionReinstallBindingImpl;
import team.pitstops.devout.databinding.ActivityHistoryDetailBindingImpl;
import team.pitstops.devout.databinding.ActivityMainBindingImpl;
import team.pitstops.devout.databinding.ActivityPrayerBindingImpl;
import team.pitstops.devout.databinding.ActivityShareBindingImpl;
import team.pitstops.devout.databinding.ActivitySplashBindingImpl;
import team.pitstops.devout.databinding.DialogFragmentExitBindingImpl;
import team.pitstops.devout.databinding.DialogFragmentFeedbackBindingImpl;
import team.pitstops.devout.databinding.DialogFragmentFeedbackDenyBindingImpl;
import team.pitstops.devout.databinding.DialogFragmentFeedbackYesBindingImpl;
import team.pitstops.devout.databinding.DialogFragmentOtherVersesBindingImpl;
import team.pitstops.devout.databinding.DialogFragmentQuitConfirmBindingImpl;
import team.pitstops.devout.databinding.DialogFragmentRepeatSettingBindingImpl;
import team.pitstops.devout.databinding.DialogFragmentVerseEditBindingImpl;
import team.pitstops.devout.databinding.FragmentAboutAdBindingImpl;
import team.pitstops.devout.databinding.FragmentAboutBindingImpl;
import team.pitstops.devout.databinding.FragmentAboutEsvBindingImpl;
import team.pitstops.devout.databinding.FragmentAboutNivBindingImpl;
import team.pitstops.devout.databinding.FragmentAlarmSettingBindingImpl;
import team.pitstops.devout.databinding.FragmentAlarmTimeSettingBindingImpl;
import team.pitstops.devout.databinding.FragmentBibleBindingImpl;
import team.pitstops.devout.databinding.FragmentBibleVersionSettingBindingImpl;
import team.pitstops.devout.databinding.FragmentDeeplinkPrayerBindingImpl;
import team.pitstops.devout.databinding.FragmentDesignThemeSettingBindingImpl;
import team.pitstops.devout.databinding.FragmentHistoryBindingImpl;
import team.pitstops.devout.databinding.FragmentHistoryDetailBindingImpl;
import team.pitstops.devout.databinding.FragmentHomeBindingImpl;
import team.pitstops.devout.databinding.FragmentMoreBindingImpl;
import team.pitstops.devout.databinding.FragmentNotificationSettingBindingImpl;
import team.pitstops.devout.databinding.FragmentOnboardingBibleVersionBindingImpl;
import team.pitstops.devout.databinding.FragmentOnboardingBindingImpl;
import team.pitstops.devout.databinding.FragmentOnboardingDescriptionBindingImpl;
import team.pitstops.devout.databinding.FragmentOnboardingDesignThemeBindingImpl;
import team.pitstops.devout.databinding.FragmentPrayerEmotionBindingImpl;
import team.pitstops.devout.databinding.FragmentPrayerFinishBindingImpl;
import team.pitstops.devout.databinding.FragmentPrayerJournalBindingImpl;
import team.pitstops.devout.databinding.FragmentPrayerTopicBindingImpl;
import team.pitstops.devout.databinding.FragmentPrayerVerseBindingImpl;
import team.pitstops.devout.databinding.FragmentSelectBibleBindingImpl;
import team.pitstops.devout.databinding.FragmentSettingBindingImpl;
import team.pitstops.devout.databinding.FragmentShareVerseBindingImpl;
import team.pitstops.devout.databinding.ItemAboutBindingImpl;
import team.pitstops.devout.databinding.ItemAlarmRepeatSettingBindingImpl;
import team.pitstops.devout.databinding.ItemAlarmSettingBindingImpl;
import team.pitstops.devout.databinding.ItemBibleChapterBindingImpl;
import team.pitstops.devout.databinding.ItemBibleInfoBookBindingImpl;
import team.pitstops.devout.databinding.ItemBibleVerseBindingImpl;
import team.pitstops.devout.databinding.ItemBibleVersionBindingImpl;
import team.pitstops.devout.databinding.ItemBibleVersionSettingBindingImpl;
import team.pitstops.devout.databinding.ItemCardIllustThumbnailBindingImpl;
import team.pitstops.devout.databinding.ItemChapterNumBindingImpl;
import team.pitstops.devout.databinding.ItemDesignThemeSettingBindingImpl;
import team.pitstops.devout.databinding.ItemHistoryCardBindingImpl;
import team.pitstops.devout.databinding.ItemMoreBindingImpl;
import team.pitstops.devout.databinding.ItemNotificationSettingBindingImpl;
import team.pitstops.devout.databinding.ItemOtherVerseBindingImpl;
import team.pitstops.devout.databinding.ItemPrayerEmotionBindingImpl;
import team.pitstops.devout.databinding.ItemVerseTopicBindingImpl;
import team.pitstops.devout.databinding.LayoutAdmobNativeBannerBindingImpl;
import team.pitstops.devout.databinding.LayoutAdmobNativeMediumBannerBindingImpl;
import team.pitstops.devout.databinding.LayoutCalendarDayBindingImpl;
import team.pitstops.devout.databinding.LayoutCalendarHeaderBindingImpl;
import team.pitstops.devout.databinding.LayoutDesignThemeCardBindingImpl;
import team.pitstops.devout.databinding.LayoutPrayerCardBindingImpl;
import team.pitstops.devout.databinding.LayoutShareVerseCardBindingImpl;
import team.pitstops.devout.databinding.ViewAlarmTimePickerBindingImpl;
import team.pitstops.devout.databinding.ViewAlertSnackbarBindingImpl;
import team.pitstops.devout.databinding.ViewImageSavedToastBindingImpl;

/**
 * Extends the androidx DataBinderMapper, so the data binding runtime can ask it for bindings. It
 * keeps no instance state: every method reads the static tables below, so any number of instances
 * answer alike. Adding a layout needs five edits kept in step: a new LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, a matching tag key in
 * InnerLayoutIdLookup and an import of the binding class. Leave one out and that layout either
 * returns null or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These numbers are private to this class and are not resource ids; they only label switch
   * cases. They start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, so 0 must
   * never be a real label, or an unknown layout id would look like a match.
   */
  private static final int LAYOUT_ACTIVITYALARMINSTRUCTION = 1;

  /**
   * Each value must be unique. Because the constants are compile-time constants used as case
   * labels, Java rejects a duplicate at build time, which stops two layouts from silently sharing
   * one binding branch.
   */
  private static final int LAYOUT_ACTIVITYALARMSETTING = 2;

  private static final int LAYOUT_ACTIVITYALARMVERSE = 3;

  private static final int LAYOUT_ACTIVITYEXCEPTION = 4;

  private static final int LAYOUT_ACTIVITYEXCEPTIONLOG = 5;

  private static final int LAYOUT_ACTIVITYEXCEPTIONREINSTALL = 6;

  /**
   * Within each group the numbers follow the layout names in alphabetical order, so
   * activity_history_detail gets 7 and activity_main gets 8. The order has no effect at run time:
   * a new layout can take any unused positive value, for example 74, without renumbering the
   * others.
   */
  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPRAYER = 9;

  private static final int LAYOUT_ACTIVITYSHARE = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  /**
   * The dialog-fragment layouts take 12 through 19. The grouping by layout-name prefix is only for
   * reading; the switch in getDataBinder treats every label the same way.
   */
  private static final int LAYOUT_DIALOGFRAGMENTEXIT = 12;

  private static final int LAYOUT_DIALOGFRAGMENTFEEDBACK = 13;

  private static final int LAYOUT_DIALOGFRAGMENTFEEDBACKDENY = 14;

  private static final int LAYOUT_DIALOGFRAGMENTFEEDBACKYES = 15;

  private static final int LAYOUT_DIALOGFRAGMENTOTHERVERSES = 16;

  private static final int LAYOUT_DIALOGFRAGMENTQUITCONFIRM = 17;

  private static final int LAYOUT_DIALOGFRAGMENTREPEATSETTING = 18;

  private static final int LAYOUT_DIALOGFRAGMENTVERSEEDIT = 19;

  /**
   * The fragment layouts run from 20 to 46. fragment_about is 20 and fragment_about_ad is 21
   * because the layout names sort that way, even though the import list above puts
   * FragmentAboutAdBindingImpl before FragmentAboutBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 20;

  private static final int LAYOUT_FRAGMENTABOUTAD = 21;

  private static final int LAYOUT_FRAGMENTABOUTESV = 22;

  private static final int LAYOUT_FRAGMENTABOUTNIV = 23;

  private static final int LAYOUT_FRAGMENTALARMSETTING = 24;

  private static final int LAYOUT_FRAGMENTALARMTIMESETTING = 25;

  private static final int LAYOUT_FRAGMENTBIBLE = 26;

  private static final int LAYOUT_FRAGMENTBIBLEVERSIONSETTING = 27;

  private static final int LAYOUT_FRAGMENTDEEPLINKPRAYER = 28;

  private static final int LAYOUT_FRAGMENTDESIGNTHEMESETTING = 29;

  private static final int LAYOUT_FRAGMENTHISTORY = 30;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTMORE = 33;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 34;

  private static final int LAYOUT_FRAGMENTONBOARDING = 35;

  private static final int LAYOUT_FRAGMENTONBOARDINGBIBLEVERSION = 36;

  private static final int LAYOUT_FRAGMENTONBOARDINGDESCRIPTION = 37;

  private static final int LAYOUT_FRAGMENTONBOARDINGDESIGNTHEME = 38;

  private static final int LAYOUT_FRAGMENTPRAYEREMOTION = 39;

  private static final int LAYOUT_FRAGMENTPRAYERFINISH = 40;

  private static final int LAYOUT_FRAGMENTPRAYERJOURNAL = 41;

  private static final int LAYOUT_FRAGMENTPRAYERTOPIC = 42;

  private static final int LAYOUT_FRAGMENTPRAYERVERSE = 43;

  private static final int LAYOUT_FRAGMENTSELECTBIBLE = 44;

  private static final int LAYOUT_FRAGMENTSETTING = 45;

  private static final int LAYOUT_FRAGMENTSHAREVERSE = 46;

  /**
   * The item layouts take 47 through 63; the names suggest list rows, but the mapper treats them
   * like any other single-root layout.
   */
  private static final int LAYOUT_ITEMABOUT = 47;

  private static final int LAYOUT_ITEMALARMREPEATSETTING = 48;

  private static final int LAYOUT_ITEMALARMSETTING = 49;

  private static final int LAYOUT_ITEMBIBLECHAPTER = 50;

  private static final int LAYOUT_ITEMBIBLEINFOBOOK = 51;

  private static final int LAYOUT_ITEMBIBLEVERSE = 52;

  private static final int LAYOUT_ITEMBIBLEVERSION = 53;

  private static final int LAYOUT_ITEMBIBLEVERSIONSETTING = 54;

  private static final int LAYOUT_ITEMCARDILLUSTTHUMBNAIL = 55;

  private static final int LAYOUT_ITEMCHAPTERNUM = 56;

  private static final int LAYOUT_ITEMDESIGNTHEMESETTING = 57;

  private static final int LAYOUT_ITEMHISTORYCARD = 58;

  private static final int LAYOUT_ITEMMORE = 59;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 60;

  private static final int LAYOUT_ITEMOTHERVERSE = 61;

  private static final int LAYOUT_ITEMPRAYEREMOTION = 62;

  private static final int LAYOUT_ITEMVERSETOPIC = 63;

  /**
   * The layout_-prefixed resources take 64 through 70, including two ad banner layouts whose
   * bindings are built the same way as every other layout.
   */
  private static final int LAYOUT_LAYOUTADMOBNATIVEBANNER = 64;

  private static final int LAYOUT_LAYOUTADMOBNATIVEMEDIUMBANNER = 65;

  private static final int LAYOUT_LAYOUTCALENDARDAY = 66;

  private static final int LAYOUT_LAYOUTCALENDARHEADER = 67;

  private static final int LAYOUT_LAYOUTDESIGNTHEMECARD = 68;

  private static final int LAYOUT_LAYOUTPRAYERCARD = 69;

  private static final int LAYOUT_LAYOUTSHAREVERSECARD = 70;

  /**
   * The view_-prefixed layouts take the last three labels, 71 to 73.
   */
  private static final int LAYOUT_VIEWALARMTIMEPICKER = 71;

  private static final int LAYOUT_VIEWALERTSNACKBAR = 72;

  /**
   * The highest label, 73, equals the number of layouts. It matches the capacity hints given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, so a new layout should raise those hints
   * too.
   */
  private static final int LAYOUT_VIEWIMAGESAVEDTOAST = 73;

  /**
   * Maps R.layout ids to the labels above. The capacity hint of 73 matches the number of puts, so
   * the arrays are sized once and need not grow. The field is public and mutable, so any code that
   * puts into it changes what getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once, when the class is initialised, before any method can read the table. A layout
    // left out of this block yields 0 from get, so getDataBinder returns null for it even if a
    // switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_instruction, LAYOUT_ACTIVITYALARMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_setting, LAYOUT_ACTIVITYALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_verse, LAYOUT_ACTIVITYALARMVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exception, LAYOUT_ACTIVITYEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exception_log, LAYOUT_ACTIVITYEXCEPTIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exception_reinstall, LAYOUT_ACTIVITYEXCEPTIONREINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    // Worked entry: R.layout.activity_main is stored under label 8, so a call with that layout id
    // reaches the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prayer, LAYOUT_ACTIVITYPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_exit, LAYOUT_DIALOGFRAGMENTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_feedback, LAYOUT_DIALOGFRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_feedback_deny, LAYOUT_DIALOGFRAGMENTFEEDBACKDENY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_feedback_yes, LAYOUT_DIALOGFRAGMENTFEEDBACKYES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_other_verses, LAYOUT_DIALOGFRAGMENTOTHERVERSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_quit_confirm, LAYOUT_DIALOGFRAGMENTQUITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_repeat_setting, LAYOUT_DIALOGFRAGMENTREPEATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_verse_edit, LAYOUT_DIALOGFRAGMENTVERSEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_ad, LAYOUT_FRAGMENTABOUTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_esv, LAYOUT_FRAGMENTABOUTESV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_niv, LAYOUT_FRAGMENTABOUTNIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_setting, LAYOUT_FRAGMENTALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_time_setting, LAYOUT_FRAGMENTALARMTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bible, LAYOUT_FRAGMENTBIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bible_version_setting, LAYOUT_FRAGMENTBIBLEVERSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deeplink_prayer, LAYOUT_FRAGMENTDEEPLINKPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_design_theme_setting, LAYOUT_FRAGMENTDESIGNTHEMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_bible_version, LAYOUT_FRAGMENTONBOARDINGBIBLEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_description, LAYOUT_FRAGMENTONBOARDINGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_design_theme, LAYOUT_FRAGMENTONBOARDINGDESIGNTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer_emotion, LAYOUT_FRAGMENTPRAYEREMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer_finish, LAYOUT_FRAGMENTPRAYERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer_journal, LAYOUT_FRAGMENTPRAYERJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer_topic, LAYOUT_FRAGMENTPRAYERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer_verse, LAYOUT_FRAGMENTPRAYERVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bible, LAYOUT_FRAGMENTSELECTBIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_verse, LAYOUT_FRAGMENTSHAREVERSE);
    // From here on the item layouts are registered, each under the label its constant declares;
    // the keys are resource ids, so their numeric order need not match the label order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about, LAYOUT_ITEMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_repeat_setting, LAYOUT_ITEMALARMREPEATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_setting, LAYOUT_ITEMALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bible_chapter, LAYOUT_ITEMBIBLECHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bible_info_book, LAYOUT_ITEMBIBLEINFOBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bible_verse, LAYOUT_ITEMBIBLEVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bible_version, LAYOUT_ITEMBIBLEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bible_version_setting, LAYOUT_ITEMBIBLEVERSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_illust_thumbnail, LAYOUT_ITEMCARDILLUSTTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_num, LAYOUT_ITEMCHAPTERNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_design_theme_setting, LAYOUT_ITEMDESIGNTHEMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_card, LAYOUT_ITEMHISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_verse, LAYOUT_ITEMOTHERVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prayer_emotion, LAYOUT_ITEMPRAYEREMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verse_topic, LAYOUT_ITEMVERSETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_admob_native_banner, LAYOUT_LAYOUTADMOBNATIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_admob_native_medium_banner, LAYOUT_LAYOUTADMOBNATIVEMEDIUMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_day, LAYOUT_LAYOUTCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_header, LAYOUT_LAYOUTCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_design_theme_card, LAYOUT_LAYOUTDESIGNTHEMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prayer_card, LAYOUT_LAYOUTPRAYERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_verse_card, LAYOUT_LAYOUTSHAREVERSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alarm_time_picker, LAYOUT_VIEWALARMTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_snackbar, LAYOUT_VIEWALERTSNACKBAR);
    // After this last put the table holds exactly 73 entries, one per LAYOUT_ constant, and no two
    // constants share a resource key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_saved_toast, LAYOUT_VIEWIMAGESAVEDTOAST);
  }

  /**
   * Builds the binding for a layout that has one root view. It gives back null only when layoutId
   * is not in INTERNAL_LAYOUT_ID_LOOKUP, which lets a caller try other mappers, such as those from
   * collectDependencies. For a known layout it never returns null: it returns a new binding or
   * throws, depending on the root view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 when the key is absent. For example, a layout
    // id from some other module that is not in the table gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only labels 1 to 73 pass this test. This is why no constant may be 0: a zero label would be
    // treated as a miss.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // unrelated layouts are never inspected. view must not be null here, or getTag throws.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails with a RuntimeException instead of
      // returning null. A null return would let the caller move on to other mappers, which would
      // hide the missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is written. Every label from 1 to 73 has a case below, so for a
      // registered layout control never falls out of this switch. A label put in the table without
      // a case would fall through to the final return null.
      switch(localizedLayoutId) {
        // Every case has the same shape. It compares the tag with one exact string, the layout
        // name between "layout/" and "_0". On a match it builds the binding from the component and
        // the root view; otherwise it throws. The string literal goes on the left of equals, so a
        // tag of any type, even one that is not a String, is compared without a cast or a
        // NullPointerException.
        case  LAYOUT_ACTIVITYALARMINSTRUCTION: {
          if ("layout/activity_alarm_instruction_0".equals(tag)) {
            return new ActivityAlarmInstructionBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found. For
          // example, R.layout.activity_alarm_instruction on a view tagged "layout/activity_main_0"
          // fails with "The tag for activity_alarm_instruction is invalid. Received:
          // layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_alarm_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMSETTING: {
          if ("layout/activity_alarm_setting_0".equals(tag)) {
            return new ActivityAlarmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMVERSE: {
          if ("layout/activity_alarm_verse_0".equals(tag)) {
            return new ActivityAlarmVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCEPTION: {
          if ("layout/activity_exception_0".equals(tag)) {
            return new ActivityExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCEPTIONLOG: {
          if ("layout/activity_exception_log_0".equals(tag)) {
            return new ActivityExceptionLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exception_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCEPTIONREINSTALL: {
          if ("layout/activity_exception_reinstall_0".equals(tag)) {
            return new ActivityExceptionReinstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exception_reinstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAIL: {
          if ("layout/activity_history_detail_0".equals(tag)) {
            return new ActivityHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        // Worked case: getDataBinder(c, v, R.layout.activity_main) finds label 8, reads v's tag,
        // and on "layout/activity_main_0" returns a new ActivityMainBindingImpl(c, v). The same
        // view tagged "layout/activity_splash_0" throws, even though activity_splash is itself
        // registered.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRAYER: {
          if ("layout/activity_prayer_0".equals(tag)) {
            return new ActivityPrayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prayer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The dialog cases work like the activity cases; only the expected tag string and the
        // binding class change.
        case  LAYOUT_DIALOGFRAGMENTEXIT: {
          if ("layout/dialog_fragment_exit_0".equals(tag)) {
            return new DialogFragmentExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFEEDBACK: {
          if ("layout/dialog_fragment_feedback_0".equals(tag)) {
            return new DialogFragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFEEDBACKDENY: {
          if ("layout/dialog_fragment_feedback_deny_0".equals(tag)) {
            return new DialogFragmentFeedbackDenyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_feedback_deny is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFEEDBACKYES: {
          if ("layout/dialog_fragment_feedback_yes_0".equals(tag)) {
            return new DialogFragmentFeedbackYesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_feedback_yes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTOTHERVERSES: {
          if ("layout/dialog_fragment_other_verses_0".equals(tag)) {
            return new DialogFragmentOtherVersesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_other_verses is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTQUITCONFIRM: {
          if ("layout/dialog_fragment_quit_confirm_0".equals(tag)) {
            return new DialogFragmentQuitConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_quit_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREPEATSETTING: {
          if ("layout/dialog_fragment_repeat_setting_0".equals(tag)) {
            return new DialogFragmentRepeatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_repeat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTVERSEEDIT: {
          if ("layout/dialog_fragment_verse_edit_0".equals(tag)) {
            return new DialogFragmentVerseEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_verse_edit is invalid. Received: " + tag);
        }
        // The fragment cases start here. For each one, the tag string checked must equal the key
        // for that layout in InnerLayoutIdLookup, or getLayoutId and getDataBinder disagree about
        // which layout a view belongs to.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTAD: {
          if ("layout/fragment_about_ad_0".equals(tag)) {
            return new FragmentAboutAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTESV: {
          if ("layout/fragment_about_esv_0".equals(tag)) {
            return new FragmentAboutEsvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_esv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTNIV: {
          if ("layout/fragment_about_niv_0".equals(tag)) {
            return new FragmentAboutNivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_niv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMSETTING: {
          if ("layout/fragment_alarm_setting_0".equals(tag)) {
            return new FragmentAlarmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMTIMESETTING: {
          if ("layout/fragment_alarm_time_setting_0".equals(tag)) {
            return new FragmentAlarmTimeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_time_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIBLE: {
          if ("layout/fragment_bible_0".equals(tag)) {
            return new FragmentBibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bible is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIBLEVERSIONSETTING: {
          if ("layout/fragment_bible_version_setting_0".equals(tag)) {
            return new FragmentBibleVersionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bible_version_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEEPLINKPRAYER: {
          if ("layout/fragment_deeplink_prayer_0".equals(tag)) {
            return new FragmentDeeplinkPrayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deeplink_prayer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIGNTHEMESETTING: {
          if ("layout/fragment_design_theme_setting_0".equals(tag)) {
            return new FragmentDesignThemeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_design_theme_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDETAIL: {
          if ("layout/fragment_history_detail_0".equals(tag)) {
            return new FragmentHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
        }
        // Round-trip example: getLayoutId("layout/fragment_home_0") returns
        // R.layout.fragment_home. Passing that id here gives label 32, this case checks the same
        // tag string and returns FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBIBLEVERSION: {
          if ("layout/fragment_onboarding_bible_version_0".equals(tag)) {
            return new FragmentOnboardingBibleVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_bible_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGDESCRIPTION: {
          if ("layout/fragment_onboarding_description_0".equals(tag)) {
            return new FragmentOnboardingDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGDESIGNTHEME: {
          if ("layout/fragment_onboarding_design_theme_0".equals(tag)) {
            return new FragmentOnboardingDesignThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_design_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYEREMOTION: {
          if ("layout/fragment_prayer_emotion_0".equals(tag)) {
            return new FragmentPrayerEmotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERFINISH: {
          if ("layout/fragment_prayer_finish_0".equals(tag)) {
            return new FragmentPrayerFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERJOURNAL: {
          if ("layout/fragment_prayer_journal_0".equals(tag)) {
            return new FragmentPrayerJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_journal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERTOPIC: {
          if ("layout/fragment_prayer_topic_0".equals(tag)) {
            return new FragmentPrayerTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERVERSE: {
          if ("layout/fragment_prayer_verse_0".equals(tag)) {
            return new FragmentPrayerVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBIBLE: {
          if ("layout/fragment_select_bible_0".equals(tag)) {
            return new FragmentSelectBibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_bible is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREVERSE: {
          if ("layout/fragment_share_verse_0".equals(tag)) {
            return new FragmentShareVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_verse is invalid. Received: " + tag);
        }
        // The item cases follow the same check-then-build pattern. Each call builds a new binding
        // object, so a caller that binds the same view twice gets two separate instances.
        case  LAYOUT_ITEMABOUT: {
          if ("layout/item_about_0".equals(tag)) {
            return new ItemAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMREPEATSETTING: {
          if ("layout/item_alarm_repeat_setting_0".equals(tag)) {
            return new ItemAlarmRepeatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_repeat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMSETTING: {
          if ("layout/item_alarm_setting_0".equals(tag)) {
            return new ItemAlarmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIBLECHAPTER: {
          if ("layout/item_bible_chapter_0".equals(tag)) {
            return new ItemBibleChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bible_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIBLEINFOBOOK: {
          if ("layout/item_bible_info_book_0".equals(tag)) {
            return new ItemBibleInfoBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bible_info_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIBLEVERSE: {
          if ("layout/item_bible_verse_0".equals(tag)) {
            return new ItemBibleVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bible_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIBLEVERSION: {
          if ("layout/item_bible_version_0".equals(tag)) {
            return new ItemBibleVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bible_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIBLEVERSIONSETTING: {
          if ("layout/item_bible_version_setting_0".equals(tag)) {
            return new ItemBibleVersionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bible_version_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDILLUSTTHUMBNAIL: {
          if ("layout/item_card_illust_thumbnail_0".equals(tag)) {
            return new ItemCardIllustThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_illust_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTERNUM: {
          if ("layout/item_chapter_num_0".equals(tag)) {
            return new ItemChapterNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESIGNTHEMESETTING: {
          if ("layout/item_design_theme_setting_0".equals(tag)) {
            return new ItemDesignThemeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_design_theme_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYCARD: {
          if ("layout/item_history_card_0".equals(tag)) {
            return new ItemHistoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSETTING: {
          if ("layout/item_notification_setting_0".equals(tag)) {
            return new ItemNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERVERSE: {
          if ("layout/item_other_verse_0".equals(tag)) {
            return new ItemOtherVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRAYEREMOTION: {
          if ("layout/item_prayer_emotion_0".equals(tag)) {
            return new ItemPrayerEmotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prayer_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERSETOPIC: {
          if ("layout/item_verse_topic_0".equals(tag)) {
            return new ItemVerseTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verse_topic is invalid. Received: " + tag);
        }
        // The ad banner layouts are checked and built exactly like the rest; the mapper does
        // nothing different for ad content.
        case  LAYOUT_LAYOUTADMOBNATIVEBANNER: {
          if ("layout/layout_admob_native_banner_0".equals(tag)) {
            return new LayoutAdmobNativeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVEMEDIUMBANNER: {
          if ("layout/layout_admob_native_medium_banner_0".equals(tag)) {
            return new LayoutAdmobNativeMediumBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_medium_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALENDARDAY: {
          if ("layout/layout_calendar_day_0".equals(tag)) {
            return new LayoutCalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALENDARHEADER: {
          if ("layout/layout_calendar_header_0".equals(tag)) {
            return new LayoutCalendarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESIGNTHEMECARD: {
          if ("layout/layout_design_theme_card_0".equals(tag)) {
            return new LayoutDesignThemeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_design_theme_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRAYERCARD: {
          if ("layout/layout_prayer_card_0".equals(tag)) {
            return new LayoutPrayerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prayer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREVERSECARD: {
          if ("layout/layout_share_verse_card_0".equals(tag)) {
            return new LayoutShareVerseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_verse_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALARMTIMEPICKER: {
          if ("layout/view_alarm_time_picker_0".equals(tag)) {
            return new ViewAlarmTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alarm_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTSNACKBAR: {
          if ("layout/view_alert_snackbar_0".equals(tag)) {
            return new ViewAlertSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_snackbar is invalid. Received: " + tag);
        }
        // This is the last case. Together the cases cover every label from 1 to 73, one case each,
        // so a tag mismatch on a known layout always ends in IllegalArgumentException, never in
        // null.
        case  LAYOUT_VIEWIMAGESAVEDTOAST: {
          if ("layout/view_image_saved_toast_0".equals(tag)) {
            return new ViewImageSavedToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_saved_toast is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is when layoutId is not one of this mapper's 73
    // layouts.
    return null;
  }

  /**
   * The variant for layouts that inflate to several root views. It takes the tag from the first
   * view only, and since its switch has no cases, every path after the checks ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing
    // an index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so a layout id counts as known here exactly
    // when it does there.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no labels, so for any registered layout with a tagged first root, control
      // leaves it at once and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for unknown layout ids and, because of the empty switch above, for known ones.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id. It returns 0 when the tag is null or
   * is not one of the 73 keys, the same value SparseIntArray gives for a miss in the forward
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 right away, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map value is a boxed Integer. get returns null for an unknown key, for example
    // "layout/fragment_home_1", so the null check below is what prevents a NullPointerException
    // when the result is unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found key returns its R.layout id unchanged; matching is exact and case-sensitive, because
    // HashMap uses String.equals.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name string stored for an integer id in InnerBrLookup. SparseArray.get returns
   * null when the key is absent, so ids outside 0 to 69, such as 70 or -1, give null; nothing here
   * supplies a fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Worked example: convertBrIdToString(69) returns "vm", convertBrIdToString(0) returns "_all"
    // and convertBrIdToString(70) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two other mappers that callers can ask about layouts this one does not know. The list
   * and both mapper objects are new on every call, and the capacity hint of 2 fits the two adds
   * exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.skydoves.bindables package. The order of the two adds sets the order
    // in the returned list.
    result.add(new com.skydoves.bindables.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. Being a nested static class, its
   * table is filled the first time the class is touched, which can be later than the outer class's
   * own static block.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 70 matches the 70 ids, 0 through 69. Because the puts below insert keys in rising
     * order, each goes at the end of SparseArray's sorted key array, so no entries shift.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Id 0 maps to "_all", the only name starting with an underscore; the other names begin at
      // id 1.
      sKeys.put(0, "_all");
      // From here the names run in alphabetical order with consecutive ids, so a name's id is its
      // place in that order.
      sKeys.put(1, "aboutAdapter");
      sKeys.put(2, "adapter");
      sKeys.put(3, "afternoonNotiOn");
      sKeys.put(4, "alternativeTheme");
      sKeys.put(5, "backgroundColor");
      sKeys.put(6, "bannerStyle");
      sKeys.put(7, "basicTheme");
      sKeys.put(8, "bookInfo");
      sKeys.put(9, "bookName");
      sKeys.put(10, "calendarDay");
      sKeys.put(11, "cardResItem");
      sKeys.put(12, "cardResource");
      sKeys.put(13, "chapter");
      sKeys.put(14, "checked");
      sKeys.put(15, "content");
      sKeys.put(16, "customizationAdapter");
      sKeys.put(17, "defaultTheme");
      sKeys.put(18, "defaultThemeSelected");
      sKeys.put(19, "description");
      sKeys.put(20, "designTheme");
      sKeys.put(21, "emotion");
      sKeys.put(22, "emotionDrawable");
      sKeys.put(23, "exception");
      sKeys.put(24, "firstChapter");
      sKeys.put(25, "firstOfCategory");
      // The name is stored exactly as written. A lookup returns this spelling, and any code
      // comparing against it must use the same spelling.
      sKeys.put(26, "firstPrayerHistory");
      sKeys.put(27, "form");
      sKeys.put(28, "history");
      sKeys.put(29, "iconDrawable");
      sKeys.put(30, "isDone");
      sKeys.put(31, "item");
      sKeys.put(32, "journal");
      sKeys.put(33, "lastChapter");
      sKeys.put(34, "lastOfCategory");
      sKeys.put(35, "loading");
      sKeys.put(36, "locked");
      sKeys.put(37, "message");
      // Ids 38 and 39 are two different names. Because lookup is by int id only, it does not
      // matter that they look alike.
      sKeys.put(38, "moreOptionAdpater");
      sKeys.put(39, "moreSettingAdapter");
      sKeys.put(40, "nativeAd");
      sKeys.put(41, "notificationOn");
      sKeys.put(42, "num");
      sKeys.put(43, "optDesc");
      sKeys.put(44, "optTitle");
      sKeys.put(45, "prayerDone");
      sKeys.put(46, "prayerSession");
      sKeys.put(47, "prayerStep");
      sKeys.put(48, "prayerStyle");
      sKeys.put(49, "prayerTimeSeconds");
      sKeys.put(50, "prayerVerse");
      sKeys.put(51, "preference");
      sKeys.put(52, "randomTopic");
      sKeys.put(53, "refreshed");
      sKeys.put(54, "reminder");
      sKeys.put(55, "selected");
      sKeys.put(56, "selectedDate");
      sKeys.put(57, "selectedDateHistories");
      sKeys.put(58, "session");
      sKeys.put(59, "sessionName");
      sKeys.put(60, "showCopyright");
      sKeys.put(61, "submitted");
      sKeys.put(62, "textBold");
      sKeys.put(63, "textColor");
      sKeys.put(64, "title");
      sKeys.put(65, "topic");
      sKeys.put(66, "topicalBibleVm");
      sKeys.put(67, "verseTextSize");
      sKeys.put(68, "visibleStep");
      // 69 is the highest id; the table has no gaps from 0 to 69, so any id in that range gives a
      // non-null name.
      sKeys.put(69, "vm");
    }
  }

  /**
   * Holds the tag-to-layout-id map that getLayoutId reads. Like InnerBrLookup, it is filled on
   * first use of this nested class, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 73 rounds up to a table of 128
     * slots with a resize threshold of 96. The 73 puts below therefore never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key is the same string the matching switch case in getDataBinder accepts, and each
      // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's label. A key
      // that differs by one character from its case breaks the round trip in only one direction.
      sKeys.put("layout/activity_alarm_instruction_0", R.layout.activity_alarm_instruction);
      sKeys.put("layout/activity_alarm_setting_0", R.layout.activity_alarm_setting);
      sKeys.put("layout/activity_alarm_verse_0", R.layout.activity_alarm_verse);
      sKeys.put("layout/activity_exception_0", R.layout.activity_exception);
      sKeys.put("layout/activity_exception_log_0", R.layout.activity_exception_log);
      sKeys.put("layout/activity_exception_reinstall_0", R.layout.activity_exception_reinstall);
      sKeys.put("layout/activity_history_detail_0", R.layout.activity_history_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_prayer_0", R.layout.activity_prayer);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      // The dialog-fragment tags follow the same "layout/" + name + "_0" form as every other key
      // here.
      sKeys.put("layout/dialog_fragment_exit_0", R.layout.dialog_fragment_exit);
      sKeys.put("layout/dialog_fragment_feedback_0", R.layout.dialog_fragment_feedback);
      sKeys.put("layout/dialog_fragment_feedback_deny_0", R.layout.dialog_fragment_feedback_deny);
      sKeys.put("layout/dialog_fragment_feedback_yes_0", R.layout.dialog_fragment_feedback_yes);
      sKeys.put("layout/dialog_fragment_other_verses_0", R.layout.dialog_fragment_other_verses);
      sKeys.put("layout/dialog_fragment_quit_confirm_0", R.layout.dialog_fragment_quit_confirm);
      sKeys.put("layout/dialog_fragment_repeat_setting_0", R.layout.dialog_fragment_repeat_setting);
      sKeys.put("layout/dialog_fragment_verse_edit_0", R.layout.dialog_fragment_verse_edit);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_about_ad_0", R.layout.fragment_about_ad);
      sKeys.put("layout/fragment_about_esv_0", R.layout.fragment_about_esv);
      sKeys.put("layout/fragment_about_niv_0", R.layout.fragment_about_niv);
      sKeys.put("layout/fragment_alarm_setting_0", R.layout.fragment_alarm_setting);
      sKeys.put("layout/fragment_alarm_time_setting_0", R.layout.fragment_alarm_time_setting);
      sKeys.put("layout/fragment_bible_0", R.layout.fragment_bible);
      sKeys.put("layout/fragment_bible_version_setting_0", R.layout.fragment_bible_version_setting);
      sKeys.put("layout/fragment_deeplink_prayer_0", R.layout.fragment_deeplink_prayer);
      sKeys.put("layout/fragment_design_theme_setting_0", R.layout.fragment_design_theme_setting);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_detail_0", R.layout.fragment_history_detail);
      // Worked entry: "layout/fragment_home_0" maps to R.layout.fragment_home, which the forward
      // table maps to label 32, whose case accepts that same tag.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_bible_version_0", R.layout.fragment_onboarding_bible_version);
      sKeys.put("layout/fragment_onboarding_description_0", R.layout.fragment_onboarding_description);
      sKeys.put("layout/fragment_onboarding_design_theme_0", R.layout.fragment_onboarding_design_theme);
      sKeys.put("layout/fragment_prayer_emotion_0", R.layout.fragment_prayer_emotion);
      sKeys.put("layout/fragment_prayer_finish_0", R.layout.fragment_prayer_finish);
      sKeys.put("layout/fragment_prayer_journal_0", R.layout.fragment_prayer_journal);
      sKeys.put("layout/fragment_prayer_topic_0", R.layout.fragment_prayer_topic);
      sKeys.put("layout/fragment_prayer_verse_0", R.layout.fragment_prayer_verse);
      sKeys.put("layout/fragment_select_bible_0", R.layout.fragment_select_bible);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_verse_0", R.layout.fragment_share_verse);
      // The item-layout keys start here; as with the other groups, every layout with a LAYOUT_
      // constant has exactly one key.
      sKeys.put("layout/item_about_0", R.layout.item_about);
      sKeys.put("layout/item_alarm_repeat_setting_0", R.layout.item_alarm_repeat_setting);
      sKeys.put("layout/item_alarm_setting_0", R.layout.item_alarm_setting);
      sKeys.put("layout/item_bible_chapter_0", R.layout.item_bible_chapter);
      sKeys.put("layout/item_bible_info_book_0", R.layout.item_bible_info_book);
      sKeys.put("layout/item_bible_verse_0", R.layout.item_bible_verse);
      sKeys.put("layout/item_bible_version_0", R.layout.item_bible_version);
      sKeys.put("layout/item_bible_version_setting_0", R.layout.item_bible_version_setting);
      sKeys.put("layout/item_card_illust_thumbnail_0", R.layout.item_card_illust_thumbnail);
      sKeys.put("layout/item_chapter_num_0", R.layout.item_chapter_num);
      sKeys.put("layout/item_design_theme_setting_0", R.layout.item_design_theme_setting);
      sKeys.put("layout/item_history_card_0", R.layout.item_history_card);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_notification_setting_0", R.layout.item_notification_setting);
      sKeys.put("layout/item_other_verse_0", R.layout.item_other_verse);
      sKeys.put("layout/item_prayer_emotion_0", R.layout.item_prayer_emotion);
      sKeys.put("layout/item_verse_topic_0", R.layout.item_verse_topic);
      // The two ad banner layouts each have their own key; the longer name is a separate string,
      // not a prefix match, since HashMap matching is exact.
      sKeys.put("layout/layout_admob_native_banner_0", R.layout.layout_admob_native_banner);
      sKeys.put("layout/layout_admob_native_medium_banner_0", R.layout.layout_admob_native_medium_banner);
      sKeys.put("layout/layout_calendar_day_0", R.layout.layout_calendar_day);
      sKeys.put("layout/layout_calendar_header_0", R.layout.layout_calendar_header);
      sKeys.put("layout/layout_design_theme_card_0", R.layout.layout_design_theme_card);
      sKeys.put("layout/layout_prayer_card_0", R.layout.layout_prayer_card);
      sKeys.put("layout/layout_share_verse_card_0", R.layout.layout_share_verse_card);
      sKeys.put("layout/view_alarm_time_picker_0", R.layout.view_alarm_time_picker);
      sKeys.put("layout/view_alert_snackbar_0", R.layout.view_alert_snackbar);
      // This last put brings the map to 73 keys, one per LAYOUT_ constant, so a tag that
      // getLayoutId resolves always names a layout that getDataBinder also recognises.
      sKeys.put("layout/view_image_saved_toast_0", R.layout.view_image_saved_toast);
    }
  }
}
