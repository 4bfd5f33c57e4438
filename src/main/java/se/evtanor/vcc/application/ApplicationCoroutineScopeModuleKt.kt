/*
 * Declares one application-wide coroutine scope in Koin that runs its work on the Default
 * dispatcher.
 */
package se.evtanor.vcc.application

import org.koin.dsl.module
import app.di7.declareSingleton as applicationCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

val applicationCoroutineScopeModule = module {
    // SupervisorJob keeps one failing child coroutine from cancelling the scope or its siblings.
    applicationCoroutineScope { CoroutineScope(SupervisorJob().plus(Dispatchers.Default)) }
}
