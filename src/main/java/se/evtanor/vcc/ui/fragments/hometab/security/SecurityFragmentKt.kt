package se.evtanor.vcc.ui.fragments.hometab.security

import com.galrebex.navigation.NavGraphBuilder
import destination.LegacyLockViewDestination

/**
 * Registers SecurityFragment as the screen shown for LegacyLockViewDestination.
 */
fun NavGraphBuilder.addLegacyLockViewEntry() {
    composable(LegacyLockViewDestination::class) { SecurityFragment() }
}
