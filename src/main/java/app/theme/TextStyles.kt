package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import com.galrebex.torravan.theme.VolvoNovumFontFamily

/**
 * The font, line height style and typography CompositionLocal that the DLS styles share, and the
 * calls that turn a typography token into the TextStyle a Text takes. A token is already a
 * TextStyle, so most calls hand it back as it is; emphasized and bold give it the emphasised
 * weight.
 */
object TextStyles {
    val fontFamily: FontFamily = VolvoNovumFontFamily

    /** Centres the text in its line height without trimming, so every line is as tall as set. */
    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    )

    val localTypography: ProvidableCompositionLocal<DlsTypography> = staticCompositionLocalOf { DlsTypography() }

    val title: TextStyle get() = DlsTypography().headingMedium

    fun getFont(): FontFamily = fontFamily

    fun toTextStyle(textStyle: TextStyle): TextStyle = textStyle

    fun textStyle(style: TextStyle): TextStyle = style

    fun styleOf(style: TextStyle): TextStyle = style

    fun style(style: TextStyle): TextStyle = style

    fun get(style: TextStyle): TextStyle = style

    fun resolve(style: TextStyle): TextStyle = style

    fun adjusted(textStyle: TextStyle): TextStyle = textStyle

    fun volvoStyle(weight: TextStyle): TextStyle = weight

    fun from(style: TextStyle): TextStyle = style

    fun from(color: Color): TextStyle = DlsTypography().bodyMedium.copy(color = color)

    fun title(style: TextStyle): TextStyle = style

    fun titleStyle(style: TextStyle): TextStyle = style

    fun toTitleStyle(style: TextStyle): TextStyle = style

    fun titleM(style: TextStyle): TextStyle = style

    fun headline(style: TextStyle): TextStyle = style

    fun heading(style: TextStyle): TextStyle = style

    fun forHeader(style: TextStyle): TextStyle = style

    fun h2(style: TextStyle): TextStyle = style

    fun h3(style: TextStyle): TextStyle = style

    fun h500(style: TextStyle): TextStyle = style

    fun body(style: TextStyle): TextStyle = style

    fun bodyM(style: TextStyle): TextStyle = style

    fun secondary(style: TextStyle): TextStyle = style

    fun monthSeparator(style: TextStyle): TextStyle = style

    fun action(typography: TextStyle): TextStyle = typography

    fun actionStyle(style: TextStyle): TextStyle = style

    fun activeStatus(style: TextStyle): TextStyle = emphasized(style)

    fun emphasized(style: TextStyle): TextStyle = style.emphasized()

    fun bold(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)
}

/** This style with the emphasised (medium) weight. */
fun TextStyle.emphasized(): TextStyle = copy(fontWeight = FontWeight.Medium)

val TextStyle.emphasized: TextStyle get() = emphasized()

fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)

val TextStyle.bold: TextStyle get() = bold()

fun TextStyle.toTextStyle(): TextStyle = this

val TextStyle.toTextStyle: TextStyle get() = this

fun TextStyle.textStyle(): TextStyle = this

val TextStyle.textStyle: TextStyle get() = this

fun TextStyle.toTitleStyle(): TextStyle = this

val TextStyle.toTitleStyle: TextStyle get() = this

fun TextStyle.asTextStyle(): TextStyle = this

val TextStyle.asTextStyle: TextStyle get() = this

/** The same calls, taking the style as an argument. */
@JvmName("emphasizedOf")
fun emphasized(style: TextStyle): TextStyle = style.emphasized()

@JvmName("toTextStyleOf")
fun toTextStyle(style: TextStyle): TextStyle = style

@JvmName("textStyleOf")
fun textStyle(style: TextStyle): TextStyle = style

@JvmName("toTitleStyleOf")
fun toTitleStyle(style: TextStyle): TextStyle = style

@JvmName("asTextStyleOf")
fun asTextStyle(style: TextStyle): TextStyle = style

fun pinLabelStyle(style: TextStyle): TextStyle = style
