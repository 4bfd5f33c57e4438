package chargingstatus

import Uo.FragmentRegistry
import com.galrebex.navigation.NavGraphBuilder
import se.evtanor.vcc.ui.fragments.hometab.charge.addLegacyChargeStatusViewEntry

/**
 * Registers the legacy charge status screen (ChargeStatusDestination) through its graph entry,
 * which fills this registry.
 */
fun FragmentRegistry.registerChargingStatusDestination() {
    NavGraphBuilder(this).addLegacyChargeStatusViewEntry()
}
