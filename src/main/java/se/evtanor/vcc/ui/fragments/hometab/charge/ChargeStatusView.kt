package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.navigation.NavGraphBuilder
import destinations.ChargeStatusDestination

fun NavGraphBuilder.addLegacyChargeStatusViewEntry() {
    // Registered for ChargeStatusDestination, so the destination is cast to that type to read its
    // chargeIntent.
    composable(ChargeStatusDestination::class) { destination ->
        ChargeStatusView.newInstance(
            null,
            (destination as ChargeStatusDestination).chargeIntent
        )
    }
}
