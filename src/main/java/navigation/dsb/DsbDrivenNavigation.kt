package navigation.dsb

/**
 * The service-booking navigation that the in-car flow drives; only its state cache is reset
 * from outside.
 */
interface DsbDrivenNavigation {
    /**
     * Clear state cache.
     */
    fun clearNavigation()
}
