package tormevik.details

import Uo.FragmentRegistry

@Suppress("UNUSED_PARAMETER")
fun registerChargingDetailsScreen(registry: FragmentRegistry) {
    // The first commit names no screen for it.
}
