package se.evtanor.vcc.ui.dependencies.pririno

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.pririno.IcupCarPairingDestination
import org.koin.dsl.ScopeDSL
import pririno.PririNo

/**
 * The pairing entry points, opened from the activity scope's navigation (the pairing screen is
 * registered under IcupCarPairingDestination).
 */
fun ScopeDSL.declareScopedDefinitions() {
    scoped<PririNo.EntryPoints> {
        val navigation = get<NavigationController>()
        PririNo.EntryPoints { vin, continuePairing ->
            navigation.navigateTo(IcupCarPairingDestination(Vin(vin), continuePairing))
        }
    }
}
