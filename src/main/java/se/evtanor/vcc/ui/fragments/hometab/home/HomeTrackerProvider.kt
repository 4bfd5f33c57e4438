package se.evtanor.vcc.ui.fragments.hometab.home

import ae0.a_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nothing is cached here; every invoke repeats the lookup in scope.
 */
class HomeTrackerProvider(
    private val scope: Scope,
    private val qualifier: a_2?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeTracker {
    /**
     * Qualifier and parameters pass through unchanged, null included.
     */
    override fun invoke(): HomeTracker = scope.g(HomeTracker::class, qualifier, parameters)
}
