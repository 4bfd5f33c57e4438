/*
 * A Koin definition body that returns the captured value as a LifecycleCoroutineScope and ignores
 * the scope and parameters.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LifecycleCoroutineScopeDefinitionLambda constructor(private val instance: Any?):
		Function2<Scope, ParametersHolder, LifecycleCoroutineScope> {
	/**
	 * The cast runs on each call, so a null or wrongly typed instance fails when it is resolved.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): LifecycleCoroutineScope = instance as
			LifecycleCoroutineScope
}
