/*
 * Keeps one process-wide ThemeSetting, created lazily through a holder object, whose mutable theme
 * starts as Theme.STANDARD.
 */
package se.evtanor.vcc.plugins.voctheme

class ThemeSetting private constructor() {
    private object SingletonHolder {
        val instance = ThemeSetting()
    }

    private var themesType: ThemesType = ThemesType.STANDARD

    var theme: Theme = Theme.STANDARD

    companion object {
        @JvmStatic
        val instance: ThemeSetting by lazy { SingletonHolder.instance }
    }
}
