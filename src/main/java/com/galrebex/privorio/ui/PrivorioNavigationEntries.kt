package com.galrebex.privorio.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.privorio.ui.history.list.PrivorioChargingHistoryListView
import com.galrebex.privorio.ui.mainscreen.PrivorioMainView
import com.galrebex.privorio.ui.onboarding.PrivorioOnboardingView
import com.galrebex.privorio.ui.settings.charge.amplimit.PrivorioChargeAmpLimitView
import com.galrebex.privorio.ui.settings.ownership.PrivorioManageOwnershipView
import hw.PrivorioChargeAmpLimitArgs
import hw.PrivorioChargingHistoryArgs
import hw.PrivorioMainArgs
import hw.PrivorioManageOwnershipArgs
import hw.PrivorioOnboardingArgs

fun NavGraphBuilder.addPrivorioChargeAmpLimitViewEntry() {
  addEntry(PrivorioChargeAmpLimitArgs::class) {
    // The cast throws ClassCastException unless addEntry hands the block the registered
    // PrivorioChargeAmpLimitArgs type.
    val args = it as PrivorioChargeAmpLimitArgs
    PrivorioChargeAmpLimitView.create(args.privorioId, args.configuration, args.status)
  }
}

fun NavGraphBuilder.addPrivorioChargingHistoryEntry() {
  addEntry(PrivorioChargingHistoryArgs::class) {
    PrivorioChargingHistoryListView.create((it as PrivorioChargingHistoryArgs).privorioId)
  }
}

fun NavGraphBuilder.addPrivorioMainViewEntry() {
  addEntry(PrivorioMainArgs::class) {
    val args = it as PrivorioMainArgs
    // Configuration and status are passed on unchanged, as for the amp-limit view.
    PrivorioMainView.create(args.privorioId, args.configuration, args.status)
  }
}

fun NavGraphBuilder.addPrivorioManageOwnershipViewEntry() {
  addEntry(PrivorioManageOwnershipArgs::class) {
    val args = it as PrivorioManageOwnershipArgs
    PrivorioManageOwnershipView.create(args.privorioId)
  }
}

fun NavGraphBuilder.addPrivorioOnboardingViewEntry() {
  addEntry(PrivorioOnboardingArgs::class) {
    // The onboarding view takes no arguments, so the args value is not read.
    PrivorioOnboardingView.create()
  }
}
