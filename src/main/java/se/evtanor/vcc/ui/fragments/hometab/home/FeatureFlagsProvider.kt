package se.evtanor.vcc.ui.fragments.hometab.home

import ae0.a_2
import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersHolder
import se.evtanor.vcc.utils.FeatureFlags

/**
 * Resolves through callbacks, not a Scope. Nothing is cached; every invoke repeats the lookup with
 * qualifier and parameters unchanged.
 */
class FeatureFlagsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureFlags {
    override fun invoke(): FeatureFlags {
        return org.koin.android.ext.android.a_2.a(callbacks).g(
            FeatureFlags::class,
            qualifier,
            parameters
        )
    }
}
