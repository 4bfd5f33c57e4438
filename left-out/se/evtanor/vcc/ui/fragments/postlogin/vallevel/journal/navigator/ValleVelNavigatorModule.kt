/*
 * Registers a Koin factory that builds the journal navigator from the new-design flag check and
 * the currently selected vehicle.
 */
package se.evtanor.vcc.ui.fragments.postlogin.vallevel.journal.navigator

import com.galrebex.featureflags.features.vallevel.supportsNewDesignForValleVel
import org.koin.core.module.Module
import org.koin.dsl.module
import selectedvehicle.getSelectedVehicle

private val valleVelNavigatorModule = module {
    // The factory builds a new navigator each time one is resolved, so the selected vehicle is
    // read at that moment.
    factory {
        ValleVelNavigator(
            supportsNewDesignForValleVel = supportsNewDesignForValleVel(),
            selectedVehicle = getSelectedVehicle(),
        )
    }
}

fun getValleVelNavigatorModule(): Module = valleVelNavigatorModule
