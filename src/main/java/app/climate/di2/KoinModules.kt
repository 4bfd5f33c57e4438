/*
 * Gathers the climate module and the climate use case module into one list.
 */
package app.climate.di2

object KoinModules {
	val modules = listOf(
		climateModule,
		climateUseCaseModule(),
	)
}
