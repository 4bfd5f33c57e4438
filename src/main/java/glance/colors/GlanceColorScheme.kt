package glance.colors

import J1.a
import androidx.glance.R

/**
 * Color scheme whose colors all come from the glance color resources.
 */
public class GlanceColorScheme : BaseColorScheme(
    primary = a(R.color.glance_colorPrimary),
    onPrimary = a(R.color.glance_colorOnPrimary),
    primaryContainer = a(R.color.glance_colorPrimaryContainer),
    onPrimaryContainer = a(R.color.glance_colorOnPrimaryContainer),
    secondary = a(R.color.glance_colorSecondary),
    onSecondary = a(R.color.glance_colorOnSecondary),
    secondaryContainer = a(R.color.glance_colorSecondaryContainer),
    onSecondaryContainer = a(R.color.glance_colorOnSecondaryContainer),
    tertiary = a(R.color.glance_colorTertiary),
    onTertiary = a(R.color.glance_colorOnTertiary),
    tertiaryContainer = a(R.color.glance_colorTertiaryContainer),
    onTertiaryContainer = a(R.color.glance_colorOnTertiaryContainer),
    error = a(R.color.glance_colorError),
    errorContainer = a(R.color.glance_colorErrorContainer),
    onError = a(R.color.glance_colorOnError),
    onErrorContainer = a(R.color.glance_colorOnErrorContainer),
    background = a(R.color.glance_colorBackground),
    onBackground = a(R.color.glance_colorOnBackground),
    surface = a(R.color.glance_colorSurface),
    onSurface = a(R.color.glance_colorOnSurface),
    surfaceVariant = a(R.color.glance_colorSurfaceVariant),
    onSurfaceVariant = a(R.color.glance_colorOnSurfaceVariant),
    outline = a(R.color.glance_colorOutline),
    inverseOnSurface = a(R.color.glance_colorOnSurfaceInverse),
    inverseSurface = a(R.color.glance_colorSurfaceInverse),
    inversePrimary = a(R.color.glance_colorPrimaryInverse),
    widgetBackground = a(R.color.glance_colorWidgetBackground),
) {
    // Inverse roles map to resources that end in Inverse. For example, inverseSurface takes
    // glance_colorSurfaceInverse and inverseOnSurface takes glance_colorOnSurfaceInverse.
    public companion object {
        /**
         * Built once when the companion loads and then shared. Every other GlanceColorScheme()
         * call makes a separate instance with the same resource ids.
         */
        public val DEFAULT: GlanceColorScheme = GlanceColorScheme()
    }
}
