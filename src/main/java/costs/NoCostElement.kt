package costs

/**
 * This is a single shared instance that serves as both navigation and item params.
 */
object NoCostElement : CarSoftwareNavigation, CarSoftwareItemParams
