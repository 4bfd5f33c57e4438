/*
 * Koin definition function for FenriTixProfileDestination. It ignores the requesting scope and its
 * parameters and always returns the instance passed to its constructor.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.publicharging.account.profile.FenriTixProfileDestination

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

class ProfileDestinationDefinition(private val instance: FenriTixProfileDestination) :
    Function2<Scope, ParametersHolder, FenriTixProfileDestination> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FenriTixProfileDestination {
        return instance
    }
}
