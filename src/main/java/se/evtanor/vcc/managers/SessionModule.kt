package se.evtanor.vcc.managers

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

private val sessionModule = module {
    factory<Session> {
        createSession()
    }
    // The session the sign-in screen injects for a new or restored sign-in
    factory<Session>(named("PROD_SESSION")) {
        createSession()
    }
}

/**
 * Returns null instead of throwing when this scope has no Session.
 */
fun Scope.session(): Session? = getOrNull()

fun getSessionModule(): Module = sessionModule
