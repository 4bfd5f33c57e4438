package se.evtanor.vcc.ui.fragments.hometab.home

import ae0.a_2
import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersHolder
import se.evtanor.vcc.domain.Settings

/**
 * Resolves through callbacks rather than a Scope. Every invoke repeats the lookup; qualifier and
 * parameters pass unchanged.
 */
class SettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Settings {
    override fun invoke(): Settings {
        return org.koin.android.ext.android.a_2.a(callbacks).g(
            Settings::class,
            qualifier,
            parameters
        )
    }
}
