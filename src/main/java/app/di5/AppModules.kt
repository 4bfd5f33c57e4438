/*
 * Collects the network, repository and markets Koin modules into one list.
 */
package app.di5

import app.markets2.marketsModule

object AppModules {
    val modules =
        listOf(
            NetworkModule.module,
            RepositoryModule.module,
            marketsModule,
        )
}
