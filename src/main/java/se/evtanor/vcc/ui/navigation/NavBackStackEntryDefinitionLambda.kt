/*
 * A Koin definition body that returns the captured value as a NavBackStackEntry and ignores the
 * scope and parameters.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavBackStackEntryDefinitionLambda constructor(private val instance: Any?):
		Function2<Scope, ParametersHolder, NavBackStackEntry> {
	/**
	 * The cast happens at resolution, so a wrong or null instance throws only then.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): NavBackStackEntry = instance as
			NavBackStackEntry
}
