package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A single stateless object, so every caller shares this one no-op builder.
 */
object ForceUpdateScreenBuilder : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // Default screen configuration: nothing to configure.
    }
}
