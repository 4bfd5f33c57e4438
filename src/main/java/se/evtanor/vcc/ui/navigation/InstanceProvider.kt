package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Definition that always yields the same, already created instance.
// Definition that always hands back the already created instance.
/**
 * Instance provider [Definition].
 * The [Scope] and [ParametersHolder] arguments are not used.
 * Ignores scope and parameters and returns the same captured instance on every call, even when it
 * is null.
 * Both arguments are ignored, and every call returns the same reference captured at
 * construction.
 * Scope and parameters are ignored, and every call returns the same captured object.
 * Ignores scope and parameters and always returns the held instance, including null.
 */
fun InstanceProvider(instance: Any?): (Scope, ParametersHolder) -> Any? = { _, _ -> instance }
