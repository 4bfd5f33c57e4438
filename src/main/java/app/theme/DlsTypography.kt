package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * All defaults share one font family and line height style. Line height is 1.2 × size for headings
 * (28 → 33.6) and 1.4 × size for body (16 → 22.4). Letter spacing is -0.03 × size for large and
 * medium headings (28 → -0.84), -0.02 × size for small (18 → -0.36), and zero for body.
 */
data class DlsTypography(
    val headingLarge: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.d(),
        fontSize = 28.sp,
        lineHeight = 33.6.sp,
        letterSpacing = (-0.84).sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val headingMedium: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.f(),
        fontSize = 22.sp,
        lineHeight = 26.4.sp,
        letterSpacing = (-0.66).sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val headingSmall: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.f(),
        fontSize = 18.sp,
        lineHeight = 21.6.sp,
        letterSpacing = (-0.36).sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val bodyMedium: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.f(),
        fontSize = 16.sp,
        lineHeight = 22.4.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val bodySmall: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.f(),
        fontSize = 14.sp,
        lineHeight = 19.6.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
    val bodyMicro: TextStyle = TextStyle(
        fontFamily = TextStyles.fontFamily,
        fontWeight = FontWeight.f(),
        fontSize = 12.sp,
        lineHeight = 16.8.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = TextStyles.lineHeightStyle,
    ),
)
