/*
 * Supplies FeatureFlags by asking the Koin container reached through the given ComponentCallbacks
 * on every invocation, forwarding the optional qualifier and parameter factory unchanged to the
 * lookup.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import se.evtanor.vcc.utils.FeatureFlags

class FeatureFlagsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureFlags {
    override fun invoke(): FeatureFlags {
        return callbacks.getKoin().get(
            FeatureFlags::class,
            qualifier,
            parameters
        )
    }
}
