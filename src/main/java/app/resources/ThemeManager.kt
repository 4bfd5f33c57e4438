package app.resources

import se.evtanor.vcc.plugins.voctheme.Theme
import se.evtanor.vcc.plugins.voctheme.ThemesType

/**
 * A singleton that manages color themes from [ThemesType].
 */
class ThemeManager private constructor() {

    /**
     * The [ThemesType] currently being used.
     */
    private var themesType = ThemesType.STANDARD

    /**
     * The [Theme] that should be applied to XML attributes.
     */
    var theme = Theme.STANDARD

    object Holder {
        val sharedInstance = ThemeManager()
    }

    companion object {
        /**
         * lazy() is synchronized by default, so every caller of instance receives the same single
         * Holder.sharedInstance.
         */
        private val lazyInstance = lazy { Holder.sharedInstance }
        val instance by lazyInstance
    }
}
