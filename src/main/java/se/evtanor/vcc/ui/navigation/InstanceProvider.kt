package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import parameter.ParametersHolder

/**
 * Ignores scope and parameters and returns the same captured instance on every call, even when it
 * is null.
 */
fun InstanceProvider(instance: Any?): (Scope, ParametersHolder) -> Any? = { _, _ -> instance }
