/*
 * Registers the four Privorio screens on a NavGraphBuilder. Each extension function binds one
 * destination class to a block that copies that destination's fields into the matching screen's
 * newInstance factory. The functions share no state, and each registers only its own destination.
 */
package com.galrebex.privorio.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.privorio.ui.mainscreen.PrivorioMainView
import com.galrebex.privorio.ui.onboarding.PrivorioOnboardingView
import com.galrebex.privorio.ui.settings.charge.amplimit.PrivorioChargeAmpLimitView
import com.galrebex.privorio.ui.settings.ownership.PrivorioManageOwnershipFragment
import com.galrebex.navigation.destinations.privorio.PrivorioChargeAmpLimitViewDestination as PrivorioChargeAmpLimitArgs
import com.galrebex.navigation.destinations.privorio.PrivorioMainViewDestination as PrivorioMainArgs
import com.galrebex.navigation.destinations.privorio.PrivorioManageOwnershipViewDestination as PrivorioManageOwnershipArgs
import com.galrebex.navigation.destinations.privorio.PrivorioOnboardingViewDestination as PrivorioOnboardingArgs

fun NavGraphBuilder.addPrivorioChargeAmpLimitViewEntry() {
  addEntry(PrivorioChargeAmpLimitArgs::class) {
    // The block throws ClassCastException unless addEntry hands it the registered
    // PrivorioChargeAmpLimitArgs type.
    val args = it
    PrivorioChargeAmpLimitView.newInstance(args.privorioId, args.maxAmpLimit, args.currentAmpLimit)
  }
}

fun NavGraphBuilder.addPrivorioMainViewEntry() {
  addEntry(PrivorioMainArgs::class) {
    val args = it
    // Arguments are passed by position, so their order must match newInstance's parameters:
    // userMarket, the privorioOnlyUser flag, then privorioId.
    PrivorioMainView.newInstance(args.userMarket, args.privorioOnlyUser, args.privorioId)
  }
}

fun NavGraphBuilder.addPrivorioManageOwnershipViewEntry() {
  addEntry(PrivorioManageOwnershipArgs::class) {
    val args = it
    PrivorioManageOwnershipFragment.newInstance(args.privorioId, args.showAccessTagSection)
  }
}

fun NavGraphBuilder.addPrivorioOnboardingViewEntry() {
  addEntry(PrivorioOnboardingArgs::class) {
    val args = it
    // The onboarding screen gets no privorioId, only the market and the previous screen.
    PrivorioOnboardingView.newInstance(args.market, args.previousScreen)
  }
}
