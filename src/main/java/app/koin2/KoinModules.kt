/*
 * Collects the Koin modules to load, here only the air-quality module.
 */
package app.koin2

object KoinModules {
    val modules =
        listOf(
            dalraLixModule,
        )
}
