/*
 * Holds the app's text styles as one immutable object: seven base TextStyles in the Volvo Novum
 * family with a fixed size and line height, then a long run of alias properties. Each alias is
 * either one of the bases or a base passed through emphasise(). Callers can reach a style as a
 * property, through a same-named getter function such as body(), or through the self-returning
 * text and typography properties, so typography.text.body and body() give the same value. Nothing
 * is computed at use time, because every value is set when the object is constructed.
 */
package com.galrebex.torravan.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Seven base styles in the Volvo Novum family; every other name is one of them, or one of them
 * with the emphasised weight.
 */
@Immutable
class VolvoTypography {
    /**
     * headingLarge is the only base with the light weight; the other six use the normal weight.
     * Sizes run from 28 sp here down to 12 sp for caption, and each line height sits four to eight
     * sp above its size.
     */
    val headingLarge: TextStyle = TextStyle(fontFamily = VolvoNovumFontFamily, fontWeight = FontWeight.Light, fontSize = 28.sp, lineHeight = 36.sp)
    val headingMedium: TextStyle = TextStyle(fontFamily = VolvoNovumFontFamily, fontWeight = FontWeight.Normal, fontSize = 22.sp, lineHeight = 28.sp)
    val headingSmall: TextStyle = TextStyle(fontFamily = VolvoNovumFontFamily, fontWeight = FontWeight.Normal, fontSize = 18.sp, lineHeight = 24.sp)
    /**
     * bodyLarge has the same 18 sp size as headingSmall but a 26 sp line height, so aliases of the
     * two are not interchangeable.
     */
    val bodyLarge: TextStyle = TextStyle(fontFamily = VolvoNovumFontFamily, fontWeight = FontWeight.Normal, fontSize = 18.sp, lineHeight = 26.sp)
    val body: TextStyle = TextStyle(fontFamily = VolvoNovumFontFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp)
    val bodySmall: TextStyle = TextStyle(fontFamily = VolvoNovumFontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)
    val caption: TextStyle = TextStyle(fontFamily = VolvoNovumFontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
    /**
     * Each of these functions returns the property of the same name, which Kotlin allows. Because
     * the call only reads the field, it works even when the property is declared further down, as
     * title is.
     */
    fun body(): TextStyle = body
    fun caption(): TextStyle = caption
    fun title(): TextStyle = title
    /**
     * Property initializers run top to bottom, so each alias must come after the base it names,
     * and here all seven bases are declared first. An alias holds that same TextStyle: title,
     * heading and headline are all headingMedium, 22 sp on a 28 sp line.
     */
    val title: TextStyle = headingMedium
    fun heading(): TextStyle = heading
    val heading: TextStyle = headingMedium
    val label: TextStyle = caption
    fun headline(): TextStyle = headline
    val headline: TextStyle = headingMedium
    val subtitle: TextStyle = headingSmall
    val paragraphMedium: TextStyle = body
    fun body1(): TextStyle = body1
    val body1: TextStyle = body
    val bodyMedium: TextStyle = body
    val footnote: TextStyle = caption
    fun b1(): TextStyle = b1
    /**
     * Each emphasised alias calls emphasise() on its base once, at construction. b1, button, link,
     * bodyBold and the rest each keep the result of their own call.
     */
    val b1: TextStyle = body.emphasise()
    fun body2(): TextStyle = body2
    val body2: TextStyle = body
    val button: TextStyle = body.emphasise()
    fun bodyText(): TextStyle = bodyText
    val bodyText: TextStyle = body
    val primary: TextStyle = body
    val header: TextStyle = headingMedium
    val link: TextStyle = body.emphasise()
    val secondary: TextStyle = bodySmall
    val sectionTitle: TextStyle = headingSmall
    val bodyBold: TextStyle = body.emphasise()
    val headingS: TextStyle = headingSmall
    val callout: TextStyle = headingMedium
    val bodyStrong: TextStyle = body.emphasise()
    val bodyM: TextStyle = body
    val titleMedium: TextStyle = headingMedium
    val bodySmallRegular: TextStyle = bodySmall
    val headline4: TextStyle = headingSmall
    val unitText: TextStyle = caption
    val description: TextStyle = bodySmall
    val price: TextStyle = headingMedium
    /**
     * FontSize16Line24Regular is body: 16 sp text on a 24 sp line at normal weight.
     */
    val FontSize16Line24Regular: TextStyle = body
    val display: TextStyle = headingLarge
    val caption1: TextStyle = caption
    val title4: TextStyle = headingSmall
    val largeBody: TextStyle = bodyLarge
    val h2: TextStyle = headingMedium
    val displayMedium: TextStyle = headingLarge
    val headline3: TextStyle = headingMedium
    val b14b: TextStyle = body.emphasise()
    /**
     * b12m is built from body, so it renders at 16 sp, the same as b14b.
     */
    val b12m: TextStyle = body.emphasise()
    val titleStyle: TextStyle = headingMedium
    val sectionHeader: TextStyle = headingSmall
    val captionBoldSm: TextStyle = caption.emphasise()
    val subheader: TextStyle = headingSmall
    val emphasis: TextStyle = body.emphasise()
    val labelExtraLarge: TextStyle = headingMedium
    val subheadline: TextStyle = headingSmall
    fun messageText(): TextStyle = messageText
    val messageText: TextStyle = bodySmall
    val listPrimary: TextStyle = body
    val section: TextStyle = headingSmall
    val body3: TextStyle = body
    val headingL: TextStyle = headingLarge
    val base: TextStyle = body
    fun default(): TextStyle = default
    val default: TextStyle = body
    val paragraph: TextStyle = body
    val m: TextStyle = body
    val listTitle: TextStyle = headingSmall
    val support: TextStyle = caption
    fun secondaryText(): TextStyle = secondaryText
    val secondaryText: TextStyle = bodySmall
    val subHeader: TextStyle = headingSmall
    val labelText: TextStyle = caption
    val bodyStyle: TextStyle = body
    val mapPinLabel: TextStyle = caption
    val medium: TextStyle = body
    val subtitle3: TextStyle = headingSmall
    val button1: TextStyle = body.emphasise()
    val bodyS: TextStyle = bodySmall
    val t1: TextStyle = body
    val contextual: TextStyle = bodySmall
    val bold: TextStyle = body.emphasise()
    val infoBoxBold: TextStyle = bodySmall.emphasise()
    fun title2(): TextStyle = title2
    val title2: TextStyle = headingMedium
    val s: TextStyle = bodySmall
    val header5: TextStyle = headingSmall
    val subheading: TextStyle = headingSmall
    val headingBold01: TextStyle = headingMedium.emphasise()
    val headingRegular01: TextStyle = headingMedium
    val typographyTitle07: TextStyle = headingMedium
    val sub1: TextStyle = headingSmall
    val bodyEmphasized: TextStyle = body.emphasise()
    val labelLarge: TextStyle = headingMedium
    val displayLarge: TextStyle = headingLarge
    /**
     * displayLarge, displayMedium and displaySmall all resolve to headingLarge at 28 sp; the size
     * words in alias names do not change the size.
     */
    val displaySmall: TextStyle = headingLarge
    val textStyle: TextStyle = body
    val Tertiary2: TextStyle = bodySmall
    val heatingLevel: TextStyle = body
    val bodyMediumEmphasized: TextStyle = body.emphasise()
    val textSecondary: TextStyle = bodySmall
    val secondaryHeading6: TextStyle = headingMedium
    val primarySubtitle1: TextStyle = headingSmall
    val actionSmall: TextStyle = bodySmall.emphasise()
    val action: TextStyle = body.emphasise()
    val buttonSmall: TextStyle = bodySmall.emphasise()
    val buttonMedium: TextStyle = body.emphasise()
    val badgeLabel: TextStyle = caption
    val typographyBody: TextStyle = body
    val h300: TextStyle = headingMedium
    val labelLargeBold: TextStyle = headingMedium.emphasise()
    val b2Positive: TextStyle = body.emphasise()
    val listItem: TextStyle = body
    val textStyles: TextStyle = body
    val bodyLead: TextStyle = bodyLarge
    val message: TextStyle = bodySmall
    val footer: TextStyle = caption
    val h4: TextStyle = headingSmall
    val header2: TextStyle = headingMedium
    val titleSmall: TextStyle = headingSmall
    val listTextContent: TextStyle = body
    val title5: TextStyle = headingSmall
    fun primaryText(): TextStyle = primaryText
    val primaryText: TextStyle = body
    val paragraphLargeEmphasis: TextStyle = bodyLarge.emphasise()
    val valueText: TextStyle = headingMedium
    fun primaryRegular(): TextStyle = primaryRegular
    val primaryRegular: TextStyle = body
    fun secondaryRegular(): TextStyle = secondaryRegular
    val secondaryRegular: TextStyle = bodySmall
    val largeHeading: TextStyle = headingLarge
    val calloutRegular: TextStyle = headingMedium
    val headingH2: TextStyle = headingMedium
    val footNoteRegular: TextStyle = caption
    val textStyleMD2: TextStyle = body
    val h6Light: TextStyle = headingSmall
    fun blackHigh(): TextStyle = blackHigh
    val blackHigh: TextStyle = body
    val large: TextStyle = headingMedium
    val small: TextStyle = bodySmall
    val bodyBase: TextStyle = body
    val xs12pt: TextStyle = caption
    val bodyLargeBold: TextStyle = bodyLarge.emphasise()
    val codeStyle: TextStyle = body
    val headerTitle: TextStyle = headingMedium
    val titleL: TextStyle = headingLarge
    val headerSmall: TextStyle = headingSmall
    val disclaimerReg: TextStyle = caption
    val headerStatus: TextStyle = headingMedium
    val headline6: TextStyle = headingSmall
    val textStyle20: TextStyle = body
    val textStyle16: TextStyle = body
    val paragraph4: TextStyle = body
    /**
     * text and typography return this same object, so chains such as typography.text.caption reach
     * the fields above without building anything new.
     */
    val text: VolvoTypography get() = this
    val typography: VolvoTypography get() = this
}
