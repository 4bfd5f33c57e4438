package chargepoints

import Uo.FragmentRegistry

fun FragmentRegistry.registerChargePointDestinations() {
    // The first commit names no fragment screen for it: the station sheets show in the compose map tab.
}
