/*
 * Registers one shared PushTokenRepository backed by a PushRegistrationUtil over the Koin-resolved
 * Settings.
 */
package se.evtanor.vcc.utils.push

import org.koin.dsl.module
import se.evtanor.vcc.domain.push.PushTokenRepository

internal fun pushTokenModule() = module {
    single<PushTokenRepository> { PushTokenRepositoryImpl(PushRegistrationUtil(get())) }
}
