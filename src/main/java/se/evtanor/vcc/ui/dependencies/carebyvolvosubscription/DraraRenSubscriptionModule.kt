/*
 * Registers a Koin module that builds the subscription visibility check from injected
 * dependencies, taking the order-vehicle test from the support vehicle provider.
 */
package se.evtanor.vcc.ui.dependencies.carebyvolvosubscription

import drararen.supportsDraraRenSubscriptions
import drararen.supportsDraraRenUS
import app.settings.check.SuspendFlagCheck
import com.galrebex.support.domain.SupportVehicleType
import org.koin.dsl.module
import app.support.SupportVehicleProvider

internal val draraRenSubscriptionModule = module {
    // A factory builds a new check on each request, so the vehicle type is read again each time; a
    // missing support vehicle compares as false.
    factory<SuspendFlagCheck> {
        SuspendFlagCheck.createShowDraraRenSubscriptionUseCase(
            isSupportVehicleTypeOrder = get<SupportVehicleProvider>().getSupportVehicle()?.vehicleType == SupportVehicleType.ORDER,
            getSelectedVin = get(),
            cbvSession = get(),
            showSubscriptionsUseCase = get(),
            supportsDraraRenSubscriptions = supportsDraraRenSubscriptions(),
            supportsDraraRenUS = supportsDraraRenUS(),
        )
    }
}
