/*
 * Supplies Settings by asking the Koin container reached through the given ComponentCallbacks on
 * each invocation, forwarding the optional qualifier and parameter factory unchanged, instead of
 * using a passed scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import se.evtanor.vcc.domain.Settings

class SettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Settings {
    override fun invoke(): Settings {
        return callbacks.getKoin().get(
            Settings::class,
            qualifier,
            parameters
        )
    }
}
