package servicenavigation

import Uo.FragmentRegistry

fun FragmentRegistry.registerServiceDestinations() {
    // The first commit names no screen for it here: booking opens through BookingNavigation and runs in its own graph.
}
