/*
 * Looks up HomeTracker in the given Koin scope on every invocation, passing through the stored
 * qualifier and parameters.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeTrackerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeTracker {
    override fun invoke(): HomeTracker = scope.get(HomeTracker::class, qualifier, parameters)
}
