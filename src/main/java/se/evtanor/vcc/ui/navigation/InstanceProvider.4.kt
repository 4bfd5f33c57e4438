package se.evtanor.vcc.ui.navigation

import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Instance provider [Definition].
 * The [Scope] and [ParametersHolder] arguments are not used.
 */
internal fun <T> InstanceProvider(instance: T) : Definition<T> = { instance }
