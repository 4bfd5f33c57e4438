/*
 * A Koin definition body that returns the captured value as a RecommendedUpdateViewDestination and
 * ignores the scope and parameters.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.forceupdate.RecommendedUpdateViewDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecommendedUpdateDefinitionLambda constructor(private val instance: Any?): Function2<Scope, ParametersHolder, RecommendedUpdateViewDestination> {
	/**
	 * The cast runs on every resolution, so a null or wrongly typed instance throws at that point.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): RecommendedUpdateViewDestination
			 = instance as RecommendedUpdateViewDestination
}
