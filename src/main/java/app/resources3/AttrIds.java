/*
 * Holds named int constants grouped by name prefix, with no methods and no behavior beyond class
 * initialization. The floatingSearch_ fields and the single-word fields from fontface to title are
 * blank finals that get their values in the static block at the end, while every uiViews field
 * carries its value inline. Both kinds read the same to callers, but only the inline ones are
 * compile-time constants that the compiler copies into calling code. Each value is written exactly
 * once and none depends on another, so the class holds no other state.
 */
package app.resources3;

/**
 * Being final it cannot be subclassed, and since every field is static, callers read the constants
 * through the class name without needing an instance.
 */
public final class AttrIds {

    /**
     * Declared without an initializer, so the compiler requires exactly one assignment to it in
     * the static block; dropping or doubling that assignment fails compilation rather than leaving
     * a zero at run time.
     */
    public final static int floatingSearch_searchBarWidth;

    public final static int floatingSearch_backgroundColor;
    
    public final static int floatingSearch_close_search_on_keyboard_dismiss;
    
    public final static int floatingSearch_searchSuggestionTextSize;
    
    public final static int floatingSearch_hideOverflowMenuWhenFocused;
    
    public final static int floatingSearch_dimBackground;
    
    public final static int floatingSearch_voiceRecHint;
    
    public final static int floatingSearch_dividerColor;
    
    public final static int floatingSearch_menu;
    
    public final static int floatingSearch_dismissOnOutsideTouch;
    
    public final static int floatingSearch_suggestionsListAnimDuration;
    
    public final static int floatingSearch_leftActionColor;
    
    public final static int floatingSearch_showMenuAction;
    
    public final static int floatingSearch_menuItemIconColor;
    
    public final static int floatingSearch_clearBtnColor;
    
    public final static int floatingSearch_searchHint;
    
    public final static int floatingSearch_actionMenuOverflowColor;
    
    public final static int floatingSearch_leftActionMode;
    
    public final static int floatingSearch_suggestionRightIconColor;
    
    public final static int floatingSearch_viewTextColor;
    
    public final static int floatingSearch_hintTextColor;
    
    public final static int floatingSearch_searchBarMarginLeft;
    
    public final static int floatingSearch_showVoiceInput;
    
    public final static int floatingSearch_searchBarMarginTop;
    
    public final static int floatingSearch_showSearchKey;
    
    public final static int floatingSearch_showOverFlowMenu;
    
    public final static int floatingSearch_searchBarMarginRight;
    
    /**
     * Last of the floatingSearch_ fields; the static block gives the 28 of them the values
     * 2130969231 through 2130969258 with none repeated, ascending in alphabetical order of the
     * name part after the prefix, e.g. actionMenuOverflowColor gets 2130969231 and voiceRecHint
     * gets 2130969258.
     */
    public final static int floatingSearch_showMoveSuggestionUp;

    /**
     * The blank finals from here to title are assigned after the floatingSearch_ ones, in an order
     * unrelated to this declaration order, which is harmless because no assignment reads another
     * field.
     */
    public final static int fontface;

    public final static int hint;

    public final static int minutesList;

    /**
     * Assigned 2130969858, four below ratingText1, so it sits outside the ratingText run.
     */
    public final static int rating;

    /**
     * ratingText1 to ratingText5 are assigned the consecutive values 2130969862 to 2130969866, so
     * ratingTextN equals ratingText1 + N - 1 for N from 1 to 5, even though the static block sets
     * them out of order.
     */
    public final static int ratingText1;

    public final static int ratingText2;

    public final static int ratingText3;

    public final static int ratingText4;

    public final static int ratingText5;

    /**
     * Assigned 2130969867, one past ratingText5.
     */
    public final static int ratingTextSize;

    public final static int text;

    public final static int title;

    /**
     * From here to the end each field has a constant initializer, making it a compile-time
     * constant: the compiler copies the number into every class that reads it, so changing a value
     * here needs those classes recompiled, and such constants may serve as switch case labels,
     * which the blank finals above cannot.
     */
    public final static int uiViewsColorBusyButtonText = 2130970284;

    public final static int uiViewsColorBusyProgressColor = 2130970285;

    public final static int uiViewsColorButtonBackground = 2130970286;

    public final static int uiViewsColorButtonText = 2130970287;

    public final static int uiViewsColorClickable = 2130970288;

    public final static int uiViewsColorDefaultText = 2130970289;

    public final static int uiViewsColorListHeaderDivider = 2130970290;

    public final static int uiViewsColorProgress = 2130970291;

    public final static int uiViewsColorWarningColor = 2130970292;

    public final static int uiViewsCustomUIStyle = 2130970293;

    public final static int uiViewsDividerColor = 2130970294;

    public final static int uiViewsDotColor = 2130970295;

    public final static int uiViewsEndIcon = 2130970296;

    public final static int uiViewsEndSwitch = 2130970297;

    public final static int uiViewsIcon = 2130970299;

    public final static int uiViewsLeftFontFace = 2130970300;

    public final static int uiViewsMultiline = 2130970301;

    public final static int uiViewsNoOfChildren = 2130970302;

    public final static int uiViewsProgressColor = 2130970306;

    public final static int uiViewsRightClickableTextColor = 2130970308;

    public final static int uiViewsRightFontFace = 2130970309;

    public final static int uiViewsRightText = 2130970310;

    public final static int uiViewsRightTextColor = 2130970311;

    /**
     * Each of the three rows has fontFace, text, textColor and textSize on four consecutive
     * values, e.g. Row1 runs 2130970312 to 2130970315 and Row3 ends the group at 2130970323.
     */
    public final static int uiViewsRow1fontFace = 2130970312;

    public final static int uiViewsRow1text = 2130970313;

    public final static int uiViewsRow1textColor = 2130970314;

    public final static int uiViewsRow1textSize = 2130970315;

    public final static int uiViewsRow2fontFace = 2130970316;

    public final static int uiViewsRow2text = 2130970317;

    public final static int uiViewsRow2textColor = 2130970318;

    public final static int uiViewsRow2textSize = 2130970319;

    public final static int uiViewsRow3fontFace = 2130970320;

    public final static int uiViewsRow3text = 2130970321;

    public final static int uiViewsRow3textColor = 2130970322;

    public final static int uiViewsRow3textSize = 2130970323;

    public final static int uiViewsStartIcon = 2130970324;

    public final static int uiViewsStartIconSize = 2130970325;

    /**
     * The four sub-row texts each take four consecutive values in the order text, color, fontface,
     * size, so SubRow1Text1 spans 2130970326 to 2130970329 and SubRow2Text2 ends at 2130970341.
     */
    public final static int uiViewsSubRow1Text1 = 2130970326;

    public final static int uiViewsSubRow1Text1Color = 2130970327;

    public final static int uiViewsSubRow1Text1Fontface = 2130970328;

    public final static int uiViewsSubRow1Text1Size = 2130970329;

    public final static int uiViewsSubRow1Text2 = 2130970330;

    public final static int uiViewsSubRow1Text2Color = 2130970331;

    public final static int uiViewsSubRow1Text2Fontface = 2130970332;

    public final static int uiViewsSubRow1Text2Size = 2130970333;

    public final static int uiViewsSubRow2Text1 = 2130970334;

    public final static int uiViewsSubRow2Text1Color = 2130970335;

    public final static int uiViewsSubRow2Text1Fontface = 2130970336;

    public final static int uiViewsSubRow2Text1Size = 2130970337;

    public final static int uiViewsSubRow2Text2 = 2130970338;

    public final static int uiViewsSubRow2Text2Color = 2130970339;

    public final static int uiViewsSubRow2Text2Fontface = 2130970340;

    public final static int uiViewsSubRow2Text2Size = 2130970341;

    public final static int uiViewsSubtitleText = 2130970342;

    public final static int uiViewsSubtitleTextColor = 2130970343;

    public final static int uiViewsSubtitleTextFontface = 2130970344;

    public final static int uiViewsSubtitleTextSize = 2130970345;

    public final static int uiViewsTitleText = 2130970346;

    public final static int uiViewsTitleTextColor = 2130970347;

    public final static int uiViewsTitleTextFontface = 2130970348;

    public final static int uiViewsTitleTextSize = 2130970349;

    public final static int uiViewsToCaps = 2130970350;

    public final static int uiViewsVOCEditTextFontface = 2130970351;

    public final static int uiViewsVOCExpandableEditTextFontface = 2130970352;

    /**
     * The minute picker fields take 2130970353 to 2130970360 in a row, directly after the two edit
     * text fontface fields.
     */
    public final static int uiViewsVOCMinutePickerDataArray = 2130970353;

    public final static int uiViewsVOCMinutePickerDividerColor = 2130970354;

    public final static int uiViewsVOCMinutePickerFlingSpeedFactor = 2130970355;

    public final static int uiViewsVOCMinutePickerFontface = 2130970356;

    public final static int uiViewsVOCMinutePickerTextColor = 2130970357;

    public final static int uiViewsVOCMinutePickerTextSize = 2130970358;

    public final static int uiViewsVOCMinutePickerTextSizeLarge = 2130970359;

    public final static int uiViewsVOCMinutePickerUnitText = 2130970360;

    public final static int uiViewsVOCPickerArray = 2130970361;

    public final static int uiViewsVOCPickerDividerColor = 2130970362;

    public final static int uiViewsVOCPickerExtraText = 2130970363;

    public final static int uiViewsVOCPickerExtraTextColor = 2130970364;

    public final static int uiViewsVOCPickerExtraTextFontface = 2130970365;

    public final static int uiViewsVOCPickerFontface = 2130970366;

    public final static int uiViewsVOCPickerItemColor = 2130970367;

    public final static int uiViewsVOCPickerTextSize = 2130970368;

    public final static int uiViewsVOCPickerTextSizeLarge = 2130970369;

    public final static int uiViewsVOCRecyclerPickerCircular = 2130970370;

    public final static int uiViewsVOCRecyclerPickerDividerColor = 2130970371;

    public final static int uiViewsVOCRecyclerPickerFlingSpeedFactor = 2130970372;

    public final static int uiViewsVOCRecyclerPickerFontface = 2130970373;

    public final static int uiViewsVOCRecyclerPickerShowDivider = 2130970374;

    public final static int uiViewsVOCRecyclerPickerTextColor = 2130970375;

    public final static int uiViewsVOCRecyclerPickerTextSize = 2130970376;

    public final static int uiViewsVOCRecyclerPickerTextSizeLarge = 2130970377;

    /**
     * The time picker fields run 2130970378 to 2130970384 with no gaps.
     */
    public final static int uiViewsVOCTimePickerDividerColor = 2130970378;

    public final static int uiViewsVOCTimePickerFlingSpeedFactor = 2130970379;

    public final static int uiViewsVOCTimePickerFontface = 2130970380;

    public final static int uiViewsVOCTimePickerMinuteStep = 2130970381;

    public final static int uiViewsVOCTimePickerTextColor = 2130970382;

    public final static int uiViewsVOCTimePickerTextSize = 2130970383;

    public final static int uiViewsVOCTimePickerTextSizeLarge = 2130970384;

    public final static int uiViewsVOCToggleableButtonFontface = 2130970385;

    public final static int uiViewsVOCToggleableButtonText = 2130970386;

    public final static int uiViewsVOCToggleableButtonTextColor = 2130970387;

    public final static int uiViewsVOCToggleableInputFontface = 2130970388;

    public final static int uiViewsVOCWeekSelectorFontFace = 2130970389;

    public final static int uiViewsVOCWeekSelectorSelectedButtonColor = 2130970390;

    /**
     * Last field; across the uiViews group the values rise strictly from 2130970284 at the top to
     * 2130970391 here, so no two of them are equal.
     */
    public final static int uiViewsVOCWeekSelectorTitleColor = 2130970391;

    static {
        // Runs once, when the class is initialized on first use, so the blank finals hold their
        // values before any outside code can read them; the assignments follow no particular order
        // because none depends on another.
        floatingSearch_searchBarWidth = 2130969247;

        floatingSearch_backgroundColor = 2130969232;
        
        floatingSearch_close_search_on_keyboard_dismiss = 2130969234;
        
        floatingSearch_searchSuggestionTextSize = 2130969249;
        
        floatingSearch_hideOverflowMenuWhenFocused = 2130969238;
        
        floatingSearch_dimBackground = 2130969235;
        
        floatingSearch_voiceRecHint = 2130969258;
        
        floatingSearch_dividerColor = 2130969237;
        
        floatingSearch_menu = 2130969242;
        
        floatingSearch_dismissOnOutsideTouch = 2130969236;
        
        floatingSearch_suggestionsListAnimDuration = 2130969256;
        
        floatingSearch_leftActionColor = 2130969240;
        
        floatingSearch_showMenuAction = 2130969250;
        
        floatingSearch_menuItemIconColor = 2130969243;
        
        floatingSearch_clearBtnColor = 2130969233;
        
        floatingSearch_searchHint = 2130969248;
        
        floatingSearch_actionMenuOverflowColor = 2130969231;
        
        floatingSearch_leftActionMode = 2130969241;
        
        floatingSearch_suggestionRightIconColor = 2130969255;
        
        floatingSearch_viewTextColor = 2130969257;
        
        floatingSearch_hintTextColor = 2130969239;
        
        floatingSearch_searchBarMarginLeft = 2130969244;
        
        floatingSearch_showVoiceInput = 2130969254;
        
        floatingSearch_searchBarMarginTop = 2130969246;
        
        floatingSearch_showSearchKey = 2130969253;
        
        floatingSearch_showOverFlowMenu = 2130969252;
        
        floatingSearch_searchBarMarginRight = 2130969245;
        
        floatingSearch_showMoveSuggestionUp = 2130969251;
        
        // The rest of the block assigns the non-prefixed fields; title gets the largest value of
        // them although it is set first.
        title = 2130970214;
        
        ratingText1 = 2130969862;
        
        ratingText4 = 2130969865;
        
        ratingText5 = 2130969866;
        
        ratingText2 = 2130969863;
        
        ratingText3 = 2130969864;
        
        rating = 2130969858;
        
        ratingTextSize = 2130969867;
        
        minutesList = 2130969708;
        
        hint = 2130969334;
        
        text = 2130970113;
        
        // Last assignment; once the block finishes every blank final in the class has been given a
        // value.
        fontface = 2130969294;
    }

}
