package se.evtanor.vcc.serverconfig

import com.galrebex.auth.domain.url.AuthenticationUrl

import org.koin.core.module.Module

/**
 * Registers AuthenticationUrlDefinition as a factory, so each injection of AuthenticationUrl
 * builds a new instance.
 */
internal val AuthenticationUrlModule: Module.() -> Unit = {
    factory<AuthenticationUrl>(definition = AuthenticationUrlDefinition)
}
