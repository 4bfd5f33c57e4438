/*
 * Exposes the TeltaVan DI module as a list that is built once, when the object is initialized.
 */
package app.teltavan

import org.koin.core.module.Module as DiModule

object TeltaVanModules {
    val modules: List<DiModule> = listOf(
        teltaVanModule,
    )
}
