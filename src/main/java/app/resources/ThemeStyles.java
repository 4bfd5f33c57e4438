/*
 * Holds named int identifiers for themes and styles, with one public static final field per name,
 * for other code to pass as an int wherever a style or theme reference is expected. The fields
 * carry no behaviour and share no mutable state. Most are compile-time constants, which the Java
 * compiler copies into each class that reads them, so a changed value here only reaches those
 * classes once they are recompiled. The two fields assigned in the static block are not constants,
 * so readers fetch them from this class at run time, which first runs its initializer.
 * Declarations follow the character order of the names, not the numeric order of the values.
 */
package app.resources;

/**
 * The class is final and declares only static fields, so a caller reads a value by name alone; for
 * example ThemeStyles.ErrorText yields 2132017505. Nothing here maps an int back to its name, so a
 * caller holding only a number has to compare it against these fields itself.
 */
public final class ThemeStyles {
  /**
   * AQI holds the smallest value in the class, 2132017152, which is 13 below the next smallest,
   * 2132017165 (assigned to AppDialogTheme_VOC_DatePickerDialog in the static block). Values are
   * therefore not a dense run starting at the first field.
   */
  public static final int AQI = 2132017152;
  
  /**
   * Blank final with no initializer here; its value, 2132017165, is set once in the static block.
   * It is not a constant variable, so it cannot serve as a switch case label or an annotation
   * element value, and every read compiles to a field access on this class.
   */
  public static final int AppDialogTheme_VOC_DatePickerDialog;
  
  /**
   * 2132017166 is one above the value the static block gives AppDialogTheme_VOC_DatePickerDialog,
   * so numeric neighbours can be split between a plain initializer and the static block.
   */
  public static final int AppDialogTheme_VOC_Standard = 2132017166;
  
  public static final int BaseBottomSheetDialog = 2132017478;
  
  public static final int BottomSheet = 2132017483;
  
  public static final int BottomSheetDialogTheme = 2132017484;
  
  public static final int ButtonWithBorder = 2132017486;
  
  public static final int CarSharingButtonWithBorder = 2132017488;
  
  public static final int DialogItem = 2132017500;
  
  public static final int DialogMargins = 2132017501;
  
  public static final int ErrorText = 2132017505;
  
  public static final int ErrorTextInfoSmaller = 2132017506;
  
  public static final int GuidesHeader = 2132017572;
  
  public static final int GuidesWhiteButton = 2132017573;
  
  public static final int InnerListRowContainer = 2132017574;
  
  public static final int ListDivider = 2132017575;
  
  public static final int ListDivider_NoPadding = 2132017576;
  
  public static final int ListDivider_PaddingLarge = 2132017577;
  
  public static final int ListDivider_PaddingLarge_Solid = 2132017578;
  
  public static final int ListDivider_PaddingLarge_Strong = 2132017579;
  
  public static final int ListDivider_PaddingNormal = 2132017580;
  
  public static final int ListDivider_PaddingNormal_DarkerGrey = 2132017581;
  
  public static final int ListDivider_PaddingNormal_Grey = 2132017582;
  
  public static final int ListDivider_PaddingNormal_White = 2132017583;
  
  public static final int ListDivider_White = 2132017584;
  
  public static final int ListHeader = 2132017585;
  
  public static final int ListHeader_divider = 2132017586;
  
  public static final int ListItemInnerContainer = 2132017587;
  
  public static final int ListItemLeftImage = 2132017588;
  
  public static final int ListItemRightImage = 2132017589;
  
  public static final int ListItemSubTitle = 2132017593;
  
  public static final int ListItemSubTitle_Info = 2132017594;
  
  public static final int ListItemTitle = 2132017595;
  
  public static final int ListItemTitleInfo = 2132017596;
  
  public static final int ListRowContainer = 2132017597;
  
  public static final int ListRowLabelTextView = 2132017598;
  
  public static final int ListRowThumbnail = 2132017599;
  
  public static final int LoadingDialogAnimationFadeIn = 2132017600;
  
  public static final int PM25DescriptionText = 2132017636;
  
  public static final int PM25ExplainationText = 2132017637;
  
  public static final int PM25TagText = 2132017638;
  
  public static final int RootViewGroup = 2132017660;
  
  public static final int RowItemLinearWrapper = 2132017661;
  
  public static final int RowItemLinearWrapperSelectable = 2132017662;
  
  public static final int SecondaryButton = 2132017722;
  
  public static final int SectionInfoText = 2132017723;
  
  public static final int SectionInfoTextColor = 2132017724;
  
  public static final int ServiceBookingDateTextForRows = 2132017725;
  
  public static final int ServiceBookingMainTitle = 2132017726;
  
  public static final int ServiceBookingPresentationItem = 2132017727;
  
  /**
   * Text holds 2132017871 and its suffixed variants hold the values just after it, for example
   * Text_ClickableNegativeText holds 2132017872. TextInfo sits between them only because 'I' sorts
   * before '_' in character order.
   */
  public static final int Text = 2132017871;
  
  /**
   * TextInfo holds 2132018058, far from its declaration neighbours. Its numeric neighbour is
   * Theme, 2132018059, which is declared much further down, so a field's position in this list
   * says nothing about its value.
   */
  public static final int TextInfo = 2132018058;
  
  /**
   * The Text_ClickableNegativeText group runs 2132017872 to 2132017875 and
   * Text_ClickablePositiveText continues from 2132017876. The suffixed variants of one name take
   * consecutive values in name order.
   */
  public static final int Text_ClickableNegativeText = 2132017872;
  
  public static final int Text_ClickableNegativeText_Large = 2132017873;
  
  public static final int Text_ClickableNegativeText_Larger = 2132017874;
  
  public static final int Text_ClickableNegativeText_Normal = 2132017875;
  
  public static final int Text_ClickablePositiveText = 2132017876;
  
  public static final int Text_ClickablePositiveText_Large = 2132017877;
  
  public static final int Text_ClickablePositiveText_Larger = 2132017878;
  
  public static final int Text_ClickablePositiveText_Largest = 2132017879;
  
  public static final int Text_ClickablePositiveText_Menu = 2132017880;
  
  public static final int Text_ClickablePositiveText_Menu_Large = 2132017881;
  
  public static final int Text_ClickablePositiveText_Normal = 2132017882;
  
  public static final int Text_ClickablePositiveText_NormalLarge = 2132017883;
  
  public static final int Text_ClickablePositiveText_Small = 2132017884;
  
  public static final int Text_ClickablePositiveText_Smaller = 2132017885;
  
  public static final int Text_ClickablePositiveText_smallest = 2132017886;
  
  public static final int Text_Color3 = 2132017887;
  
  public static final int Text_Color3_Bold = 2132017888;
  
  public static final int Text_Color3_Large = 2132017889;
  
  public static final int Text_Color3_Normal = 2132017890;
  
  public static final int Text_Color3_Small = 2132017891;
  
  public static final int Text_Color3_Small_Bold = 2132017892;
  
  public static final int Text_Color3_Smaller = 2132017893;
  
  public static final int Text_Color3_Smallest = 2132017894;
  
  public static final int Text_Color4 = 2132017895;
  
  public static final int Text_Color4_Large = 2132017896;
  
  public static final int Text_Color4_Large_Bold = 2132017897;
  
  public static final int Text_Color4_Normal = 2132017898;
  
  public static final int Text_Color4_Small = 2132017899;
  
  public static final int Text_Color4_Small_Bold = 2132017900;
  
  public static final int Text_Color4_Smaller = 2132017901;
  
  public static final int Text_Color4_Smallest = 2132017902;
  
  public static final int Text_Color5 = 2132017903;
  
  public static final int Text_Color5_Small = 2132017904;
  
  public static final int Text_Color5_Smaller = 2132017905;
  
  public static final int Text_Link = 2132017906;
  
  public static final int Text_NormalTextColor = 2132017907;
  
  public static final int Text_NormalTextColor_Body = 2132017908;
  
  public static final int Text_NormalTextColor_Body_Medium = 2132017909;
  
  public static final int Text_NormalTextColor_Larger = 2132017910;
  
  public static final int Text_NormalTextColor_Larger_Bold = 2132017911;
  
  public static final int Text_NormalTextColor_Largest = 2132017912;
  
  public static final int Text_NormalTextColor_Menu = 2132017913;
  
  public static final int Text_NormalTextColor_Menu_Large = 2132017914;
  
  public static final int Text_NormalTextColor_Normal = 2132017915;
  
  public static final int Text_NormalTextColor_Normal_Bold = 2132017916;
  
  public static final int Text_NormalTextColor_Normal_Large = 2132017917;
  
  public static final int Text_NormalTextColor_Small = 2132017918;
  
  public static final int Text_NormalTextColor_Small_Bold = 2132017919;
  
  public static final int Text_NormalTextColor_Smalle = 2132017920;
  
  public static final int Text_NormalTextColor_Smaller = 2132017921;
  
  public static final int Text_NormalTextColor_Smaller_Bold = 2132017922;
  
  public static final int Text_OnboardingBody = 2132017923;
  
  public static final int Text_OnboardingHeader = 2132017924;
  
  public static final int Text_ProfileViewHeaderLink = 2132017925;
  
  public static final int Text_ProfileViewHeaderTitle = 2132017926;
  
  public static final int Text_VOC50ViewHeaderSubtitle = 2132017927;
  
  public static final int Text_ViewHeaderSubtitle = 2132017928;
  
  public static final int Text_ViewHeaderTitle = 2132017929;
  
  public static final int Text_primaryBackground = 2132017930;
  
  public static final int Text_primaryBackground_Normal = 2132017931;
  
  public static final int Text_primaryBackground_Small = 2132017932;
  
  /**
   * Theme holds 2132018059, while Theme_Transparent jumps to 2132018166. The values between them
   * are held by no field declared under this prefix, so a value cannot be worked out by counting
   * from a related name.
   */
  public static final int Theme = 2132018059;
  
  public static final int Theme_Transparent = 2132018166;
  
  public static final int Theme_Transparent_Widget = 2132018167;
  
  public static final int Theme_VOC = 2132018168;
  
  public static final int Theme_VOC_3_0_ToolBarStyle = 2132018169;
  
  public static final int Theme_VOC_Common = 2132018170;
  
  public static final int Theme_VOC_MaterialComponents = 2132018171;
  
  public static final int Theme_VOC_Splash = 2132018172;
  
  public static final int Theme_VOC_Standard = 2132018173;
  
  /**
   * Second blank final, set to 2132018174 in the static block. It therefore shares the constant
   * restrictions of AppDialogTheme_VOC_DatePickerDialog, while Theme_VOC_Standard just above, at
   * 2132018173, is an ordinary inlined constant.
   */
  public static final int Theme_VOC_Standard_AlertDialog;
  
  /**
   * Holds 2132018176, so 2132018175 falls between this and the AlertDialog value, 2132018174, and
   * no field in this class holds it.
   */
  public static final int Theme_VOC_Standard_ServiceBooking = 2132018176;
  
  public static final int Theme_VOC_TimePicker = 2132018177;
  
  public static final int TripDetailListItemSubtitle = 2132018292;
  
  public static final int TripDetailListItemTitle = 2132018293;
  
  public static final int VOC30Button = 2132018296;
  
  public static final int VOC30Button_Normal = 2132018297;
  
  public static final int VOC30Button_White = 2132018298;
  
  public static final int VOC30Button_WhiteBordered = 2132018299;
  
  public static final int VOC30HeaderLayoutLeftText = 2132018301;
  
  public static final int VOC30HeaderLayoutRightText = 2132018302;
  
  public static final int VOC30HeaderLayoutTwoTexts = 2132018303;
  
  public static final int VOC30ListItemImage = 2132018304;
  
  public static final int VOC30ListItemImage_Left = 2132018305;
  
  public static final int VOC30ListItemImage_Right = 2132018306;
  
  public static final int VOC30ListItemOneTextClickable = 2132018307;
  
  public static final int VOC30ListItemOneTextClickableTitle = 2132018308;
  
  public static final int VOC30ListItemOneTextInfo = 2132018309;
  
  public static final int VOC30ListItemOneTextInfoSmaller = 2132018310;
  
  public static final int VOC30ListItemOneTextInfoTitle = 2132018311;
  
  public static final int VOC30ListItemRightSwitch = 2132018312;
  
  /**
   * VOC30ListItemRow holds 2132018313 and its underscore variants hold 2132018314 to 2132018319,
   * but those variants are declared after the Wrapper fields below.
   */
  public static final int VOC30ListItemRow = 2132018313;
  
  /**
   * Declared before VOC30ListItemRow_FluidText even though its value, 2132018320, is higher than
   * that field's 2132018314, because 'W' sorts before '_' in character order.
   */
  public static final int VOC30ListItemRowWrapper = 2132018320;
  
  public static final int VOC30ListItemRowWrapper_Vertical = 2132018321;
  
  /**
   * The run 2132018314 to 2132018319 continues the numbering of VOC30ListItemRow (2132018313). A
   * new variant of that row inserted here by name would not get the next free number from its
   * position.
   */
  public static final int VOC30ListItemRow_FluidText = 2132018314;
  
  public static final int VOC30ListItemRow_OneText = 2132018315;
  
  public static final int VOC30ListItemRow_OneText_Clickable = 2132018316;
  
  public static final int VOC30ListItemRow_OneText_RightImage = 2132018317;
  
  public static final int VOC30ListItemRow_TwoTexts = 2132018318;
  
  public static final int VOC30ListItemRow_TwoTexts_Clickable = 2132018319;
  
  public static final int VOC30ListItemTwoTextsClickable = 2132018322;
  
  public static final int VOC30ListItemTwoTextsClickableSubTitle = 2132018323;
  
  public static final int VOC30ListItemTwoTextsClickableSubTitle_Grey = 2132018324;
  
  public static final int VOC30ListItemTwoTextsClickableTitle = 2132018325;
  
  public static final int VOC30ListItemTwoTextsClickableTitle_Black = 2132018326;
  
  public static final int VOC30ListItemTwoTextsInfo = 2132018327;
  
  public static final int VOC30ListItemTwoTextsInfoLeftImage = 2132018328;
  
  public static final int VOC30ListItemTwoTextsInfoSmallSubTitle = 2132018329;
  
  public static final int VOC30ListItemTwoTextsInfoSmallTitle = 2132018330;
  
  public static final int VOC30ListItemTwoTextsInfoSubTitle = 2132018331;
  
  public static final int VOC30ListItemTwoTextsInfoTitle = 2132018332;
  
  public static final int VOC30Suheader = 2132018333;
  
  public static final int VOC30TextView = 2132018334;
  
  /**
   * VOC30TextViewButton holds 2132018335 and its variant VOC30TextViewButton_White holds
   * 2132018336, but the WithBorder names between them in the listing hold 2132018337 to
   * 2132018340.
   */
  public static final int VOC30TextViewButton = 2132018335;
  
  public static final int VOC30TextViewButtonWithBorder = 2132018337;
  
  public static final int VOC30TextViewButtonWithBorderFixedSize = 2132018339;
  
  public static final int VOC30TextViewButtonWithBorderGray = 2132018340;
  
  /**
   * Holds 2132018338, lower than the Gray variant declared just above it (2132018340), because an
   * underscore sorts after letters. It sits numerically right after VOC30TextViewButtonWithBorder,
   * 2132018337.
   */
  public static final int VOC30TextViewButtonWithBorder_Small = 2132018338;
  
  /**
   * Holds 2132018336, filling the gap between VOC30TextViewButton (2132018335) and
   * VOC30TextViewButtonWithBorder (2132018337).
   */
  public static final int VOC30TextViewButton_White = 2132018336;
  
  public static final int VOC30TextViewDestructiveButton = 2132018341;
  
  public static final int VOC30TextViewInfoHeader = 2132018342;
  
  public static final int VOC30TextViewInfoItem = 2132018343;
  
  public static final int VOC40Button = 2132018344;
  
  public static final int VOC40ButtonWithStates = 2132018345;
  
  public static final int VOC40ButtonWithStatesSecondaryButton = 2132018346;
  
  public static final int VOC40HeaderText = 2132018347;
  
  public static final int VOC40SecondaryButton = 2132018349;
  
  public static final int VOC40Subtitle = 2132018350;
  
  public static final int VOC50BoldInfo = 2132018358;
  
  public static final int VOC50BorderlessButton = 2132018359;
  
  public static final int VOC50BottomSheetDialogBody = 2132018360;
  
  public static final int VOC50BottomSheetDialogTitle = 2132018361;
  
  public static final int VOC50BulletText = 2132018362;
  
  /**
   * VOC50Button holds 2132018363 and its lowercase-suffixed variants take 2132018364 to
   * 2132018370. The VOC50Button names that continue with a capital letter come after them
   * numerically, starting at 2132018371, yet they are declared first.
   */
  public static final int VOC50Button = 2132018363;
  
  public static final int VOC50ButtonFenriTixSecondary = 2132018371;
  
  public static final int VOC50ButtonServiceBooking = 2132018372;
  
  public static final int VOC50ButtonServiceBookingBorderless = 2132018373;
  
  public static final int VOC50ButtonServiceBookingSecondary = 2132018374;
  
  public static final int VOC50ButtonWithBorder = 2132018375;
  
  /**
   * Holds 2132018364, the value directly after VOC50Button, although it is declared after
   * VOC50ButtonWithBorder (2132018375).
   */
  public static final int VOC50Button_black = 2132018364;
  
  public static final int VOC50Button_bordered = 2132018365;
  
  public static final int VOC50Button_bordered_white = 2132018366;
  
  public static final int VOC50Button_borderless = 2132018367;
  
  public static final int VOC50Button_secondary = 2132018368;
  
  public static final int VOC50Button_signout = 2132018369;
  
  public static final int VOC50Button_white = 2132018370;
  
  public static final int VOC50FindChargingButtonBorderless = 2132018376;
  
  public static final int VOC50Header = 2132018377;
  
  public static final int VOC50ListItemRow = 2132018378;
  
  public static final int VOC50ListItemRow_FluidText = 2132018379;
  
  public static final int VOC50ListSorterLeft = 2132018380;
  
  public static final int VOC50ListSorterLeftRight = 2132018381;
  
  public static final int VOC50NumericBullet = 2132018382;
  
  public static final int VOC50PopupListRow = 2132018383;
  
  public static final int VOC50SignInInputText = 2132018384;
  
  public static final int VOC50SignInTitle = 2132018385;
  
  public static final int VOC50Subheader = 2132018386;
  
  public static final int VOC50SubheaderLight = 2132018387;
  
  public static final int VOC50Subtitle = 2132018388;
  
  public static final int VOC50Title = 2132018389;
  
  public static final int VOC50VocmoPairingSubtitle = 2132018390;
  
  public static final int VOC50VocmoPairingTitle = 2132018391;
  
  public static final int VOCGrayButton = 2132018392;
  
  public static final int VOC_MaterialComponents_TextInputLayout = 2132018295;
  
  public static final int VerticalDivider = 2132018393;
  
  public static final int VerticalDivider_White = 2132018394;
  
  /**
   * Names starting with a lowercase letter come after all uppercase ones in character order, so
   * this group closes the class. Its values start at 2132018794, 400 above VerticalDivider_White
   * (2132018394).
   */
  public static final int bottom_bar = 2132018794;
  
  public static final int bottom_navigation_bar_icon = 2132018795;
  
  public static final int bottom_navigation_bar_text = 2132018796;
  
  public static final int car_tab_header_bottom_divider = 2132018797;
  
  public static final int car_tab_inner_divider = 2132018798;
  
  public static final int counterOverride = 2132018801;
  
  public static final int counterText = 2132018802;
  
  public static final int doorStyle = 2132018803;
  
  public static final int hintText = 2132018804;
  
  public static final int inner_divider = 2132018805;
  
  public static final int list_divider = 2132018806;
  
  /**
   * ratingBar is declared last and holds 2132018807. The lowercase group spans 2132018794 to
   * 2132018807, but no field here holds 2132018799 or 2132018800, since car_tab_inner_divider is
   * 2132018798 and counterOverride is 2132018801.
   */
  public static final int ratingBar = 2132018807;
  
  static {
    // Runs once, when the class is initialized, before any other class can read the field. The
    // Java language requires each blank final to be assigned exactly once here, so deleting either
    // line stops the class from compiling.
    AppDialogTheme_VOC_DatePickerDialog = 2132017165;
    // Gives Theme_VOC_Standard_AlertDialog 2132018174, one above Theme_VOC_Standard's 2132018173.
    // Code inside this class that read the field before this line would see 0, but no field
    // initializer above reads it.
    Theme_VOC_Standard_AlertDialog = 2132018174;
  }
}
