package tormevik.summary

import Uo.FragmentRegistry

@Suppress("UNUSED_PARAMETER")
fun registerChargingSummaryDestination(registry: FragmentRegistry) {
    // The first commit names no screen for it.
}
