package app.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing in dp: steps of 4 from 0 to 80, then sparse larger values. No token exists between the
 * listed ones, for example 84 or 88.
 */
object DlsSpacing {
    val space0 = 0.dp
    val space4 = 4.dp
    val space8 = 8.dp
    val space12 = 12.dp
    val space16 = 16.dp
    val space20 = 20.dp
    val space24 = 24.dp
    val space28 = 28.dp
    val space32 = 32.dp
    val space36 = 36.dp
    val space40 = 40.dp
    val space44 = 44.dp
    val space48 = 48.dp
    val space52 = 52.dp
    val space56 = 56.dp
    val space60 = 60.dp
    val space64 = 64.dp
    val space68 = 68.dp
    val space72 = 72.dp
    val space76 = 76.dp
    val space80 = 80.dp
    val space96 = 96.dp
    val space104 = 104.dp
    val space112 = 112.dp
    val space128 = 128.dp
    val space132 = 132.dp
    val space156 = 156.dp
    val space168 = 168.dp
    val space180 = 180.dp
    val space252 = 252.dp
    val space264 = 264.dp
    val space312 = 312.dp

    // Named tokens, by the same scale as the spacing of the design system (VolvoSpacing).
    val medium = 16.dp
    val small = 8.dp
    val large = 24.dp
    val iconSize = 24.dp
    val contentPadding = 16.dp
    val itemSpacing = 8.dp
    val horizontalPadding = 16.dp
    val regular = 16.dp
    val m = 16.dp
    val sectionSpacing = 24.dp
    val contentSpacing = 16.dp
    val extraSmall = 4.dp
    val cornerRadius = 8.dp
    val xLarge = 32.dp
    val lg = 24.dp
    val s = 8.dp
    val topPadding = 16.dp
    val verticalPadding = 16.dp
    val navigationBarHeight = 56.dp
    val space_medium = 16.dp
    val none = 0.dp
    val xs = 4.dp
    val itemGap = 8.dp
    val gap = 8.dp
    val sm = 8.dp
    val xl = 32.dp
    val horizontalMargin = 16.dp
    val inlineGap = 8.dp
    val iconGap = 8.dp
    val space_small = 8.dp
    val space_large = 24.dp
    val accessoryPadding = 16.dp
    val accessoryWidth = 24.dp
    val sideSpacing = 16.dp
    val edgePadding = 16.dp
    val horizontalSpacing = 16.dp
    val badgeMinWidth = 24.dp
    val badgeHorizontalPadding = 16.dp
    val xxs = 2.dp
    val indicatorBackgroundSize = 8.dp
    val smallIconSize = 16.dp
    val mediumIconSize = 24.dp
    val navigationElevation = 2.dp
    val dividerPadding = 16.dp
    val labelGap = 8.dp
    val actionPadding = 16.dp
    val xsmall = 4.dp
    val l = 24.dp
    val chipMinHeight = 160.dp
    val minHeight = 160.dp
    val iconPadding = 16.dp
    val subHeaderPadding = 16.dp
    val indicatorSize = 8.dp
    val pagePadding = 16.dp
    val subtitlePadding = 16.dp
    val badgeOffset = 8.dp
    val segmentWide = 16.dp
    val segmentNarrow = 16.dp
    val sideMargin = 16.dp
    val iconSmall = 16.dp
    val gradientHeight = 48.dp
    val footerSpacerHeight = 72.dp
    val thumbSize = 24.dp
    val tooltipHeight = 48.dp
    val tooltipPadding = 16.dp
    val tooltipMinWidth = 24.dp
    val elevation = 2.dp
    val md = 16.dp
    val dividerWidth = 1.dp
    val xxLarge = 40.dp
    val dotSpacing = 8.dp
    val spaceLarge = 24.dp
    val closeButtonTopPadding = 16.dp
    val indicatorBottomPadding = 16.dp
    val headerTop = 16.dp
    val headerBottom = 16.dp
    val contentBottomPadding = 16.dp
    val verticalSpacing = 8.dp
    val innerSpacing = 8.dp
    val spaceBelowTitle = 8.dp
    val bannerSpacing = 8.dp
    val listIndent = 8.dp
    val space08 = 8.dp
}
