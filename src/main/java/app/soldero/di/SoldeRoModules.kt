/*
 * Exposes one SoldeRo module, created on first access, for loading.
 */
package app.soldero.di

object SoldeRoModules {
    val modules = listOf(
        createSoldeRoModule(),
    )
}
