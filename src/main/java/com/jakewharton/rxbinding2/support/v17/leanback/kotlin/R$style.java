/*
 * Holds integer identifiers for text appearance, theme and widget styles as public static final
 * int fields, grouped by name prefix and declared in alphabetical order of name rather than order
 * of value. Every field is a compile-time constant, so Java copies its value into each class that
 * references it when that class is compiled; a changed value here reaches such a caller only after
 * the caller is recompiled. The class keeps no state and has no methods, only constants.
 */
package com.jakewharton.rxbinding2.support.v17.leanback.kotlin;

/**
 * Style resource ids.
 */
public final class R$style {
  /**
   * The private constructor keeps the class from being instantiated from outside, so it acts
   * purely as a holder for the constants below.
   */
  private R$style() {}

  /**
   * The ten notification text appearance ids from here through Title_Media rise in steps of one,
   * from 0x7f1301fa to 0x7f130203, passing from 0x7f1301ff (Media) to 0x7f130200 (Time) between
   * neighbouring fields.
   */
  public static final int TextAppearance_Compat_Notification = 0x7f1301fa;

  public static final int TextAppearance_Compat_Notification_Info = 0x7f1301fb;

  public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1301fc;

  public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1301fd;

  public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1301fe;

  public static final int TextAppearance_Compat_Notification_Media = 0x7f1301ff;

  public static final int TextAppearance_Compat_Notification_Time = 0x7f130200;

  public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f130201;

  public static final int TextAppearance_Compat_Notification_Title = 0x7f130202;

  public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f130203;

  /**
   * The plain Leanback text appearance takes 0x7f130210, just below its Leanback_ sub-entries,
   * which start at 0x7f130211 with DetailsActionButton.
   */
  public static final int TextAppearance_Leanback = 0x7f130210;

  /**
   * LeanbackBase is declared second by name yet holds the highest value of its group, 0x7f130227,
   * one above Leanback_Title at 0x7f130226, so code must not assume that declaration order matches
   * numeric order.
   */
  public static final int TextAppearance_LeanbackBase = 0x7f130227;

  public static final int TextAppearance_Leanback_DetailsActionButton = 0x7f130211;

  public static final int TextAppearance_Leanback_DetailsDescriptionBody = 0x7f130212;

  public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 0x7f130213;

  public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 0x7f130214;

  public static final int TextAppearance_Leanback_ErrorMessage = 0x7f130215;

  public static final int TextAppearance_Leanback_Header = 0x7f130216;

  public static final int TextAppearance_Leanback_Header_Section = 0x7f130217;

  public static final int TextAppearance_Leanback_ImageCardView = 0x7f130218;

  public static final int TextAppearance_Leanback_ImageCardView_Content = 0x7f130219;

  public static final int TextAppearance_Leanback_ImageCardView_Title = 0x7f13021a;

  public static final int TextAppearance_Leanback_PlaybackControlLabel = 0x7f13021b;

  public static final int TextAppearance_Leanback_PlaybackControlsTime = 0x7f13021c;

  public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 0x7f13021d;

  public static final int TextAppearance_Leanback_PlaybackMediaItemName = 0x7f13021e;

  public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 0x7f13021f;

  public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 0x7f130220;

  public static final int TextAppearance_Leanback_Row_Header = 0x7f130221;

  public static final int TextAppearance_Leanback_Row_Header_Description = 0x7f130222;

  public static final int TextAppearance_Leanback_Row_HoverCardDescription = 0x7f130223;

  public static final int TextAppearance_Leanback_Row_HoverCardTitle = 0x7f130224;

  public static final int TextAppearance_Leanback_SearchTextEdit = 0x7f130225;

  public static final int TextAppearance_Leanback_Title = 0x7f130226;

  /**
   * The eleven theme ids fill 0x7f13025f to 0x7f130269 without gaps, with Theme_Leanback the
   * lowest and Theme_LeanbackBase, declared next, the highest.
   */
  public static final int Theme_Leanback = 0x7f13025f;

  public static final int Theme_LeanbackBase = 0x7f130269;

  public static final int Theme_Leanback_Browse = 0x7f130260;

  public static final int Theme_Leanback_Details = 0x7f130261;

  public static final int Theme_Leanback_Details_NoSharedElementTransition = 0x7f130262;

  public static final int Theme_Leanback_GuidedStep = 0x7f130263;

  /**
   * GuidedStepBase (0x7f130266) sorts by name ahead of the two GuidedStep_Half entries but holds a
   * larger value than both, 0x7f130264 and 0x7f130265.
   */
  public static final int Theme_Leanback_GuidedStepBase = 0x7f130266;

  public static final int Theme_Leanback_GuidedStep_Half = 0x7f130264;

  public static final int Theme_Leanback_GuidedStep_HalfBase = 0x7f130265;

  public static final int Theme_Leanback_Onboarding = 0x7f130267;

  public static final int Theme_Leanback_VerticalGrid = 0x7f130268;

  /**
   * The two compat notification widget ids are adjacent, 0x7f130316 and 0x7f130317, and sit apart
   * from the Leanback widget range that begins at 0x7f130323.
   */
  public static final int Widget_Compat_NotificationActionContainer = 0x7f130316;

  public static final int Widget_Compat_NotificationActionText = 0x7f130317;

  /**
   * Widget_Leanback holds the lowest Leanback widget value, 0x7f130323; the nested widget entries
   * rise from 0x7f130324.
   */
  public static final int Widget_Leanback = 0x7f130323;

  /**
   * As in the text appearance and theme groups, the Base entry carries the top value of its group,
   * 0x7f13036e, one past TitleView at 0x7f13036d.
   */
  public static final int Widget_LeanbackBase = 0x7f13036e;

  public static final int Widget_Leanback_BaseCardViewStyle = 0x7f130324;

  public static final int Widget_Leanback_DetailsActionButtonStyle = 0x7f130325;

  /**
   * The Base variant directly follows its style in value, 0x7f130325 then 0x7f130326.
   */
  public static final int Widget_Leanback_DetailsActionButtonStyleBase = 0x7f130326;

  public static final int Widget_Leanback_DetailsDescriptionBodyStyle = 0x7f130327;

  public static final int Widget_Leanback_DetailsDescriptionSubtitleStyle = 0x7f130328;

  public static final int Widget_Leanback_DetailsDescriptionTitleStyle = 0x7f130329;

  public static final int Widget_Leanback_ErrorMessageStyle = 0x7f13032a;

  public static final int Widget_Leanback_GridItems = 0x7f13032b;

  public static final int Widget_Leanback_GridItems_VerticalGridView = 0x7f13032c;

  public static final int Widget_Leanback_GuidanceBreadcrumbStyle = 0x7f13032d;

  public static final int Widget_Leanback_GuidanceContainerStyle = 0x7f13032e;

  public static final int Widget_Leanback_GuidanceDescriptionStyle = 0x7f13032f;

  public static final int Widget_Leanback_GuidanceIconStyle = 0x7f130330;

  public static final int Widget_Leanback_GuidanceTitleStyle = 0x7f130331;

  public static final int Widget_Leanback_GuidedActionItemCheckmarkStyle = 0x7f130332;

  public static final int Widget_Leanback_GuidedActionItemChevronStyle = 0x7f130333;

  public static final int Widget_Leanback_GuidedActionItemContainerStyle = 0x7f130334;

  public static final int Widget_Leanback_GuidedActionItemContentStyle = 0x7f130335;

  public static final int Widget_Leanback_GuidedActionItemDescriptionStyle = 0x7f130336;

  public static final int Widget_Leanback_GuidedActionItemIconStyle = 0x7f130337;

  public static final int Widget_Leanback_GuidedActionItemTitleStyle = 0x7f130338;

  public static final int Widget_Leanback_GuidedActionsContainerStyle = 0x7f130339;

  public static final int Widget_Leanback_GuidedActionsListStyle = 0x7f13033a;

  public static final int Widget_Leanback_GuidedActionsSelectorStyle = 0x7f13033b;

  public static final int Widget_Leanback_GuidedButtonActionsListStyle = 0x7f13033c;

  public static final int Widget_Leanback_GuidedSubActionsListStyle = 0x7f13033d;

  public static final int Widget_Leanback_Header = 0x7f13033e;

  public static final int Widget_Leanback_Header_Section = 0x7f13033f;

  public static final int Widget_Leanback_Headers = 0x7f130340;

  public static final int Widget_Leanback_Headers_VerticalGridView = 0x7f130341;

  public static final int Widget_Leanback_ImageCardView = 0x7f130342;

  /**
   * ImageCardViewStyle is declared before the ImageCardView_ sub-styles but holds 0x7f130348,
   * after them, because those sub-styles take 0x7f130343 through 0x7f130347.
   */
  public static final int Widget_Leanback_ImageCardViewStyle = 0x7f130348;

  public static final int Widget_Leanback_ImageCardView_BadgeStyle = 0x7f130343;

  public static final int Widget_Leanback_ImageCardView_ContentStyle = 0x7f130344;

  public static final int Widget_Leanback_ImageCardView_ImageStyle = 0x7f130345;

  public static final int Widget_Leanback_ImageCardView_InfoAreaStyle = 0x7f130346;

  public static final int Widget_Leanback_ImageCardView_TitleStyle = 0x7f130347;

  public static final int Widget_Leanback_OnboardingDescriptionStyle = 0x7f130349;

  public static final int Widget_Leanback_OnboardingHeaderStyle = 0x7f13034a;

  public static final int Widget_Leanback_OnboardingLogoStyle = 0x7f13034b;

  public static final int Widget_Leanback_OnboardingMainIconStyle = 0x7f13034c;

  public static final int Widget_Leanback_OnboardingNavigatorContainerStyle = 0x7f13034d;

  public static final int Widget_Leanback_OnboardingPageIndicatorStyle = 0x7f13034e;

  public static final int Widget_Leanback_OnboardingStartButtonStyle = 0x7f13034f;

  /**
   * As with DetailsActionButtonStyle, the Base variant sits one above its style, 0x7f13034f then
   * 0x7f130350.
   */
  public static final int Widget_Leanback_OnboardingStartButtonStyleBase = 0x7f130350;

  public static final int Widget_Leanback_OnboardingTitleStyle = 0x7f130351;

  public static final int Widget_Leanback_PlaybackControlLabelStyle = 0x7f130352;

  public static final int Widget_Leanback_PlaybackControlsActionIconsStyle = 0x7f130353;

  public static final int Widget_Leanback_PlaybackControlsButtonStyle = 0x7f130354;

  public static final int Widget_Leanback_PlaybackControlsTimeStyle = 0x7f130355;

  public static final int Widget_Leanback_PlaybackMediaItemDetailsStyle = 0x7f130356;

  public static final int Widget_Leanback_PlaybackMediaItemDurationStyle = 0x7f130357;

  public static final int Widget_Leanback_PlaybackMediaItemNameStyle = 0x7f130358;

  public static final int Widget_Leanback_PlaybackMediaItemNumberStyle = 0x7f130359;

  public static final int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 0x7f13035a;

  public static final int Widget_Leanback_PlaybackMediaItemRowStyle = 0x7f13035b;

  public static final int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 0x7f13035c;

  public static final int Widget_Leanback_PlaybackMediaListHeaderStyle = 0x7f13035d;

  public static final int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 0x7f13035e;

  public static final int Widget_Leanback_PlaybackRow = 0x7f13035f;

  public static final int Widget_Leanback_Row = 0x7f130360;

  public static final int Widget_Leanback_Row_Header = 0x7f130361;

  /**
   * Row_HeaderDock (0x7f130363) is declared ahead of Row_Header_Description (0x7f130362) though
   * its value is one higher, another place where name order and value order disagree.
   */
  public static final int Widget_Leanback_Row_HeaderDock = 0x7f130363;

  public static final int Widget_Leanback_Row_Header_Description = 0x7f130362;

  public static final int Widget_Leanback_Row_HorizontalGridView = 0x7f130364;

  public static final int Widget_Leanback_Row_HoverCardDescription = 0x7f130365;

  public static final int Widget_Leanback_Row_HoverCardTitle = 0x7f130366;

  public static final int Widget_Leanback_Rows = 0x7f130367;

  public static final int Widget_Leanback_Rows_VerticalGridView = 0x7f130368;

  public static final int Widget_Leanback_SearchOrbViewStyle = 0x7f130369;

  public static final int Widget_Leanback_Title = 0x7f13036a;

  public static final int Widget_Leanback_Title_Icon = 0x7f13036b;

  public static final int Widget_Leanback_Title_Text = 0x7f13036c;

  /**
   * TitleView is the last field; checked across all groups, no two fields in the class share a
   * value, so any of them can serve together as distinct case labels in one switch statement.
   */
  public static final int Widget_Leanback_TitleView = 0x7f13036d;
}
