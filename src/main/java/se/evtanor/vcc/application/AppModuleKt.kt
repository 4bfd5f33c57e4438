/*
 * Defines a Koin module providing a CoroutineScope that uses a SupervisorJob and the Default
 * dispatcher.
 */
package se.evtanor.vcc.application

import app.di7.declareSingleton as applicationCoroutineScope
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val appModule = module {
    applicationCoroutineScope {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
