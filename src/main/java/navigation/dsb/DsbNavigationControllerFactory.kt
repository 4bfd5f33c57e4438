package navigation.dsb

import com.galrebex.servicebooking.domain.types.StateVariant

/**
 * Creates the [DsbDrivenNavigation] over a state cache.
 */
object DsbNavigationControllerFactory {
    fun create(cache: DsbNavigationCache): DsbDrivenNavigation = DsbNavigationController(cache)
}

private class DsbNavigationController(
    private val cache: DsbNavigationCache,
) : DsbDrivenNavigation {

    /**
     * Stores FourthVariant rather than nothing, as the service-booking navigation's clear does.
     */
    override fun clearNavigation() {
        cache.until = StateVariant.FourthVariant
    }
}
