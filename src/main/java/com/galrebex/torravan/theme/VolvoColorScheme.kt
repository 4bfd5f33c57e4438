/*
 * Builds the app's colour scheme from a small set of role colours and exposes it under the many
 * names that screens read. The small immutable role classes at the top hold the base colours and
 * add getter aliases that each return one of them. VolvoColorScheme takes one of each role group
 * plus a dark flag, and its constructor fills a long run of stored colours and nested groups, each
 * group built from the scheme itself. Every group reads only the scheme's constructor values, so
 * all colours exist once the constructor returns and change only by building a new scheme, for
 * example through copy. Gradients and overlays are derived the same way: a role colour fades to
 * alpha 0.64, or black or white is tinted to alpha 0.32.
 */
package com.galrebex.torravan.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Immutable
data class Brand(
    val onBrand: Color,
    val brand: Color,
) {
    /**
     * Each alias is a getter with no backing field, so it reads brand on every access. With brand
     * = B, primary, background, container, link, selected and brandCore all return B, and a copy
     * with a new brand changes all six at once.
     */
    val primary: Color get() = brand
    val background: Color get() = brand
    val container: Color get() = brand
    val link: Color get() = brand
    val selected: Color get() = brand
    val brandCore: Color get() = brand
}

/**
 * These signal colours sit inside Surface, not Feedback. The scheme's success, error and warning
 * colours and the air quality groups read from here, and not from feedback.alert, which holds its
 * own ok, warning and error.
 */
@Immutable
data class SurfaceAccent(
    val ok: Color,
    val warning: Color,
    val error: Color,
)

/**
 * background is the fill that onSurface and onSurfaceVariant are drawn on; the surface roles that
 * callers read (primary, secondary, raised, dialog...) are that same fill.
 */
@Immutable
data class Surface(
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val interactive: Color,
    val signalAccent: SurfaceAccent,
    val background: Color = ColorWhite,
) {
    /**
     * Every fill alias below is a getter over background. A Surface built without a background
     * therefore reports ColorWhite for all of them, in a dark scheme too unless the caller passes
     * a background.
     */
    val primary: Color get() = background
    val secondary: Color get() = background
    val subtle: Color get() = background
    val container: Color get() = background
    val variant: Color get() = background
    val base: Color get() = background
    val value: Color get() = background
    val default: Color get() = background
    val color: Color get() = background
    val bg: Color get() = background
    val surfaceBright: Color get() = background
    /**
     * selected and info read interactive, not background, so they follow the accent colour and not
     * the fill.
     */
    val selected: Color get() = interactive
    val info: Color get() = interactive
    /**
     * This reaches through signalAccent: with signalAccent.ok = G it returns G, the same value the
     * scheme stores as success.
     */
    val colorContainerPositive: Color get() = signalAccent.ok
    /**
     * raised and dialog build a new SurfaceLayer on every read and hold the same pair. Because
     * SurfaceLayer is a data class, two reads compare equal even though they are separate objects.
     */
    val raised: SurfaceLayer get() = SurfaceLayer(background, onSurface)
    val dialog: SurfaceLayer get() = SurfaceLayer(background, onSurface)
    /**
     * inverse swaps the pair. With background W and onSurface K, inverse.background (and so its
     * primary and secondary) is K, and inverse.content is W.
     */
    val inverse: SurfaceLayer get() = SurfaceLayer(onSurface, background)
}

/** One layer of a surface: its fill and the content drawn on it. */
@Immutable
data class SurfaceLayer(
    val background: Color,
    val content: Color,
) {
    /**
     * primary and secondary both return the fill. For raised and dialog they equal the surface
     * background, and for inverse they equal onSurface.
     */
    val primary: Color get() = background
    val secondary: Color get() = background
}

/**
 * The two line colours; the scheme's border, divider and stroke groups read one of them. default
 * resolves to primary, while secondary and colorSubtle resolve to variant.
 */
@Immutable
data class Outline(
    val primary: Color,
    val variant: Color,
) {
    /**
     * These are getters, so a copy of Outline with a new variant also changes secondary and
     * colorSubtle.
     */
    val secondary: Color get() = variant
    val default: Color get() = primary
    val colorSubtle: Color get() = variant
}

/**
 * The scheme reads tertiary for its secondary-level fills, such as background.secondary and
 * container.secondary. It reads inverse for backgroundElevatedStrong, containerQuaternary,
 * semanticFillTertiary and ui.surfaceHigh.
 */
@Immutable
data class FeedbackAccent(
    val secondary: Color,
    val tertiary: Color,
    val inverse: Color,
)

/**
 * critical aliases error, success and positive alias ok, and secondary aliases neutral. Each is a
 * getter, so it always matches its source after a copy.
 */
@Immutable
data class Alert(
    val ok: Color,
    val warning: Color,
    val error: Color,
    val neutral: Color,
) {
    val critical: Color get() = error
    val success: Color get() = ok
    val positive: Color get() = ok
    val secondary: Color get() = neutral
}

/** A single feedback colour, read under the role names callers use. */
@Immutable
data class FeedbackRole(val color: Color) {
    /**
     * Every alias returns color, so feedback.negative.icon, .main, .primary and .secondary all
     * give alert.error.
     */
    val icon: Color get() = color
    val main: Color get() = color
    val primary: Color get() = color
    val secondary: Color get() = color
}

/**
 * onFeedback is the colour that the scheme's onAccent, onTag, onBanner, onMain, onLight,
 * fixed.onPrimary and status.onProgress read.
 */
@Immutable
data class Feedback(
    val onFeedback: Color,
    val interactive: Color,
    val neutralAccent: FeedbackAccent,
    val alert: Alert,
) {
    /**
     * error is the one alias here that returns a Color directly. icon, primary and notification
     * return the whole Alert, so callers go one step further, as in feedback.icon.warning.
     */
    val error: Color get() = alert.error
    val icon: Alert get() = alert
    val primary: Alert get() = alert
    val notification: Alert get() = alert
    /**
     * negative, success and warning wrap one alert colour in a new FeedbackRole on each read. With
     * alert.ok = G, feedback.success.icon and feedback.success.main are both G.
     */
    val negative: FeedbackRole get() = FeedbackRole(alert.error)
    val success: FeedbackRole get() = FeedbackRole(alert.ok)
    val warning: FeedbackRole get() = FeedbackRole(alert.warning)
}

/**
 * The colour scheme DlsTheme provides. Every other colour is one of the roles held by brand,
 * surface, outline and feedback, read under the names the screens use.
 */
@Immutable
data class VolvoColorScheme(
    val brand: Brand,
    val surface: Surface,
    val outline: Outline,
    val feedback: Feedback,
    val isDark: Boolean,
) {
    /**
     * The data class derives equals, hashCode and toString from the five constructor values only,
     * so none of the body properties takes part. copy runs the constructor again and rebuilds
     * every group and brush from the new values. Groups are built top to bottom while the
     * constructor runs, each receiving this. That works because each group reads only surface,
     * outline and feedback, which are already set. A group that read a body property declared
     * further down would see it before it is assigned.
     */
    val text = TextColors(this)
    val content = ContentColors(this)
    /**
     * background is the group of fill colours. Most of its entries are surface.background, the
     * secondary-level fills come from neutralAccent.tertiary, and overlay and scrim are fixed.
     */
    val background = BackgroundColors(this)
    val foreground = ForegroundColors(this)
    val primary = PrimaryColors(this)
    val border = BorderColors(this)
    val accent = AccentColors(this)
    val divider = DividerColors(this)
    val airQuality = AirQualityColors(this)
    /**
     * Plain Color properties like this one are read out of surface once, at construction. Surface
     * is immutable, so they cannot drift from surface.onSurface, and copy(surface = ...)
     * recomputes them.
     */
    val textPrimary: Color = surface.onSurface
    val status = StatusColors(this)
    val icon = IconColors(this)
    val neutral = NeutralColors(this)
    /**
     * dividerColor, separators and listItemDividerColor all take outline.primary, so a divider
     * drawn under any of these names has the same colour.
     */
    val dividerColor: Color = outline.primary
    val secondary = SecondaryColors(this)
    val base = BaseColors(this)
    /**
     * The overlay group does not use the scheme's colours. Its tints are ColorWhite and ColorBlack
     * at alpha 0.32, the same in light and dark schemes.
     */
    val overlay = OverlayColors(this)
    /**
     * Same value as textPrimary, bodyText, headline, textColor and the other onSurface aliases.
     * Building the scheme with a new surface changes them all together.
     */
    val onSurface: Color = surface.onSurface
    /**
     * textSecondary, subTitleTextColor, descriptionColor, secondaryText and neutralHigh all read
     * surface.onSurfaceVariant.
     */
    val textSecondary: Color = surface.onSurfaceVariant
    val inputField = InputFieldColors(this)
    val airQualityIndex = AirQualityIndexColors(this)
    val interactive = InteractiveColors(this)
    val button = ButtonColors(this)
    val fixed = FixedColors(this)
    val backgrounds = BackgroundsColors(this)
    val action = ActionColors(this)
    val subTitleTextColor: Color = surface.onSurfaceVariant
    /**
     * This takes surface.interactive, so it follows the interactive colour of whichever scheme is
     * built and is not a fixed colour.
     */
    val volvoDarkBlue: Color = surface.interactive
    val mapPin = MapPinColors(this)
    val popover = PopoverColors(this)
    val inverse = InverseColors(this)
    /**
     * error, errorBackground, FeedbackNegative and warningDeleteButtonColor all resolve to
     * surface.signalAccent.error, not to feedback.alert.error. The two are equal only when the
     * caller builds both with the same colour.
     */
    val error: Color = surface.signalAccent.error
    val levelColors = LevelColorsColors(this)
    /**
     * Here onSurfaceVariant is a group, although Surface has a Color of the same name. Its fg is
     * that colour and its bg is the surface fill.
     */
    val onSurfaceVariant = OnSurfaceVariantColors(this)
    val textColors: Color = surface.onSurface
    val interaction = InteractionColors(this)
    val palette = PaletteColors(this)
    val dividers = DividersColors(this)
    val warning = WarningColors(this)
    val selection = SelectionColors(this)
    val link = LinkColors(this)
    val onPrimary = OnPrimaryColors(this)
    val disabled = DisabledColors(this)
    val backgroundColors = BackgroundColorsColors(this)
    val stroke = StrokeColors(this)
    val dynamic = DynamicColors(this)
    val iconPrimary: Color = surface.onSurface
    val state = StateColors(this)
    val dark = DarkColors(this)
    val pageContent = PageContentColors(this)
    val baseContent = BaseContentColors(this)
    val off = OffColors(this)
    val onFeedback = OnFeedbackColors(this)
    val battery = BatteryColors(this)
    val descriptionColor: Color = surface.onSurfaceVariant
    val container = ContainerColors(this)
    val textStyle = TextStyleColors(this)
    val ornament = OrnamentColors(this)
    val line = LineColors(this)
    val grey = GreyColors(this)
    val primaryText = PrimaryTextColors(this)
    val actionPrimary = ActionPrimaryColors(this)
    val subtle = SubtleColors(this)
    val semantic = SemanticColors(this)
    /**
     * One of many stored aliases of surface.interactive; textAccent, indicator, primaryTint,
     * accent01, textLink, iconTint and paymentIconTint hold the same value.
     */
    val interactiveActivePrimary: Color = surface.interactive
    val notification = NotificationColors(this)
    val negative = NegativeColors(this)
    val literal = LiteralColors(this)
    val signal = SignalColors(this)
    /**
     * Reads feedback.neutralAccent.tertiary, the same source as background.secondary,
     * container.secondary and surfaceColor.neutralSurface.
     */
    val backgroundVariantLev2: Color = feedback.neutralAccent.tertiary
    val active = ActiveColors(this)
    val textAccent: Color = surface.interactive
    val tripCategory = TripCategoryColors(this)
    val body = BodyColors(this)
    val separators: Color = outline.primary
    val indicator: Color = surface.interactive
    val bannerText = BannerTextColors(this)
    val primaryTint: Color = surface.interactive
    val foregroundNeutral = ForegroundNeutralColors(this)
    val ui = UiColors(this)
    val scrollbar = ScrollbarColors(this)
    val accent01: Color = surface.interactive
    /**
     * backgroundElevatedStrong, containerQuaternary, semanticFillTertiary and ui.surfaceHigh share
     * feedback.neutralAccent.inverse.
     */
    val backgroundElevatedStrong: Color = feedback.neutralAccent.inverse
    val containerLow = ContainerLowColors(this)
    val tokens = TokensColors(this)
    val surfaceColor = SurfaceColorColors(this)
    val bodyText: Color = surface.onSurface
    val variant = VariantColors(this)
    val deliveryDateTextColor: Color = surface.onSurface
    val control = ControlColors(this)
    val switch = SwitchColors(this)
    val textButtonColors = TextButtonColorsColors(this)
    /**
     * success is surface.signalAccent.ok. feedback.alert.ok is a separate constructor colour and
     * matches it only when the caller passes the same value.
     */
    val success: Color = surface.signalAccent.ok
    val label = LabelColors(this)
    val onDefault = OnDefaultColors(this)
    val secondaryText: Color = surface.onSurfaceVariant
    val categoryColors: Color = surface.onSurface
    val colors = ColorsColors(this)
    val primaryTextColor: Color = surface.onSurface
    /**
     * The brush is built once per scheme as a horizontal gradient across the width of the area it
     * fills. It runs from onSurface at its own alpha to the same colour at alpha 0.64. copy(alpha)
     * replaces the alpha rather than scaling it, so an onSurface already at alpha 0.5 would end
     * more opaque, at 0.64, than it starts.
     */
    val bodyGradientColor: Brush = Brush.horizontalGradient(listOf(surface.onSurface, surface.onSurface.copy(alpha = 0.64f)))
    val buttonContentColor: Color = surface.onSurface
    val info = InfoColors(this)
    /**
     * The delete button takes the error signal and the cancel button on the next line takes the
     * warning signal, both from surface.signalAccent.
     */
    val warningDeleteButtonColor: Color = surface.signalAccent.error
    val warningCancelButtonColor: Color = surface.signalAccent.warning
    val buttons = ButtonsColors(this)
    val companies = CompaniesColors(this)
    val muted = MutedColors(this)
    val vcc = VccColors(this)
    val dialogs = DialogsColors(this)
    val neutralHigh: Color = surface.onSurfaceVariant
    val textPalette = TextPaletteColors(this)
    val alert = AlertColors(this)
    val semanticColors = SemanticColorsColors(this)
    val errorBackground: Color = surface.signalAccent.error
    /**
     * bottomCardBackground and surfaceBackground both hold surface.background, so both are
     * ColorWhite when the Surface was built without a background.
     */
    val bottomCardBackground: Color = surface.background
    /**
     * unavailableTint, textDisabled and disabledTextColor share outline.primary with the divider
     * aliases, so a divider and disabled text draw in the same colour.
     */
    val unavailableTint: Color = outline.primary
    val backgroundNeutral = BackgroundNeutralColors(this)
    val paymentIconTint: Color = surface.interactive
    val surfaceBackground: Color = surface.background
    val badge = BadgeColors(this)
    val listItemDividerColor: Color = outline.primary
    val tag = TagColors(this)
    val headline: Color = surface.onSurface
    val global = GlobalColors(this)
    val fill = FillColors(this)
    val FeedbackNegative: Color = surface.signalAccent.error
    val ContentHighEmphasis: Color = surface.interactive
    val backgroundDivider = BackgroundDividerColors(this)
    val highlight = HighlightColors(this)
    val secondaryContainer = SecondaryContainerColors(this)
    val alerts = AlertsColors(this)
    val uiElement = UiElementColors(this)
    val secondaryViolet: Color = surface.onSurfaceVariant
    val lines = LinesColors(this)
    val basePalette = BasePaletteColors(this)
    val resolveColor: Color = surface.onSurface
    /**
     * Always ColorBlack, whatever surface, outline or feedback hold, and the same in light and
     * dark schemes.
     */
    val baseBlack: Color = ColorBlack
    val surfaceHighlight: Color = surface.interactive
    val textDisabled: Color = outline.primary
    val textOnHighlight: Color = surface.interactive
    val surfaces = SurfacesColors(this)
    val switchColors: Color = surface.interactive
    /**
     * onBackground.primary is the surface fill itself, not the onSurface colour.
     */
    val onBackground = OnBackgroundColors(this)
    /** Corner radius of the shapes drawn in these colours (the loading shimmer). */
    val shape: Dp = VolvoSpacing.cornerRadius
    val textLink: Color = surface.interactive
    val controls = ControlsColors(this)
    val contentOnSubtle = ContentOnSubtleColors(this)
    val progress = ProgressColors(this)
    val gradients = GradientsColors(this)
    val onSecondary = OnSecondaryColors(this)
    val backgroundColor = BackgroundColorColors(this)
    val strokeColor = StrokeColorColors(this)
    val createTextColor: Color = surface.onSurface
    val instructionTextColor: Color = surface.onSurface
    val interactiveSlotEnabled: Color = surface.interactive
    val strokeTertiary: Color = outline.variant
    val containerQuaternary: Color = feedback.neutralAccent.inverse
    val semanticFillTertiary: Color = feedback.neutralAccent.inverse
    val mapPinActive = MapPinActiveColors(this)
    val interactiveColor = InteractiveColorColors(this)
    val insightCard = InsightCardColors(this)
    val loadingCard = LoadingCardColors(this)
    val emphasis = EmphasisColors(this)
    val standard = StandardColors(this)
    /**
     * ucWarning and warningCancelButtonColor both read surface.signalAccent.warning.
     */
    val ucWarning: Color = surface.signalAccent.warning
    val dragHandle = DragHandleColors(this)
    val card = CardColors(this)
    val dominant = DominantColors(this)
    val iconTint: Color = surface.interactive
    val states = StatesColors(this)
    /**
     * neutralColors is a single Color, onSurfaceVariant, while neutral is a group, so the two
     * names are not interchangeable.
     */
    val neutralColors: Color = surface.onSurfaceVariant
    val disabledTextColor: Color = outline.primary
    val textColor: Color = surface.onSurface
    val headerText = HeaderTextColors(this)
    val icons = IconsColors(this)
    val iconColors = IconColorsColors(this)

    /**
     * Each nested group takes the scheme as a plain constructor parameter, not a property. It
     * copies out the colours it needs and keeps no reference to the scheme. The internal
     * constructor limits building one to code in this module, in practice the scheme's own
     * initialisers.
     */
    @Immutable
    class IconColorsColors internal constructor(c: VolvoColorScheme) {
        val tint: Color = c.surface.interactive
    }

    /**
     * Unlike the scheme, these groups are plain classes, so equals compares identity. Two schemes
     * can be equal while their groups are different objects.
     */
    @Immutable
    class IconsColors internal constructor(c: VolvoColorScheme) {
        val tint: Color = c.surface.interactive
    }

    @Immutable
    class HeaderTextColors internal constructor(c: VolvoColorScheme) {
        val todoBatteryRange: Color = c.surface.onSurface
    }

    @Immutable
    class StatesColors internal constructor(c: VolvoColorScheme) {
        val disabled: Color = c.outline.primary
    }

    @Immutable
    class DominantColors internal constructor(c: VolvoColorScheme) {
        val strokeThin: Color = c.outline.primary
    }

    @Immutable
    class CardColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    @Immutable
    class DragHandleColors internal constructor(c: VolvoColorScheme) {
        val fill: Color = c.surface.background
    }

    @Immutable
    class StandardColors internal constructor(c: VolvoColorScheme) {
        val active: Color = c.surface.interactive
    }

    @Immutable
    class EmphasisColors internal constructor(c: VolvoColorScheme) {
        val secondary: Color = c.surface.interactive
    }

    @Immutable
    class LoadingCardColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    @Immutable
    class InsightCardColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    @Immutable
    class InteractiveColorColors internal constructor(c: VolvoColorScheme) {
        val disabled: Color = c.outline.primary
    }

    @Immutable
    class MapPinActiveColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    @Immutable
    class StrokeColorColors internal constructor(c: VolvoColorScheme) {
        val neutralLowEmphasis: Color = c.outline.variant
    }

    @Immutable
    class BackgroundColorColors internal constructor(c: VolvoColorScheme) {
        val containerElevationPopDefault: Color = c.surface.background
    }

    @Immutable
    class OnSecondaryColors internal constructor(c: VolvoColorScheme) {
        val asColor: Color = c.surface.onSurface
    }

    /**
     * Nested groups are built from the same c while the outer group's constructor runs, so
     * gradients.battery.fill already exists once gradients does.
     */
    @Immutable
    class GradientsColors internal constructor(c: VolvoColorScheme) {
        val battery = GradientsBatteryColors(c)
    }

    @Immutable
    class GradientsBatteryColors internal constructor(c: VolvoColorScheme) {
        /**
         * This fades the surface fill from its own alpha to 0.64, left to right.
         * battery.gradients.percentageBackgroundBatteryFill and its ShortRange twin build the same
         * gradient as separate Brush objects.
         */
        val fill: Brush = Brush.horizontalGradient(listOf(c.surface.background, c.surface.background.copy(alpha = 0.64f)))
    }

    @Immutable
    class ProgressColors internal constructor(c: VolvoColorScheme) {
        val track: Color = c.outline.primary
    }

    @Immutable
    class ContentOnSubtleColors internal constructor(c: VolvoColorScheme) {
        val accent: Color = c.surface.interactive
    }

    @Immutable
    class ControlsColors internal constructor(c: VolvoColorScheme) {
        val progressBackground: Color = c.surface.interactive
    }

    @Immutable
    class OnBackgroundColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.background
    }

    /**
     * The overlay does not use c; it is ColorBlack at alpha 0.32 in every scheme.
     * background.overlay, background.scrim, overlay.black and overlay.primary build the same
     * colour.
     */
    @Immutable
    class SurfacesColors internal constructor(c: VolvoColorScheme) {
        val overlay: Color = ColorBlack.copy(alpha = 0.32f)
    }

    @Immutable
    class BasePaletteColors internal constructor(c: VolvoColorScheme) {
        val dls0: Color = c.surface.onSurface
    }

    @Immutable
    class LinesColors internal constructor(c: VolvoColorScheme) {
        val divider: Color = c.outline.primary
    }

    @Immutable
    class UiElementColors internal constructor(c: VolvoColorScheme) {
        val secondary: Color = c.surface.onSurfaceVariant
    }

    /**
     * The nesting follows the path callers write, as in alerts.warning.main; the inner object is
     * built from the same c during this constructor.
     */
    @Immutable
    class AlertsColors internal constructor(c: VolvoColorScheme) {
        val warning = AlertsWarningColors(c)
    }

    @Immutable
    class AlertsWarningColors internal constructor(c: VolvoColorScheme) {
        val main: Color = c.feedback.alert.neutral
    }

    @Immutable
    class SecondaryContainerColors internal constructor(c: VolvoColorScheme) {
        val base: Color = c.surface.background
    }

    @Immutable
    class HighlightColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    @Immutable
    class BackgroundDividerColors internal constructor(c: VolvoColorScheme) {
        val default: Color = c.outline.primary
    }

    @Immutable
    class FillColors internal constructor(c: VolvoColorScheme) {
        val calm: Color = c.surface.background
    }

    @Immutable
    class GlobalColors internal constructor(c: VolvoColorScheme) {
        val contentBackground: Color = c.surface.background
    }

    @Immutable
    class TagColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    @Immutable
    class BadgeColors internal constructor(c: VolvoColorScheme) {
        val content: Color = c.surface.background
    }

    @Immutable
    class BackgroundNeutralColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.background
    }

    @Immutable
    class SemanticColorsColors internal constructor(c: VolvoColorScheme) {
        val info: Color = c.surface.interactive
    }

    /**
     * alert.critical reads surface.signalAccent.error, while feedback.alert.critical is taken from
     * feedback.alert.error; they match only if both were built from one colour.
     */
    @Immutable
    class AlertColors internal constructor(c: VolvoColorScheme) {
        val critical: Color = c.surface.signalAccent.error
    }

    @Immutable
    class TextPaletteColors internal constructor(c: VolvoColorScheme) {
        val textPrimary: Color = c.surface.onSurface
    }

    @Immutable
    class DialogsColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    @Immutable
    class VccColors internal constructor(c: VolvoColorScheme) {
        val textHighlight: Color = c.surface.interactive
    }

    @Immutable
    class MutedColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    @Immutable
    class CompaniesColors internal constructor(c: VolvoColorScheme) {
        val regularForegroundPrimary: Color = c.surface.onSurface
    }

    @Immutable
    class ButtonsColors internal constructor(c: VolvoColorScheme) {
        val selected: Color = c.surface.interactive
    }

    @Immutable
    class InfoColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    @Immutable
    class ColorsColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    @Immutable
    class OnDefaultColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
        val onSurface: Color = c.surface.onSurface
    }

    @Immutable
    class LabelColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    /**
     * Enabled content follows onSurface and disabled content follows outline.primary, the same
     * pair as body.primary and body.disabled.
     */
    @Immutable
    class TextButtonColorsColors internal constructor(c: VolvoColorScheme) {
        val enabledContent: Color = c.surface.onSurface
        val disabledContent: Color = c.outline.primary
    }

    /**
     * switch.primary follows interactive, while the nested icon.secondary follows
     * onSurfaceVariant; switchColors on the scheme is a single Color with the interactive value.
     */
    @Immutable
    class SwitchColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.interactive
        val icon = SwitchIconColors(c)
    }

    @Immutable
    class SwitchIconColors internal constructor(c: VolvoColorScheme) {
        val secondary: Color = c.surface.onSurfaceVariant
    }

    /**
     * active follows interactive and inactive follows outline.primary, the same sources as the
     * scheme's switchColors and states.disabled.
     */
    @Immutable
    class ControlColors internal constructor(c: VolvoColorScheme) {
        val active: Color = c.surface.interactive
        val inactive: Color = c.outline.primary
    }

    @Immutable
    class VariantColors internal constructor(c: VolvoColorScheme) {
        val error = VariantErrorColors(c)
    }

    @Immutable
    class VariantErrorColors internal constructor(c: VolvoColorScheme) {
        val defaultColor: Color = c.surface.onSurface
    }

    @Immutable
    class SurfaceColorColors internal constructor(c: VolvoColorScheme) {
        val neutralSurface: Color = c.feedback.neutralAccent.tertiary
    }

    @Immutable
    class TokensColors internal constructor(c: VolvoColorScheme) {
        val critical = TokensCriticalColors(c)
        val divider: Color = c.outline.primary
    }

    @Immutable
    class TokensCriticalColors internal constructor(c: VolvoColorScheme) {
        val foreground: Color = c.surface.onSurface
    }

    @Immutable
    class ContainerLowColors internal constructor(c: VolvoColorScheme) {
        val border: Color = c.outline.primary
    }

    @Immutable
    class ScrollbarColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
        val border: Color = c.outline.primary
    }

    @Immutable
    class UiColors internal constructor(c: VolvoColorScheme) {
        val surfaceHigh: Color = c.feedback.neutralAccent.inverse
    }

    @Immutable
    class ForegroundNeutralColors internal constructor(c: VolvoColorScheme) {
        val secondary: Color = c.surface.onSurfaceVariant
        val primary: Color = c.surface.onSurface
    }

    @Immutable
    class BannerTextColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.background
    }

    @Immutable
    class BodyColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
        val disabled: Color = c.outline.primary
    }

    @Immutable
    class TripCategoryColors internal constructor(c: VolvoColorScheme) {
        val businessTrip: Color = c.surface.onSurface
        val privateTrip: Color = c.surface.onSurface
    }

    @Immutable
    class ActiveColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    /**
     * caution.strong takes feedback.alert.neutral and positive takes surface.signalAccent.ok, so
     * the two come from different role groups.
     */
    @Immutable
    class SignalColors internal constructor(c: VolvoColorScheme) {
        val caution = SignalCautionColors(c)
        val positive: Color = c.surface.signalAccent.ok
    }

    @Immutable
    class SignalCautionColors internal constructor(c: VolvoColorScheme) {
        val strong: Color = c.feedback.alert.neutral
    }

    @Immutable
    class LiteralColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    @Immutable
    class NegativeColors internal constructor(c: VolvoColorScheme) {
        val content = NegativeContentColors(c)
    }

    @Immutable
    class NegativeContentColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    /**
     * content and background are the onSurface and fill pair, the same pair Surface.raised and
     * Surface.dialog return.
     */
    @Immutable
    class NotificationColors internal constructor(c: VolvoColorScheme) {
        val content: Color = c.surface.onSurface
        val background: Color = c.surface.background
    }

    /**
     * semantic.surface and semantic.background.primary both give the surface fill.
     */
    @Immutable
    class SemanticColors internal constructor(c: VolvoColorScheme) {
        val background = SemanticBackgroundColors(c)
        val surface: Color = c.surface.background
    }

    @Immutable
    class SemanticBackgroundColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.background
    }

    /**
     * This group draws on all three surface-side sources: primaryOn is onSurface, container0 is
     * the fill and color is outline.variant.
     */
    @Immutable
    class SubtleColors internal constructor(c: VolvoColorScheme) {
        val primaryOn: Color = c.surface.onSurface
        val container0: Color = c.surface.background
        val color: Color = c.outline.variant
    }

    @Immutable
    class ActionPrimaryColors internal constructor(c: VolvoColorScheme) {
        val onDefault: Color = c.surface.onSurface
        val default: Color = c.surface.interactive
    }

    @Immutable
    class PrimaryTextColors internal constructor(c: VolvoColorScheme) {
        val main: Color = c.surface.onSurface
    }

    @Immutable
    class GreyColors internal constructor(c: VolvoColorScheme) {
        val shade10: Color = c.surface.onSurface
        val shade70: Color = c.surface.onSurface
    }

    @Immutable
    class LineColors internal constructor(c: VolvoColorScheme) {
        val divider: Color = c.outline.primary
        val onNeutral: Color = c.surface.onSurface
    }

    @Immutable
    class OrnamentColors internal constructor(c: VolvoColorScheme) {
        val divider: Color = c.outline.primary
    }

    @Immutable
    class TextStyleColors internal constructor(c: VolvoColorScheme) {
        val page: Color = c.surface.background
        val primary: Color = c.surface.onSurface
    }

    /**
     * container.secondary and container.subtle.secondary both give neutralAccent.tertiary.
     */
    @Immutable
    class ContainerColors internal constructor(c: VolvoColorScheme) {
        val secondary: Color = c.feedback.neutralAccent.tertiary
        val subtle = ContainerSubtleColors(c)
    }

    @Immutable
    class ContainerSubtleColors internal constructor(c: VolvoColorScheme) {
        val secondary: Color = c.feedback.neutralAccent.tertiary
    }

    @Immutable
    class BatteryColors internal constructor(c: VolvoColorScheme) {
        val gradients = BatteryGradientsColors(c)
    }

    /**
     * Four brushes made the same way as the status gradients. The low range fades
     * neutralAccent.tertiary, and the charging one fades signalAccent.ok, matching
     * status.gradients.charging in colour but as a separate Brush.
     */
    @Immutable
    class BatteryGradientsColors internal constructor(c: VolvoColorScheme) {
        val chargingPercentageBackground: Brush = Brush.horizontalGradient(listOf(c.surface.signalAccent.ok, c.surface.signalAccent.ok.copy(alpha = 0.64f)))
        val percentageBackgroundBatteryFillLowRange: Brush = Brush.horizontalGradient(listOf(c.feedback.neutralAccent.tertiary, c.feedback.neutralAccent.tertiary.copy(alpha = 0.64f)))
        val percentageBackgroundBatteryFillShortRange: Brush = Brush.horizontalGradient(listOf(c.surface.background, c.surface.background.copy(alpha = 0.64f)))
        val percentageBackgroundBatteryFill: Brush = Brush.horizontalGradient(listOf(c.surface.background, c.surface.background.copy(alpha = 0.64f)))
    }

    @Immutable
    class OnFeedbackColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.feedback.alert.neutral
    }

    @Immutable
    class OffColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    @Immutable
    class BaseContentColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
        val secondary: Color = c.surface.onSurfaceVariant
        val accent: Color = c.surface.interactive
    }

    @Immutable
    class PageContentColors internal constructor(c: VolvoColorScheme) {
        val list = PageContentListColors(c)
    }

    @Immutable
    class PageContentListColors internal constructor(c: VolvoColorScheme) {
        val text = PageContentListTextColors(c)
        val backgrounds = PageContentListBackgroundsColors(c)
    }

    @Immutable
    class PageContentListBackgroundsColors internal constructor(c: VolvoColorScheme) {
        val dividerLine: Color = c.outline.primary
    }

    @Immutable
    class PageContentListTextColors internal constructor(c: VolvoColorScheme) {
        val p3: Color = c.surface.onSurface
        val p1: Color = c.surface.onSurface
    }

    @Immutable
    class DarkColors internal constructor(c: VolvoColorScheme) {
        val primary100: Color = c.surface.onSurface
        val primary30: Color = c.surface.onSurface
    }

    @Immutable
    class StateColors internal constructor(c: VolvoColorScheme) {
        val disabled: Color = c.outline.primary
        val pressed: Color = c.feedback.alert.neutral
    }

    /**
     * mainText and mainTextVariant both give onSurface, and accentText gives interactive.
     */
    @Immutable
    class DynamicColors internal constructor(c: VolvoColorScheme) {
        val mainText: Color = c.surface.onSurface
        val mainTextVariant: Color = c.surface.onSurface
        val accentText: Color = c.surface.interactive
    }

    /**
     * subtle is outline.variant and strong is outline.primary, matching divider.subtle and
     * divider.primary.
     */
    @Immutable
    class StrokeColors internal constructor(c: VolvoColorScheme) {
        val subtle: Color = c.outline.variant
        val strong: Color = c.outline.primary
    }

    /**
     * primary is the surface fill and secondary is neutralAccent.tertiary, the same split as
     * background.primary and background.secondary.
     */
    @Immutable
    class BackgroundColorsColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.background
        val secondary: Color = c.feedback.neutralAccent.tertiary
    }

    @Immutable
    class DisabledColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
        val main: Color = c.surface.onSurface
    }

    @Immutable
    class OnPrimaryColors internal constructor(c: VolvoColorScheme) {
        val colorBase: Color = c.surface.onSurface
        val variant: Color = c.surface.onSurface
    }

    @Immutable
    class LinkColors internal constructor(c: VolvoColorScheme) {
        val foreground: Color = c.surface.interactive
        val primary: Color = c.surface.interactive
    }

    @Immutable
    class SelectionColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
        val container: Color = c.surface.background
        val colorContainerNeutralDimmed: Color = c.feedback.neutralAccent.tertiary
    }

    /**
     * Each of the three nested groups is built from c here, so warning.icon, warning.fill and
     * warning.text are ready once this object exists.
     */
    @Immutable
    class WarningColors internal constructor(c: VolvoColorScheme) {
        val icon = WarningIconColors(c)
        val fill = WarningFillColors(c)
        val text = WarningTextColors(c)
    }

    @Immutable
    class WarningTextColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    @Immutable
    class WarningFillColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.background
    }

    @Immutable
    class WarningIconColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    /**
     * divider and primary give outline.primary, and secondary gives outline.variant.
     */
    @Immutable
    class DividersColors internal constructor(c: VolvoColorScheme) {
        val divider: Color = c.outline.primary
        val primary: Color = c.outline.primary
        val secondary: Color = c.outline.variant
    }

    /**
     * surface here is a nested group whose background equals palette.background; both are the
     * surface fill.
     */
    @Immutable
    class PaletteColors internal constructor(c: VolvoColorScheme) {
        val accent: Color = c.surface.interactive
        val surface = PaletteSurfaceColors(c)
        val background: Color = c.surface.background
    }

    @Immutable
    class PaletteSurfaceColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
    }

    /**
     * pressed gives onSurface, while active and selectedLabelDefault give interactive.
     */
    @Immutable
    class InteractionColors internal constructor(c: VolvoColorScheme) {
        val pressed: Color = c.surface.onSurface
        val active: Color = c.surface.interactive
        val selectedLabelDefault: Color = c.surface.interactive
    }

    /**
     * fg and bg pair onSurfaceVariant with the surface fill it is drawn on.
     */
    @Immutable
    class OnSurfaceVariantColors internal constructor(c: VolvoColorScheme) {
        val fg: Color = c.surface.onSurfaceVariant
        val bg: Color = c.surface.background
    }

    @Immutable
    class LevelColorsColors internal constructor(c: VolvoColorScheme) {
        val normalLevelColor: Color = c.surface.onSurface
        val highLevelColor: Color = c.surface.onSurface
        val midLevelColor: Color = c.surface.onSurface
    }

    /**
     * inverse.primary and inverse.secondary are onSurface and onSurfaceVariant. This is not the
     * swapped pair of Surface.inverse, whose fill is onSurface.
     */
    @Immutable
    class InverseColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
        val secondary: Color = c.surface.onSurfaceVariant
    }

    /**
     * popover and mapPin use the same content and fill pair as notification and Surface.raised.
     */
    @Immutable
    class PopoverColors internal constructor(c: VolvoColorScheme) {
        val content: Color = c.surface.onSurface
        val background: Color = c.surface.background
    }

    @Immutable
    class MapPinColors internal constructor(c: VolvoColorScheme) {
        val content: Color = c.surface.onSurface
        val background: Color = c.surface.background
    }

    /**
     * Every Color here except onSurface resolves to interactive; the nested danger.primary is
     * signalAccent.error.
     */
    @Immutable
    class ActionColors internal constructor(c: VolvoColorScheme) {
        val text: Color = c.surface.interactive
        val secondary: Color = c.surface.interactive
        val danger = ActionDangerColors(c)
        val primary: Color = c.surface.interactive
        val onSurface: Color = c.surface.onSurface
    }

    @Immutable
    class ActionDangerColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.signalAccent.error
    }

    /**
     * primary and outOfRegister both give the surface fill.
     */
    @Immutable
    class BackgroundsColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.background
        val outOfRegister: Color = c.surface.background
    }

    /**
     * white and black ignore c and stay the same in every scheme, while primary and onPrimary
     * follow it; onPrimary is feedback.onFeedback.
     */
    @Immutable
    class FixedColors internal constructor(c: VolvoColorScheme) {
        val white: Color = ColorWhite
        val primary: Color = c.surface.onSurface
        val onPrimary: Color = c.feedback.onFeedback
        val black: Color = ColorBlack
    }

    /**
     * background is the fill, primary is interactive and secondary is onSurfaceVariant. buttons is
     * a separate group, and its selected is interactive too.
     */
    @Immutable
    class ButtonColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
        val primary: Color = c.surface.interactive
        val secondary: Color = c.surface.onSurfaceVariant
    }

    /**
     * Every state, pressed included, resolves to surface.interactive, so this group gives one
     * colour for all of them.
     */
    @Immutable
    class InteractiveColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.interactive
        val tertiary: Color = c.surface.interactive
        val default: Color = c.surface.interactive
        val secondary: Color = c.surface.interactive
        val pressed: Color = c.surface.interactive
    }

    /**
     * Index levels map onto the three signal colours: good is ok, moderate is warning, and
     * unhealthySensitive, unhealthy, veryUnhealthy and hazardous are error. stale falls back to
     * onSurface.
     */
    @Immutable
    class AirQualityIndexColors internal constructor(c: VolvoColorScheme) {
        val good: Color = c.surface.signalAccent.ok
        val unhealthySensitive: Color = c.surface.signalAccent.error
        val unhealthy: Color = c.surface.signalAccent.error
        val stale: Color = c.surface.onSurface
        val moderate: Color = c.surface.signalAccent.warning
        val veryUnhealthy: Color = c.surface.signalAccent.error
        val hazardous: Color = c.surface.signalAccent.error
    }

    /**
     * Text and textColor come from onSurface and hint from onSurfaceVariant. accent is
     * interactive, while mutedColor and focusedBorderColor share outline.primary.
     */
    @Immutable
    class InputFieldColors internal constructor(c: VolvoColorScheme) {
        val accent: Color = c.surface.interactive
        val hint: Color = c.surface.onSurfaceVariant
        val feedback = InputFieldFeedbackColors(c)
        val text: Color = c.surface.onSurface
        val mutedColor: Color = c.outline.primary
        val textColor: Color = c.surface.onSurface
        val error = InputFieldErrorColors(c)
        val focusedBorderColor: Color = c.outline.primary
    }

    /**
     * The error border leaves the outline pair and uses signalAccent.error, the same colour as
     * feedback.error in the sibling group.
     */
    @Immutable
    class InputFieldErrorColors internal constructor(c: VolvoColorScheme) {
        val borderColor: Color = c.surface.signalAccent.error
    }

    @Immutable
    class InputFieldFeedbackColors internal constructor(c: VolvoColorScheme) {
        val error: Color = c.surface.signalAccent.error
    }

    /**
     * Every value ignores c; each is rebuilt per scheme but compares equal across schemes, since
     * Color is compared by value.
     */
    @Immutable
    class OverlayColors internal constructor(c: VolvoColorScheme) {
        val white: Color = ColorWhite.copy(alpha = 0.32f)
        val black: Color = ColorBlack.copy(alpha = 0.32f)
        val primary: Color = ColorBlack.copy(alpha = 0.32f)
    }

    /**
     * surface, background and backgroundTone1 give the fill and accent gives interactive; the
     * nested elevated.primary is the fill as well.
     */
    @Immutable
    class BaseColors internal constructor(c: VolvoColorScheme) {
        val onSurface: Color = c.surface.onSurface
        val accent: Color = c.surface.interactive
        val dark: Color = c.surface.onSurface
        val surface: Color = c.surface.background
        val onSurfaceVariant: Color = c.surface.onSurface
        val backgroundTone1: Color = c.surface.background
        val primary: Color = c.surface.onSurface
        val secondary: Color = c.surface.onSurfaceVariant
        val elevated = BaseElevatedColors(c)
        val background: Color = c.surface.background
    }

    @Immutable
    class BaseElevatedColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.background
    }

    /**
     * Names that start with get are ordinary stored properties here, read without parentheses, as
     * in secondary.getForegroundColor.
     */
    @Immutable
    class SecondaryColors internal constructor(c: VolvoColorScheme) {
        val getForegroundColor: Color = c.surface.onSurface
        val getStrongForegroundColor: Color = c.surface.onSurface
        val background: Color = c.surface.background
        val stroke: Color = c.outline.primary
        val main: Color = c.surface.onSurface
        val default: Color = c.surface.onSurface
    }

    /**
     * backgroundSecondary is the one fill here taken from neutralAccent.tertiary; background is
     * the surface fill, and the nested inactive.indicator is interactive.
     */
    @Immutable
    class NeutralColors internal constructor(c: VolvoColorScheme) {
        val subtle: Color = c.surface.onSurfaceVariant
        val primary: Color = c.surface.onSurface
        val neutral3: Color = c.surface.onSurfaceVariant
        val onBackground: Color = c.surface.onSurface
        val background: Color = c.surface.background
        val subdued: Color = c.surface.onSurface
        val Grey3D: Color = c.surface.onSurfaceVariant
        val enabled: Color = c.surface.onSurface
        val backgroundSecondary: Color = c.feedback.neutralAccent.tertiary
        val inactive = NeutralInactiveColors(c)
    }

    @Immutable
    class NeutralInactiveColors internal constructor(c: VolvoColorScheme) {
        val indicator: Color = c.surface.interactive
    }

    /**
     * primary, default and standard give onSurface, tint and active give interactive, and the
     * status and feedback groups carry the signal colours.
     */
    @Immutable
    class IconColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
        val status = IconStatusColors(c)
        val default: Color = c.surface.onSurface
        val feedback = IconFeedbackColors(c)
        val secondary: Color = c.surface.onSurfaceVariant
        val tint: Color = c.surface.interactive
        val active: Color = c.surface.interactive
        val standard: Color = c.surface.onSurface
    }

    @Immutable
    class IconFeedbackColors internal constructor(c: VolvoColorScheme) {
        val negative: Color = c.surface.signalAccent.error
    }

    /**
     * error and success come from signalAccent.error and signalAccent.ok.
     */
    @Immutable
    class IconStatusColors internal constructor(c: VolvoColorScheme) {
        val error: Color = c.surface.signalAccent.error
        val success: Color = c.surface.signalAccent.ok
    }

    /**
     * The sources are mixed. error, online and warning come from surface.signalAccent, and
     * pluggedIn and inUse from feedback.alert.neutral. offline and standby use the two outline
     * colours, and onProgress uses feedback.onFeedback.
     */
    @Immutable
    class StatusColors internal constructor(c: VolvoColorScheme) {
        val gradients = StatusGradientsColors(c)
        val pluggedIn: Color = c.feedback.alert.neutral
        val offline: Color = c.outline.primary
        val standby: Color = c.outline.variant
        val battery = StatusBatteryColors(c)
        val text = StatusTextColors(c)
        val badge = StatusBadgeColors(c)
        val error: Color = c.surface.signalAccent.error
        val online: Color = c.surface.signalAccent.ok
        val onProgress: Color = c.feedback.onFeedback
        val warning: Color = c.surface.signalAccent.warning
        val inUse: Color = c.feedback.alert.neutral
    }

    /**
     * idle is the surface fill and active is interactive.
     */
    @Immutable
    class StatusBadgeColors internal constructor(c: VolvoColorScheme) {
        val idle: Color = c.surface.background
        val active: Color = c.surface.interactive
    }

    @Immutable
    class StatusTextColors internal constructor(c: VolvoColorScheme) {
        val negative: Color = c.surface.signalAccent.error
        val positive: Color = c.surface.signalAccent.ok
    }

    /**
     * charging uses signalAccent.ok, while low and medium share feedback.alert.neutral.
     */
    @Immutable
    class StatusBatteryColors internal constructor(c: VolvoColorScheme) {
        val charging: Color = c.surface.signalAccent.ok
        val low: Color = c.feedback.alert.neutral
        val medium: Color = c.feedback.alert.neutral
    }

    /**
     * Each gradient fades one colour from its own alpha to 0.64. They are built once when
     * StatusColors is built, so reading status.gradients.error twice returns the same Brush
     * object.
     */
    @Immutable
    class StatusGradientsColors internal constructor(c: VolvoColorScheme) {
        val charging: Brush = Brush.horizontalGradient(listOf(c.surface.signalAccent.ok, c.surface.signalAccent.ok.copy(alpha = 0.64f)))
        val error: Brush = Brush.horizontalGradient(listOf(c.surface.signalAccent.error, c.surface.signalAccent.error.copy(alpha = 0.64f)))
        val offline: Brush = Brush.horizontalGradient(listOf(c.outline.primary, c.outline.primary.copy(alpha = 0.64f)))
        val notPluggedIn: Brush = Brush.horizontalGradient(listOf(c.feedback.alert.neutral, c.feedback.alert.neutral.copy(alpha = 0.64f)))
    }

    /**
     * Unlike airQualityIndex, this group maps sensitive to warning while unhealthySensitive is
     * error, and unknown falls back to onSurface.
     */
    @Immutable
    class AirQualityColors internal constructor(c: VolvoColorScheme) {
        val good: Color = c.surface.signalAccent.ok
        val unhealthy: Color = c.surface.signalAccent.error
        val moderate: Color = c.surface.signalAccent.warning
        val sensitive: Color = c.surface.signalAccent.warning
        val veryUnhealthy: Color = c.surface.signalAccent.error
        val hazardous: Color = c.surface.signalAccent.error
        val unknown: Color = c.surface.onSurface
        val unhealthySensitive: Color = c.surface.signalAccent.error
    }

    /**
     * primary, neutralDefault and regular give outline.primary, while subtle, secondary and
     * lightColor give outline.variant.
     */
    @Immutable
    class DividerColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.outline.primary
        val subtle: Color = c.outline.variant
        val neutralDefault: Color = c.outline.primary
        val secondary: Color = c.outline.variant
        val regular: Color = c.outline.primary
        val lightColor: Color = c.outline.variant
    }

    /**
     * Every colour here, including primaryPressed and the nested emphasis text and icon, resolves
     * to surface.interactive.
     */
    @Immutable
    class AccentColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.interactive
        val emphasis = AccentEmphasisColors(c)
        val text: Color = c.surface.interactive
        val secondary: Color = c.surface.interactive
        val content: Color = c.surface.interactive
        val primaryPressed: Color = c.surface.interactive
    }

    @Immutable
    class AccentEmphasisColors internal constructor(c: VolvoColorScheme) {
        val text: Color = c.surface.interactive
        val icon: Color = c.surface.interactive
    }

    /**
     * primary, divider, selected, unselected, outline, dialog and default give outline.primary;
     * subtle, secondary and tertiary give outline.variant.
     */
    @Immutable
    class BorderColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.outline.primary
        val divider: Color = c.outline.primary
        val subtle: Color = c.outline.variant
        val secondary: Color = c.outline.variant
        val tertiary: Color = c.outline.variant
        val selected: Color = c.outline.primary
        val unselected: Color = c.outline.primary
        val outline: Color = c.outline.primary
        val dialog: Color = c.outline.primary
        val default: Color = c.outline.primary
    }

    /**
     * disabled uses outline.primary, the same source as text.disabled, content.disabled and
     * body.disabled; accent, link and elementSelected use interactive.
     */
    @Immutable
    class PrimaryColors internal constructor(c: VolvoColorScheme) {
        val background: Color = c.surface.background
        val content: Color = c.surface.onSurface
        val text: Color = c.surface.onSurface
        val onBackground: Color = c.surface.onSurface
        val main: Color = c.surface.onSurface
        val foreground: Color = c.surface.onSurface
        val secondary: Color = c.surface.onSurfaceVariant
        val secondaryText: Color = c.surface.onSurfaceVariant
        val accent: Color = c.surface.interactive
        val stroke: Color = c.outline.primary
        val contentSecondary: Color = c.surface.onSurfaceVariant
        val normal: Color = c.surface.onSurface
        val alert = PrimaryAlertColors(c)
        val heading: Color = c.surface.onSurface
        val link: Color = c.surface.interactive
        val onSurface: Color = c.surface.onSurface
        val enabled: Color = c.surface.onSurface
        val disabled: Color = c.outline.primary
        val elementSelected: Color = c.surface.interactive
        val container: Color = c.surface.background
        val getShadeDynamic: Color = c.surface.onSurface
        val colorBase: Color = c.surface.onSurface
    }

    @Immutable
    class PrimaryAlertColors internal constructor(c: VolvoColorScheme) {
        val indicator: Color = c.surface.interactive
    }

    /**
     * inverted and inverse both give the surface fill, the content colour of Surface.inverse, and
     * onAccent gives feedback.onFeedback.
     */
    @Immutable
    class ForegroundColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
        val secondary: Color = c.surface.onSurfaceVariant
        val accent: Color = c.surface.interactive
        val tertiary: Color = c.surface.onSurfaceVariant
        val feedback = ForegroundFeedbackColors(c)
        val icon: Color = c.surface.onSurface
        val default: Color = c.surface.onSurface
        val text = ForegroundTextColors(c)
        val onNeutralSurface: Color = c.surface.onSurface
        val neutral: Color = c.surface.onSurfaceVariant
        val onAccent: Color = c.feedback.onFeedback
        val inverted: Color = c.surface.background
        val inverse: Color = c.surface.background
        val interactive: Color = c.surface.interactive
        val primaryColor: Color = c.surface.onSurface
        val link: Color = c.surface.interactive
        val negative = ForegroundNegativeColors(c)
        val onSurface: Color = c.surface.onSurface
        val status = ForegroundStatusColors(c)
    }

    @Immutable
    class ForegroundStatusColors internal constructor(c: VolvoColorScheme) {
        val error: Color = c.surface.signalAccent.error
    }

    @Immutable
    class ForegroundNegativeColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    @Immutable
    class ForegroundTextColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    /**
     * error and negative share signalAccent.error, and success is signalAccent.ok.
     */
    @Immutable
    class ForegroundFeedbackColors internal constructor(c: VolvoColorScheme) {
        val error: Color = c.surface.signalAccent.error
        val success: Color = c.surface.signalAccent.ok
        val negative: Color = c.surface.signalAccent.error
    }

    /**
     * Twenty of these fills are the surface fill, and secondary, neutral, secondaryColor and
     * surfaceVariant come from neutralAccent.tertiary. accent and highlight use interactive, and
     * contrast uses onSurface.
     */
    @Immutable
    class BackgroundColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.background
        val secondary: Color = c.feedback.neutralAccent.tertiary
        val surface: Color = c.surface.background
        val card: Color = c.surface.background
        val neutral: Color = c.feedback.neutralAccent.tertiary
        val elevated: Color = c.surface.background
        val accent: Color = c.surface.interactive
        val screen: Color = c.surface.background
        val status = BackgroundStatusColors(c)
        val default: Color = c.surface.background
        val backgroundVolvoX: Color = c.surface.background
        val warning = BackgroundWarningColors(c)
        val promotion: Color = c.surface.background
        val feedback = BackgroundFeedbackColors(c)
        val base: Color = c.surface.background
        /**
         * overlay and scrim are ColorBlack at alpha 0.32 and do not follow the scheme.
         */
        val overlay: Color = ColorBlack.copy(alpha = 0.32f)
        val header: Color = c.surface.background
        val secondaryColor: Color = c.feedback.neutralAccent.tertiary
        val main: Color = c.surface.background
        val dialog: Color = c.surface.background
        val scrim: Color = ColorBlack.copy(alpha = 0.32f)
        val surfaceVariant: Color = c.feedback.neutralAccent.tertiary
        val alert = BackgroundAlertColors(c)
        val information = BackgroundInformationColors(c)
        val pressed: Color = c.surface.background
        val floatingButton: Color = c.surface.background
        val highlight: Color = c.surface.interactive
        val v1: Color = c.surface.background
        val contrast: Color = c.surface.onSurface
        val highlighted: Color = c.surface.background
        val container: Color = c.surface.background
        val popup: Color = c.surface.background
        val getPrimary: Color = c.surface.background
        val page: Color = c.surface.background
    }

    @Immutable
    class BackgroundInformationColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.interactive
    }

    @Immutable
    class BackgroundAlertColors internal constructor(c: VolvoColorScheme) {
        val subtle: Color = c.feedback.neutralAccent.tertiary
    }

    @Immutable
    class BackgroundFeedbackColors internal constructor(c: VolvoColorScheme) {
        val destructive: Color = c.surface.signalAccent.error
    }

    /**
     * subtle and light both give neutralAccent.tertiary.
     */
    @Immutable
    class BackgroundWarningColors internal constructor(c: VolvoColorScheme) {
        val subtle: Color = c.feedback.neutralAccent.tertiary
        val light: Color = c.feedback.neutralAccent.tertiary
    }

    @Immutable
    class BackgroundStatusColors internal constructor(c: VolvoColorScheme) {
        val alert = BackgroundStatusAlertColors(c)
        val info: Color = c.surface.interactive
    }

    /**
     * critical and warning come from surface.signalAccent, not from feedback.alert.
     */
    @Immutable
    class BackgroundStatusAlertColors internal constructor(c: VolvoColorScheme) {
        val critical: Color = c.surface.signalAccent.error
        val warning: Color = c.surface.signalAccent.warning
    }

    @Immutable
    class ContentColors internal constructor(c: VolvoColorScheme) {
        /** The call form text()/content() that some screens use reads the same group. */
        operator fun invoke(): ContentColors = this
        val primary: Color = c.surface.onSurface
        val secondary: Color = c.surface.onSurfaceVariant
        val status = ContentStatusColors(c)
        val accent: Color = c.surface.interactive
        val icon: Color = c.surface.onSurface
        val text: Color = c.surface.onSurface
        val disabled: Color = c.outline.primary
        val feedback = ContentFeedbackColors(c)
        val error = ContentErrorColors(c)
        val textPrimary: Color = c.surface.onSurface
        val textSecondary: Color = c.surface.onSurfaceVariant
        val onSurface: Color = c.surface.onSurface
        val inverse: Color = c.surface.background
        val iconPrimary: Color = c.surface.onSurface
        val interactive: Color = c.surface.interactive
        val onBackground: Color = c.surface.onSurface
        val tertiary: Color = c.surface.onSurfaceVariant
        val subtle: Color = c.surface.onSurfaceVariant
        val inactive: Color = c.outline.primary
        val enabled: Color = c.surface.onSurface
        val emphasis: Color = c.surface.interactive
        val onAccent: Color = c.feedback.onFeedback
        val main: Color = c.surface.onSurface
        val iconTint: Color = c.surface.interactive
        val darkGrey: Color = c.surface.onSurfaceVariant
        val default: Color = c.surface.onSurface
        val label: Color = c.surface.onSurface
        val onBanner: Color = c.feedback.onFeedback
        val onMain: Color = c.feedback.onFeedback
        val textButton: Color = c.surface.onSurface
        val buttonPrimary = ContentButtonPrimaryColors(c)
        val link: Color = c.surface.interactive
        val onTag: Color = c.feedback.onFeedback
        val floatingButtonIcon: Color = c.surface.onSurface
        val highEmphasis: Color = c.surface.interactive
        /**
         * Always ColorWhite, the same in every scheme, unlike the inverse entry, which follows the
         * surface fill.
         */
        val white: Color = ColorWhite
        val progressTrack: Color = c.outline.primary
        val indicator: Color = c.surface.interactive
        val high: Color = c.surface.onSurface
        val border: Color = c.outline.primary
    }

    @Immutable
    class ContentButtonPrimaryColors internal constructor(c: VolvoColorScheme) {
        val label: Color = c.surface.onSurface
    }

    @Immutable
    class ContentErrorColors internal constructor(c: VolvoColorScheme) {
        val main: Color = c.surface.onSurface
    }

    /**
     * error comes from signalAccent.error, while positive and success share signalAccent.ok.
     */
    @Immutable
    class ContentFeedbackColors internal constructor(c: VolvoColorScheme) {
        val error: Color = c.surface.signalAccent.error
        val positive: Color = c.surface.signalAccent.ok
        val success: Color = c.surface.signalAccent.ok
    }

    /**
     * highlight is interactive; error and negative share signalAccent.error, and positive and
     * success share ok.
     */
    @Immutable
    class ContentStatusColors internal constructor(c: VolvoColorScheme) {
        val error: Color = c.surface.signalAccent.error
        val negative: Color = c.surface.signalAccent.error
        val highlight: Color = c.surface.interactive
        val positive: Color = c.surface.signalAccent.ok
        val success: Color = c.surface.signalAccent.ok
    }

    @Immutable
    class TextColors internal constructor(c: VolvoColorScheme) {
        /** The call form text()/content() that some screens use reads the same group. */
        operator fun invoke(): TextColors = this
        /**
         * primary, body, title, header and the other plain text roles are onSurface, while
         * secondary, tertiary, subtitle and colorLightGrey are onSurfaceVariant.
         */
        val primary: Color = c.surface.onSurface
        val secondary: Color = c.surface.onSurfaceVariant
        val accent: Color = c.surface.interactive
        val tertiary: Color = c.surface.onSurfaceVariant
        val status = TextStatusColors(c)
        val body: Color = c.surface.onSurface
        val link: Color = c.surface.interactive
        val title: Color = c.surface.onSurface
        val feedback = TextFeedbackColors(c)
        val action: Color = c.surface.interactive
        /**
         * inverted and inverse return the surface fill, which is the content colour of
         * Surface.inverse.
         */
        val inverted: Color = c.surface.background
        val colorGraphite: Color = c.surface.onSurface
        val error = TextErrorColors(c)
        val colorLightGrey: Color = c.surface.onSurfaceVariant
        val header: Color = c.surface.onSurface
        val TextPrimary: Color = c.surface.onSurface
        val content: Color = c.surface.onSurface
        val inverse: Color = c.surface.background
        val onLight: Color = c.feedback.onFeedback
        val button: Color = c.surface.onSurface
        val sectionTitle: Color = c.surface.onSurface
        val onAccent: Color = c.feedback.onFeedback
        val secondaryOnLight: Color = c.surface.onSurfaceVariant
        val disabled: Color = c.outline.primary
        val selected: Color = c.surface.interactive
        val normal: Color = c.surface.onSurface
        val subtitle: Color = c.surface.onSurfaceVariant
        val primaryAction: Color = c.surface.interactive
        val base: Color = c.surface.onSurface
        val TextSecondary: Color = c.surface.onSurfaceVariant
        val critical = TextCriticalColors(c)
        val colorTextTitle: Color = c.surface.onSurface
    }

    @Immutable
    class TextCriticalColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    @Immutable
    class TextErrorColors internal constructor(c: VolvoColorScheme) {
        val primary: Color = c.surface.onSurface
    }

    /**
     * The only feedback text colour is error, taken from signalAccent.error.
     */
    @Immutable
    class TextFeedbackColors internal constructor(c: VolvoColorScheme) {
        val error: Color = c.surface.signalAccent.error
    }

    /**
     * error, negative and cancellation share signalAccent.error, and warning is
     * signalAccent.warning.
     */
    @Immutable
    class TextStatusColors internal constructor(c: VolvoColorScheme) {
        val error: Color = c.surface.signalAccent.error
        val negative: Color = c.surface.signalAccent.error
        val warning: Color = c.surface.signalAccent.warning
        val cancellation: Color = c.surface.signalAccent.error
    }
}
