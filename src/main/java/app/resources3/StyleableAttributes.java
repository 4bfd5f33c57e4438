/*
 * Pairs each named view or theme with an int array of attribute ids, and gives int constants for
 * where each named attribute sits in its array. An index constant names one position in the array
 * with the same prefix. For example, FloatingSearchView_floatingSearch_menu is 11, so it picks the
 * twelfth id of FloatingSearchView. Every array lists its ids in ascending numeric order, and each
 * index block counts from 0 up to its array's length minus one. An index therefore stays correct
 * only while its array keeps the same length and order. The class has no methods and holds nothing
 * but these static finals.
 */
package app.resources3;

/** Centralized constants for generated Styleable resources. */
public final class StyleableAttributes {

    /**
     * Nine consecutive ids, read through the ColorsTheme_ constants at the end of the class. For
     * example, ColorsTheme_uiViewsColorWarningColor = 8 selects the last entry.
     */
    public static final int[] ColorsTheme = { 0x7f0406ac, 0x7f0406ad, 0x7f0406ae, 0x7f0406af, 0x7f0406b0, 0x7f0406b1, 0x7f0406b2, 0x7f0406b3, 0x7f0406b4 };
    /**
     * Twenty-eight consecutive ids, so the FloatingSearchView_ constants run from 0 to 27.
     * Inserting or dropping an id anywhere here shifts every later index by one.
     */
    public static final int[] FloatingSearchView = { 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402aa };
    /**
     * The first four ids are the same four, in the same order, that open UiViewsVOCSingleRow. Both
     * prefixes therefore use indices 0 to 3 for textSize, textColor, text and fontFamily, and only
     * position 4 differs.
     */
    public static final int[] UiViewsVOCDotDecoratedTextView = { 0x01010095, 0x01010098, 0x0101014f, 0x010103ac, 0x7f0406b7 };
    /**
     * Holds a single id, so index 0, declared just below, is the only valid position.
     */
    public static final int[] UiViewsVOCEditText = { 0x7f0406ef };
    public static final int UiViewsVOCEditText_uiViewsVOCEditTextFontface = 0;
    /**
     * Same one-entry shape as UiViewsVOCEditText but with a different id. The two Fontface
     * constants are both 0 yet select different attributes.
     */
    public static final int[] UiViewsVOCExpandableEditText = { 0x7f0406f0 };
    public static final int UiViewsVOCExpandableEditText_uiViewsVOCExpandableEditTextFontface = 0;
    /**
     * Twenty-one ids with a gap in the numbers: position 0, then a run of sixteen consecutive ids
     * at 1 to 16, then a jump to a run of four at 17 to 20. UiViewsVOCLargeHeader_uiViewsTitleText
     * = 17 lands on the first entry after the jump, because an index follows array position, not
     * the numeric distance between ids.
     */
    public static final int[] UiViewsVOCLargeHeader = { 0x7f0406b8, 0x7f0406d6, 0x7f0406d7, 0x7f0406d8, 0x7f0406d9, 0x7f0406da, 0x7f0406db, 0x7f0406dc, 0x7f0406dd, 0x7f0406de, 0x7f0406df, 0x7f0406e0, 0x7f0406e1, 0x7f0406e2, 0x7f0406e3, 0x7f0406e4, 0x7f0406e5, 0x7f0406ea, 0x7f0406eb, 0x7f0406ec, 0x7f0406ed };
    /**
     * Eight ids: two from a lower numeric range at positions 0 and 1, then six more. These match
     * UiViewsVOCListSorterLeftRight_ indices 0 through 7.
     */
    public static final int[] UiViewsVOCListSorterLeftRight = { 0x010100e5, 0x0101014f, 0x7f0406b6, 0x7f0406bc, 0x7f0406c4, 0x7f0406c5, 0x7f0406c6, 0x7f0406c7 };
    /**
     * The first id is numerically far below the other eight. Under the ascending order it takes
     * position 0, which is why minutesList is index 0 ahead of the consecutive entries at 1
     * through 8.
     */
    public static final int[] UiViewsVOCMinutePicker = { 0x7f04046c, 0x7f0406f1, 0x7f0406f2, 0x7f0406f3, 0x7f0406f4, 0x7f0406f5, 0x7f0406f6, 0x7f0406f7, 0x7f0406f8 };
    /**
     * Nine consecutive ids, read through the UiViewsVOCPicker_ indices 0 to 8.
     */
    public static final int[] UiViewsVOCPicker = { 0x7f0406f9, 0x7f0406fa, 0x7f0406fb, 0x7f0406fc, 0x7f0406fd, 0x7f0406fe, 0x7f0406ff, 0x7f040700, 0x7f040701 };
    /**
     * One entry, holding the same fontFamily id that appears in three other arrays here.
     */
    public static final int[] UiViewsVOCRadioButton = { 0x010103ac };
    /**
     * Eight ascending ids in which only positions 2 to 7 are consecutive. The fontface id sits
     * lowest at 0 and rating at 1.
     */
    public static final int[] UiViewsVOCRatingView = { 0x7f0402ce, 0x7f040502, 0x7f040506, 0x7f040507, 0x7f040508, 0x7f040509, 0x7f04050a, 0x7f04050b };
    /**
     * Eight consecutive ids matched by UiViewsVOCRecyclerPicker_ indices 0 to 7.
     */
    public static final int[] UiViewsVOCRecyclerPicker = { 0x7f040702, 0x7f040703, 0x7f040704, 0x7f040705, 0x7f040706, 0x7f040707, 0x7f040708, 0x7f040709 };
    /**
     * One-entry array whose only index, 0, is declared beside it instead of in the index blocks
     * further down.
     */
    public static final int[] UiViewsVOCResponsiveButtonLayout = { 0x7f0406be };
    public static final int UiViewsVOCResponsiveButtonLayout_uiViewsNoOfChildren = 0;
    /**
     * The uiViewsEndIcon and uiViewsEndSwitch ids at positions 4 and 5 here reappear at positions
     * 0 and 1 of UiViewsVOCVerticalLabelPair. Likewise uiViewsStartIcon is at 6 here but at 16
     * there. The same attribute needs a separate index constant in each array.
     */
    public static final int[] UiViewsVOCSingleRow = { 0x01010095, 0x01010098, 0x0101014f, 0x010103ac, 0x7f0406b8, 0x7f0406b9, 0x7f0406d4, 0x7f0406d5 };
    /**
     * Two entries: the shared fontFamily id at 0, then uiViewsToCaps at 1.
     */
    public static final int[] UiViewsVOCTextView = { 0x010103ac, 0x7f0406ee };
    /**
     * Seven consecutive ids, read through the UiViewsVOCTimePicker_ indices 0 to 6.
     */
    public static final int[] UiViewsVOCTimePicker = { 0x7f04070a, 0x7f04070b, 0x7f04070c, 0x7f04070d, 0x7f04070e, 0x7f04070f, 0x7f040710 };
    /**
     * Three consecutive ids, in the order of the UiViewsVOCToggleableButton_ block: fontface,
     * text, text color.
     */
    public static final int[] UiViewsVOCToggleableButton = { 0x7f040711, 0x7f040712, 0x7f040713 };
    /**
     * Four ids from widely separated ranges, still ascending. Hint, text and title take positions
     * 0 to 2, and the Fontface entry takes 3.
     */
    public static final int[] UiViewsVOCToggleableInput = { 0x7f0402f6, 0x7f040601, 0x7f040666, 0x7f040714 };
    /**
     * Eighteen ids: four scattered low entries, then fourteen consecutive ones at positions 4 to
     * 17. The position-4 entry opens the three row groups in the index block.
     */
    public static final int[] UiViewsVOCVerticalLabelPair = { 0x7f0406b8, 0x7f0406b9, 0x7f0406bd, 0x7f0406c2, 0x7f0406c8, 0x7f0406c9, 0x7f0406ca, 0x7f0406cb, 0x7f0406cc, 0x7f0406cd, 0x7f0406ce, 0x7f0406cf, 0x7f0406d0, 0x7f0406d1, 0x7f0406d2, 0x7f0406d3, 0x7f0406d4, 0x7f0406d5 };
    /**
     * Three consecutive ids matched by the UiViewsVOCWeekSelector_ indices 0 to 2.
     */
    public static final int[] UiViewsVOCWeekSelector = { 0x7f040715, 0x7f040716, 0x7f040717 };

    // FloatingSearchView attribute indices
    public static final int FloatingSearchView_floatingSearch_actionMenuOverflowColor = 0;
    /**
     * Within this block the names are in alphabetical order, and that order matches the ascending
     * ids, so the constants read straight down the FloatingSearchView array.
     */
    public static final int FloatingSearchView_floatingSearch_backgroundColor = 1;
    public static final int FloatingSearchView_floatingSearch_clearBtnColor = 2;
    public static final int FloatingSearchView_floatingSearch_close_search_on_keyboard_dismiss = 3;
    public static final int FloatingSearchView_floatingSearch_dimBackground = 4;
    public static final int FloatingSearchView_floatingSearch_dismissOnOutsideTouch = 5;
    public static final int FloatingSearchView_floatingSearch_dividerColor = 6;
    public static final int FloatingSearchView_floatingSearch_hideOverflowMenuWhenFocused = 7;
    public static final int FloatingSearchView_floatingSearch_hintTextColor = 8;
    public static final int FloatingSearchView_floatingSearch_leftActionColor = 9;
    public static final int FloatingSearchView_floatingSearch_leftActionMode = 10;
    public static final int FloatingSearchView_floatingSearch_menu = 11;
    public static final int FloatingSearchView_floatingSearch_menuItemIconColor = 12;
    public static final int FloatingSearchView_floatingSearch_searchBarMarginLeft = 13;
    public static final int FloatingSearchView_floatingSearch_searchBarMarginRight = 14;
    public static final int FloatingSearchView_floatingSearch_searchBarMarginTop = 15;
    public static final int FloatingSearchView_floatingSearch_searchBarWidth = 16;
    public static final int FloatingSearchView_floatingSearch_searchHint = 17;
    public static final int FloatingSearchView_floatingSearch_searchSuggestionTextSize = 18;
    public static final int FloatingSearchView_floatingSearch_showMenuAction = 19;
    public static final int FloatingSearchView_floatingSearch_showMoveSuggestionUp = 20;
    public static final int FloatingSearchView_floatingSearch_showOverFlowMenu = 21;
    public static final int FloatingSearchView_floatingSearch_showSearchKey = 22;
    public static final int FloatingSearchView_floatingSearch_showVoiceInput = 23;
    public static final int FloatingSearchView_floatingSearch_suggestionRightIconColor = 24;
    public static final int FloatingSearchView_floatingSearch_suggestionsListAnimDuration = 25;
    public static final int FloatingSearchView_floatingSearch_viewTextColor = 26;
    public static final int FloatingSearchView_floatingSearch_voiceRecHint = 27;


    // UiViewsVOCDotDecoratedTextView attribute indices
    public static final int UiViewsVOCDotDecoratedTextView_android_textSize = 0;
    /**
     * Indices 0 to 3 equal UiViewsVOCSingleRow_ 0 to 3 only because both arrays start with the
     * same four ids. Reordering either array breaks that match.
     */
    public static final int UiViewsVOCDotDecoratedTextView_android_textColor = 1;
    public static final int UiViewsVOCDotDecoratedTextView_android_text = 2;
    public static final int UiViewsVOCDotDecoratedTextView_android_fontFamily = 3;
    public static final int UiViewsVOCDotDecoratedTextView_uiViewsDotColor = 4;

    // UiViewsVOCMinutePicker attribute indices
    public static final int UiViewsVOCMinutePicker_minutesList = 0;
    /**
     * Nine indices for a nine-entry array; the last valid one is UnitText at 8.
     */
    public static final int UiViewsVOCMinutePicker_uiViewsVOCMinutePickerDataArray = 1;
    public static final int UiViewsVOCMinutePicker_uiViewsVOCMinutePickerDividerColor = 2;
    public static final int UiViewsVOCMinutePicker_uiViewsVOCMinutePickerFlingSpeedFactor = 3;
    public static final int UiViewsVOCMinutePicker_uiViewsVOCMinutePickerFontface = 4;
    public static final int UiViewsVOCMinutePicker_uiViewsVOCMinutePickerTextColor = 5;
    public static final int UiViewsVOCMinutePicker_uiViewsVOCMinutePickerTextSize = 6;
    public static final int UiViewsVOCMinutePicker_uiViewsVOCMinutePickerTextSizeLarge = 7;
    public static final int UiViewsVOCMinutePicker_uiViewsVOCMinutePickerUnitText = 8;

    // UiViewsVOCLargeHeader attribute indices
    public static final int UiViewsVOCLargeHeader_uiViewsEndIcon = 0;
    /**
     * Each of the four sub-row texts takes four consecutive indices in the order text, color,
     * fontface, size. Group k (0 to 3) starts at 1 + 4k. For example, SubRow2Text1 is group 2,
     * starting at 9, so its Size is 12. The title group follows at 17 to 20.
     */
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow1Text1 = 1;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow1Text1Color = 2;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow1Text1Fontface = 3;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow1Text1Size = 4;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow1Text2 = 5;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow1Text2Color = 6;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow1Text2Fontface = 7;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow1Text2Size = 8;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow2Text1 = 9;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow2Text1Color = 10;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow2Text1Fontface = 11;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow2Text1Size = 12;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow2Text2 = 13;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow2Text2Color = 14;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow2Text2Fontface = 15;
    public static final int UiViewsVOCLargeHeader_uiViewsSubRow2Text2Size = 16;
    public static final int UiViewsVOCLargeHeader_uiViewsTitleText = 17;
    public static final int UiViewsVOCLargeHeader_uiViewsTitleTextColor = 18;
    public static final int UiViewsVOCLargeHeader_uiViewsTitleTextFontface = 19;
    public static final int UiViewsVOCLargeHeader_uiViewsTitleTextSize = 20;

    // UiViewsVOCListSorterLeftRight attribute indices
    public static final int UiViewsVOCListSorterLeftRight_android_clickable = 0;
    /**
     * Positions 0 and 1 are the two low-range ids; the six uiViews entries fill 2 to 7.
     */
    public static final int UiViewsVOCListSorterLeftRight_android_text = 1;
    public static final int UiViewsVOCListSorterLeftRight_uiViewsDividerColor = 2;
    public static final int UiViewsVOCListSorterLeftRight_uiViewsLeftFontFace = 3;
    public static final int UiViewsVOCListSorterLeftRight_uiViewsRightClickableTextColor = 4;
    public static final int UiViewsVOCListSorterLeftRight_uiViewsRightFontFace = 5;
    public static final int UiViewsVOCListSorterLeftRight_uiViewsRightText = 6;
    public static final int UiViewsVOCListSorterLeftRight_uiViewsRightTextColor = 7;

    // UiViewsVOCPicker attribute indices
    public static final int UiViewsVOCPicker_uiViewsVOCPickerArray = 0;
    /**
     * The array and its text-size variants end at TextSizeLarge = 8, the last of nine entries.
     */
    public static final int UiViewsVOCPicker_uiViewsVOCPickerDividerColor = 1;
    public static final int UiViewsVOCPicker_uiViewsVOCPickerExtraText = 2;
    public static final int UiViewsVOCPicker_uiViewsVOCPickerExtraTextColor = 3;
    public static final int UiViewsVOCPicker_uiViewsVOCPickerExtraTextFontface = 4;
    public static final int UiViewsVOCPicker_uiViewsVOCPickerFontface = 5;
    public static final int UiViewsVOCPicker_uiViewsVOCPickerItemColor = 6;
    public static final int UiViewsVOCPicker_uiViewsVOCPickerTextSize = 7;
    public static final int UiViewsVOCPicker_uiViewsVOCPickerTextSizeLarge = 8;

    // UiViewsVOCRadioButton attribute indices
    public static final int UiViewsVOCRadioButton_android_fontFamily = 0;

    // UiViewsVOCRatingView attribute indices
    public static final int UiViewsVOCRatingView_fontface = 0;
    /**
     * The five ratingText entries sit at 2 to 6, so ratingTextN is at index N + 1. For example,
     * ratingText5 is at 6.
     */
    public static final int UiViewsVOCRatingView_rating = 1;
    public static final int UiViewsVOCRatingView_ratingText1 = 2;
    public static final int UiViewsVOCRatingView_ratingText2 = 3;
    public static final int UiViewsVOCRatingView_ratingText3 = 4;
    public static final int UiViewsVOCRatingView_ratingText4 = 5;
    public static final int UiViewsVOCRatingView_ratingText5 = 6;
    public static final int UiViewsVOCRatingView_ratingTextSize = 7;

    // UiViewsVOCRecyclerPicker attribute indices
    public static final int UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerCircular = 0;
    /**
     * Circular (0) and ShowDivider (4) sit among the color, font and size entries in ascending id
     * order.
     */
    public static final int UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerDividerColor = 1;
    public static final int UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerFlingSpeedFactor = 2;
    public static final int UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerFontface = 3;
    public static final int UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerShowDivider = 4;
    public static final int UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerTextColor = 5;
    public static final int UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerTextSize = 6;
    public static final int UiViewsVOCRecyclerPicker_uiViewsVOCRecyclerPickerTextSizeLarge = 7;

    // UiViewsVOCSingleRow attribute indices
    public static final int UiViewsVOCSingleRow_android_textSize = 0;
    /**
     * Positions 4 to 7 hold ids also found in UiViewsVOCVerticalLabelPair, but at different
     * indices there.
     */
    public static final int UiViewsVOCSingleRow_android_textColor = 1;
    public static final int UiViewsVOCSingleRow_android_text = 2;
    public static final int UiViewsVOCSingleRow_android_fontFamily = 3;
    public static final int UiViewsVOCSingleRow_uiViewsEndIcon = 4;
    public static final int UiViewsVOCSingleRow_uiViewsEndSwitch = 5;
    public static final int UiViewsVOCSingleRow_uiViewsStartIcon = 6;
    public static final int UiViewsVOCSingleRow_uiViewsStartIconSize = 7;

    // UiViewsVOCTimePicker attribute indices
    public static final int UiViewsVOCTimePicker_uiViewsVOCTimePickerDividerColor = 0;
    /**
     * MinuteStep is index 3, between the fontface and text color entries.
     */
    public static final int UiViewsVOCTimePicker_uiViewsVOCTimePickerFlingSpeedFactor = 1;
    public static final int UiViewsVOCTimePicker_uiViewsVOCTimePickerFontface = 2;
    public static final int UiViewsVOCTimePicker_uiViewsVOCTimePickerMinuteStep = 3;
    public static final int UiViewsVOCTimePicker_uiViewsVOCTimePickerTextColor = 4;
    public static final int UiViewsVOCTimePicker_uiViewsVOCTimePickerTextSize = 5;
    public static final int UiViewsVOCTimePicker_uiViewsVOCTimePickerTextSizeLarge = 6;

    // UiViewsVOCToggleableButton attribute indices
    public static final int UiViewsVOCToggleableButton_uiViewsVOCToggleableButtonFontface = 0;
    /**
     * Text is the middle entry of three.
     */
    public static final int UiViewsVOCToggleableButton_uiViewsVOCToggleableButtonText = 1;
    public static final int UiViewsVOCToggleableButton_uiViewsVOCToggleableButtonTextColor = 2;

    // UiViewsVOCToggleableInput attribute indices
    public static final int UiViewsVOCToggleableInput_hint = 0;
    /**
     * Each index follows the ascending id order of the array, not the attribute's role.
     */
    public static final int UiViewsVOCToggleableInput_text = 1;
    public static final int UiViewsVOCToggleableInput_title = 2;
    public static final int UiViewsVOCToggleableInput_uiViewsVOCToggleableInputFontface = 3;

    // UiViewsVOCVerticalLabelPair attribute indices
    public static final int UiViewsVOCVerticalLabelPair_uiViewsEndIcon = 0;
    /**
     * Three rows of four indices each, in the order fontFace, text, textColor, textSize. Row n
     * starts at 4n: row 1 at 4, row 2 at 8, row 3 at 12, so Row3textSize is 15.
     */
    public static final int UiViewsVOCVerticalLabelPair_uiViewsEndSwitch = 1;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsMultiline = 2;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsProgressColor = 3;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow1fontFace = 4;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow1text = 5;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow1textColor = 6;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow1textSize = 7;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow2fontFace = 8;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow2text = 9;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow2textColor = 10;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow2textSize = 11;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow3fontFace = 12;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow3text = 13;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow3textColor = 14;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsRow3textSize = 15;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsStartIcon = 16;
    public static final int UiViewsVOCVerticalLabelPair_uiViewsStartIconSize = 17;

    // UiViewsVOCWeekSelector attribute indices
    public static final int UiViewsVOCWeekSelector_uiViewsVOCWeekSelectorFontFace = 0;
    /**
     * Index 2 is the last valid position in the three-entry array.
     */
    public static final int UiViewsVOCWeekSelector_uiViewsVOCWeekSelectorSelectedButtonColor = 1;
    public static final int UiViewsVOCWeekSelector_uiViewsVOCWeekSelectorTitleColor = 2;

    // UiViewsVOCTextView attribute indices
    public static final int UiViewsVOCTextView_android_fontFamily = 0;
    /**
     * FontFamily at 0 pairs with the id shared across DotDecoratedTextView, RadioButton and
     * SingleRow.
     */
    public static final int UiViewsVOCTextView_uiViewsToCaps = 1;

    // ColorsTheme attribute indices
    public static final int ColorsTheme_uiViewsColorBusyButtonText = 0;
    /**
     * Nine indices, one for each consecutive entry of ColorsTheme.
     */
    public static final int ColorsTheme_uiViewsColorBusyProgressColor = 1;
    public static final int ColorsTheme_uiViewsColorButtonBackground = 2;
    public static final int ColorsTheme_uiViewsColorButtonText = 3;
    public static final int ColorsTheme_uiViewsColorClickable = 4;
    public static final int ColorsTheme_uiViewsColorDefaultText = 5;
    public static final int ColorsTheme_uiViewsColorListHeaderDivider = 6;
    public static final int ColorsTheme_uiViewsColorProgress = 7;
    public static final int ColorsTheme_uiViewsColorWarningColor = 8;
}
