package charging.plan

import Uo.FragmentRegistry

@Suppress("UNUSED_PARAMETER")
fun registerChargingPlanDestination(registry: FragmentRegistry) {
    // The first commit names no screen for it.
}
