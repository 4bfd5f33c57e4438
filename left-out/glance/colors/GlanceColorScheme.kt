/*
 * Builds a complete color scheme by mapping every role that BaseColorScheme takes, from primary
 * through widgetBackground, to the glance color resource for that role. Each ColorProvider holds
 * only a resource id, so the color is looked up from the context when Glance draws, and resource
 * qualifiers such as night mode pick the value. The inverse roles map to resources named in the
 * other order, for example inverseSurface to colorSurfaceInverse, so check new roles against the
 * real resource names.
 */
package glance.colors

import androidx.glance.unit.ColorProvider
import androidx.glance.R

/**
 * Color scheme whose colors all come from the glance color resources.
 */
public class GlanceColorScheme : BaseColorScheme(
    primary = ColorProvider(R.color.glance_colorPrimary),
    onPrimary = ColorProvider(R.color.glance_colorOnPrimary),
    primaryContainer = ColorProvider(R.color.glance_colorPrimaryContainer),
    onPrimaryContainer = ColorProvider(R.color.glance_colorOnPrimaryContainer),
    secondary = ColorProvider(R.color.glance_colorSecondary),
    onSecondary = ColorProvider(R.color.glance_colorOnSecondary),
    secondaryContainer = ColorProvider(R.color.glance_colorSecondaryContainer),
    onSecondaryContainer = ColorProvider(R.color.glance_colorOnSecondaryContainer),
    tertiary = ColorProvider(R.color.glance_colorTertiary),
    onTertiary = ColorProvider(R.color.glance_colorOnTertiary),
    tertiaryContainer = ColorProvider(R.color.glance_colorTertiaryContainer),
    onTertiaryContainer = ColorProvider(R.color.glance_colorOnTertiaryContainer),
    error = ColorProvider(R.color.glance_colorError),
    errorContainer = ColorProvider(R.color.glance_colorErrorContainer),
    onError = ColorProvider(R.color.glance_colorOnError),
    onErrorContainer = ColorProvider(R.color.glance_colorOnErrorContainer),
    background = ColorProvider(R.color.glance_colorBackground),
    onBackground = ColorProvider(R.color.glance_colorOnBackground),
    surface = ColorProvider(R.color.glance_colorSurface),
    onSurface = ColorProvider(R.color.glance_colorOnSurface),
    surfaceVariant = ColorProvider(R.color.glance_colorSurfaceVariant),
    onSurfaceVariant = ColorProvider(R.color.glance_colorOnSurfaceVariant),
    outline = ColorProvider(R.color.glance_colorOutline),
    inverseOnSurface = ColorProvider(R.color.glance_colorOnSurfaceInverse),
    inverseSurface = ColorProvider(R.color.glance_colorSurfaceInverse),
    inversePrimary = ColorProvider(R.color.glance_colorPrimaryInverse),
    widgetBackground = ColorProvider(R.color.glance_colorWidgetBackground),
) {
    public companion object {
        /**
         * Created once with the companion. The class takes no arguments, so this shared instance
         * can be reused in place of new ones.
         */
        public val DEFAULT: GlanceColorScheme = GlanceColorScheme()
    }
}
