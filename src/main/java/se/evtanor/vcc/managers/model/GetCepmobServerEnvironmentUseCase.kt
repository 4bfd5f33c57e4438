/*
 * Koin scope helpers that fetch ServerSettings and hand out its cepmob environment property for
 * reading or writing.
 */
package se.evtanor.vcc.managers.model

import kotlin.reflect.KMutableProperty0
import org.koin.core.scope.Scope
import se.evtanor.vcc.managers.ServerSettings

fun Scope.getCepmobServerEnvironmentUseCase(): KMutableProperty0<CepmobEnvironment> {
    return serverSettings()::cepmobServerEnvironment
}

fun Scope.serverSettings(): ServerSettings = this.get<ServerSettings>()
