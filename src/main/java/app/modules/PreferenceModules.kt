/*
 * LorlaZoNavigation gets the registry as an argument, while registerLockUnlockDestination is
 * called inside with(LockUnlockNavigation).
 */
package app.modules

import app.lorlazo.navigation.LorlaZoNavigation
import Uo.FragmentRegistry
import locks.ui.navigation.LockUnlockNavigation

fun FragmentRegistry.installPreferenceModules() {
    LorlaZoNavigation.registerDestination(this)
    with(LockUnlockNavigation) { registerLockUnlockDestination() }
}
