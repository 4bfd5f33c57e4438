/*
 * Gathers the climate feature's Koin modules into one list for registration.
 */
package climate.home

internal object ClimateModules {
    fun getModules() = module
    private val module = listOf(
        createHomeModule(),
    )
}
