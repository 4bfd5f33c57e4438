/*
 * Defines six default text styles and maps the many style names that screens read onto them. Every
 * base style shares TextStyles.fontFamily and TextStyles.lineHeightStyle. The three headings use a
 * line height of 1.2 times their font size, and the three body styles use 1.4 times. Each alias is
 * a getter, so a copy that replaces a base style also changes every alias that reads it.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Worked numbers: headingLarge at 28 sp gets 33.6 sp lines and -0.84 sp letter spacing, which is
 * -0.03 per sp of size. headingMedium uses the same ratio, 22 × -0.03 = -0.66. headingSmall uses
 * -0.02, so 18 × -0.02 = -0.36. The body styles keep spacing at 0.
 */
data class DlsTypography(
    val headingLarge: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 28.sp,
        lineHeight = 33.6.sp,
        letterSpacing = (-0.84).sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val headingMedium: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp,
        lineHeight = 26.4.sp,
        letterSpacing = (-0.66).sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val headingSmall: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 21.6.sp,
        letterSpacing = (-0.36).sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val bodyMedium: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 22.4.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val bodySmall: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 19.6.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val bodyMicro: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.8.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
) {
    // The names the screens read, each one of the styles above.
    val body: TextStyle get() = bodyMedium
    // label, caption, labelSmall and labelMedium all return bodyMicro, the 12 sp style.
    val label: TextStyle get() = bodyMicro
    val caption: TextStyle get() = bodyMicro
    val medium: TextStyle get() = bodyMedium
    val title: TextStyle get() = headingMedium
    val labelSmall: TextStyle get() = bodyMicro
    val heading: TextStyle get() = headingMedium
    val large: TextStyle get() = headingMedium
    val title1: TextStyle get() = headingLarge
    val bodyLarge: TextStyle get() = bodyMedium
    val evlaLio: TextStyle get() = bodyMedium
    // Calls emphasized() on every read with no caching, and buttonMedium does the same with
    // bodyMedium.
    val buttonSmall: TextStyle get() = bodySmall.emphasized()
    val buttonMedium: TextStyle get() = bodyMedium.emphasized()
    val labelMedium: TextStyle get() = bodyMicro
    val small: TextStyle get() = bodySmall
    val sectionHeader: TextStyle get() = headingSmall
    val header: TextStyle get() = headingMedium
    val headerMedium: TextStyle get() = headingMedium
    val headerDefault: TextStyle get() = headingMedium
    val subHeader: TextStyle get() = headingSmall
    val subtitle: TextStyle get() = headingSmall
    // Both resolve to headingMedium, 22 sp, as do title, header and labelLarge.
    val heading32: TextStyle get() = headingMedium
    val heading24: TextStyle get() = headingMedium
    val labelLarge: TextStyle get() = headingMedium
}
