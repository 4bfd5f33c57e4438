package tormevik.overview

import Uo.FragmentRegistry

@Suppress("UNUSED_PARAMETER")
fun registerChargingOverviewScreen(registry: FragmentRegistry) {
    // The first commit names no screen for it.
}
