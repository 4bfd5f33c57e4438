/*
 * Lets any Koin component fetch Settings or ServerSettings from its container, passing the
 * optional qualifier and parameters straight to the lookup.
 */
package se.evtanor.vcc.carsharing.auth

import se.evtanor.vcc.managers.ServerSettings
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import se.evtanor.vcc.domain.Settings

/**
 * Koin lookups used by [ImplicitOpenIdLoginService] when delegating access for the current session.
 */
internal fun KoinComponent.injectSettings(qualifier: Qualifier?, parameters: ParametersDefinition?): Settings =
    getKoin().get(qualifier, parameters)

/**
 * The lookup happens at call time, and Koin throws if no ServerSettings definition matches the
 * qualifier.
 */
internal fun KoinComponent.injectServerSettings(qualifier: Qualifier?, parameters: ParametersDefinition?): ServerSettings =
    getKoin().get(qualifier, parameters)
