/*
 * Gives composable code one object for reading the current colour scheme, typography and spacing,
 * and a VolvoTheme composable that installs them. Every colour-typed property and function returns
 * LocalColors.current, and every typography-typed one returns LocalTypography.current, so each
 * yields whatever the nearest enclosing provider supplied. Spacing reads return the VolvoSpacing
 * object, and the dp fields are constants, so neither depends on composition. The wrapper function
 * has to enclose content before colour or typography reads reflect it. The ripple configuration
 * also reads colours, so it must be obtained inside that wrapper too.
 */
package com.galrebex.torravan.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp
import com.galrebex.uicompose.theme.ColorMode

/**
 * Entry point for reading the design system's values from Compose: colours and typography come
 * from the CompositionLocals that DlsTheme provides, spacing is fixed. The other names read the
 * same three sets under the names the screens use.
 */
@Stable
object VolvoTheme {
    val colors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val colorScheme: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val color: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val extendedColors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val statusColors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val colorPalette: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val dalraLix: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val colorSet: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val palette: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val colorTokens: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val appColors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val semanticColors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val accentColors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val colorSemantic: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    /**
     * Without the renamed getter, Colors and colors would both compile to a JVM method named
     * getColors and the object would not compile; TextStyles and Spacing below are renamed for the
     * same reason.
     */
    @get:JvmName("getColorsUpper")
    val Colors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val dlsColors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val colorSchemeOther: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val brandColors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val accents: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val indicatorColors: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val highlights: VolvoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    /**
     * Unlike its neighbours, this reads the LocalColors from the uicompose theme package, fully
     * qualified so it is not confused with this package's LocalColors, and its type is ColorMode
     * rather than the scheme.
     */
    val colorMode: ColorMode
        @Composable
        @ReadOnlyComposable
        get() = com.galrebex.uicompose.theme.LocalColors.current

    /**
     * Typography reads follow the colour pattern: every name from here down returns
     * LocalTypography.current, the one VolvoTypography supplied by the nearest provider.
     */
    val typography: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val typeface: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val textStyles: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val fonts: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val type: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val typographies: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val textStyle: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val semanticTypography: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val fontFamilies: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val typographyScheme: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val typographyStyles: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val styles: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val typePalette: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    @get:JvmName("getTextStylesUpper")
    val TextStyles: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val TYPOGRAPHY: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val appTypography: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val typo: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val typeStyles: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val typographyTokens: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val globalTypography: VolvoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    /**
     * Spacing reads are plain getters, not composable, so they also work outside composition; each
     * returns the VolvoSpacing object itself, and none of them varies with dark mode or with the
     * provider.
     */
    val spacing: VolvoSpacing get() = VolvoSpacing

    val dimens: VolvoSpacing get() = VolvoSpacing

    val dimensions: VolvoSpacing get() = VolvoSpacing

    val spacings: VolvoSpacing get() = VolvoSpacing

    val dimension: VolvoSpacing get() = VolvoSpacing

    val spaces: VolvoSpacing get() = VolvoSpacing

    val space: VolvoSpacing get() = VolvoSpacing

    val spacers: VolvoSpacing get() = VolvoSpacing

    val sizes: VolvoSpacing get() = VolvoSpacing

    val layoutSpecs: VolvoSpacing get() = VolvoSpacing

    val parameters: VolvoSpacing get() = VolvoSpacing

    @get:JvmName("getSpacingUpper")
    val Spacing: VolvoSpacing get() = VolvoSpacing

    val size: VolvoSpacing get() = VolvoSpacing

    val grids: VolvoSpacing get() = VolvoSpacing

    val shapes: VolvoSpacing get() = VolvoSpacing

    val layout: VolvoSpacing get() = VolvoSpacing

    val padding: VolvoSpacing get() = VolvoSpacing

    val measure: VolvoSpacing get() = VolvoSpacing

    val paddings: VolvoSpacing get() = VolvoSpacing

    val spacingPalette: VolvoSpacing get() = VolvoSpacing

    val appSpacing: VolvoSpacing get() = VolvoSpacing

    val dp: VolvoSpacing get() = VolvoSpacing

    val margins: VolvoSpacing get() = VolvoSpacing

    val dlsSpacing: VolvoSpacing get() = VolvoSpacing

    val spacer: VolvoSpacing get() = VolvoSpacing

    val dlsDimensions: VolvoSpacing get() = VolvoSpacing

    val vdps: VolvoSpacing get() = VolvoSpacing

    val layoutSize: VolvoSpacing get() = VolvoSpacing

    val int: VolvoSpacing get() = VolvoSpacing

    val corner: VolvoSpacing get() = VolvoSpacing

    val baseSpacing: VolvoSpacing get() = VolvoSpacing

    val gridSpacing: VolvoSpacing get() = VolvoSpacing

    val dimensionSemantic: VolvoSpacing get() = VolvoSpacing

    val sizing: VolvoSpacing get() = VolvoSpacing

    val semanticSpacing: VolvoSpacing get() = VolvoSpacing

    val spaceScheme: VolvoSpacing get() = VolvoSpacing

    /**
     * These return the object itself, so a chain such as VolvoTheme.current.colors reaches the
     * same members as VolvoTheme.colors.
     */
    val current: VolvoTheme get() = this
    val INSTANCE: VolvoTheme get() = this
    val instance: VolvoTheme get() = this
    val theme: VolvoTheme get() = this

    /**
     * The dp fields are fixed when the object is initialised and do not follow the theme. Several
     * share a value: screenPadding, gutter, dimension16, space16, m, md and horizontalPadding are
     * all 16.dp, yet each is a separate field, so editing one leaves the others unchanged.
     */
    val screenPadding = 16.dp

    val bottomSpacing = 8.dp

    val gutter = 16.dp

    val dimension16 = 16.dp

    val dimension24 = 24.dp

    val dimension4 = 4.dp

    val space24 = 24.dp

    val space16 = 16.dp

    /**
     * The size-letter fields run xs 4.dp, s and small 8.dp, m and md 16.dp, l, lg and large 24.dp,
     * and xl 32.dp.
     */
    val xl = 32.dp

    val small = 8.dp

    val large = 24.dp

    val m = 16.dp

    val lg = 24.dp

    val md = 16.dp

    val l = 24.dp

    val s = 8.dp

    val xs = 4.dp

    val horizontalPadding = 16.dp

    val sectionPadding = 24.dp

    val itemSpacing = 8.dp

    val sectionTopPadding = 24.dp

    /**
     * These function forms of the spacing and theme reads return the same objects as the
     * properties and need no composition.
     */
    fun current(): VolvoSpacing = VolvoSpacing

    fun defaults(): VolvoSpacing = VolvoSpacing

    fun spacing(): VolvoSpacing = VolvoSpacing

    fun dimensions(): VolvoSpacing = VolvoSpacing

    fun dimens(): VolvoSpacing = VolvoSpacing

    fun layoutSize(): VolvoSpacing = VolvoSpacing

    fun theme(): VolvoTheme = this

    @Composable
    @ReadOnlyComposable
    fun colors(): VolvoColorScheme = LocalColors.current

    @Composable
    @ReadOnlyComposable
    fun color(): VolvoColorScheme = LocalColors.current

    /**
     * The JVM name is changed because the colors property's getter already compiles to getColors;
     * Kotlin callers still write getColors().
     */
    @Composable
    @ReadOnlyComposable
    @JvmName("readColors")
    fun getColors(): VolvoColorScheme = LocalColors.current

    @Composable
    @ReadOnlyComposable
    fun colorSystem(): VolvoColorScheme = LocalColors.current

    @Composable
    @ReadOnlyComposable
    fun typography(): VolvoTypography = LocalTypography.current

    @Composable
    @ReadOnlyComposable
    fun getCurrentColors(): VolvoColorScheme = LocalColors.current
}

/**
 * Applies the design system to [content]; the same as DlsTheme, but follows the system's dark
 * setting unless told otherwise.
 */
@Composable
fun VolvoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme's default is evaluated in the caller's composition through isSystemInDarkTheme,
    // which reads the configuration, so a system switch recomposes with the new value unless an
    // explicit argument is passed; picking the scheme itself is left to DlsTheme.
    DlsTheme(darkTheme = darkTheme, content = content)
}

/**
 * Ripples in the current content colour, at the alpha the ripple library picks for a light or
 * dark scheme.
 */
@OptIn(ExperimentalMaterialApi::class)
internal val VolvoRippleTheme: RippleConfiguration
    /**
     * The getter is composable and builds a new configuration on each read from the current
     * scheme's surface.onSurface, so it must be read under a provider of LocalColors. Only the
     * colour is passed, and the OptIn is required because RippleConfiguration in the material
     * library is marked experimental.
     */
    @Composable
    get() = RippleConfiguration(color = VolvoTheme.colors.surface.onSurface)
