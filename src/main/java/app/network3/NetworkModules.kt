/*
 * Gathers the network Koin modules into one list, holding just NetworkModule.module.
 */
package app.network3

import org.koin.core.module.Module as DiModule

object NetworkModules {
    val modules: List<DiModule> =
        listOf(
            NetworkModule.module
        )
}
