/*
 * A Koin definition body that returns the captured instance unchanged, null included, and ignores
 * the scope and parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GarageBottomSheetDefinitionLambda constructor(private val instance: Any?): Function2<Scope, ParametersHolder, Any?> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any? = instance
}
