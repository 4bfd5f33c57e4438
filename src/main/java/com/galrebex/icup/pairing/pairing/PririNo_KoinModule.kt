package com.galrebex.icup.pairing.pairing

import com.galrebex.icup.pairing.pairing.usecase.ChargingSessionsOrchestrator
import com.galrebex.icup.pairing.pairing.usecase.ChargingSummaryOrchestrator
import com.galrebex.icup.pairing.pairing.usecase.PririNoCheckDataSharingActivationUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoRequestDataSharingActivationUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoSelectVehicleUseCase
import com.galrebex.icup.pairing.pairing.usecase.LuxeBookingDetails
import com.galrebex.icup.pairing.pairing.usecase.SelectedDealerUseCase
import com.galrebex.icup.pairing.pairing.usecase.create
import org.koin.dsl.module

/**
 * Factories build a new use case on each injection, but all wrap the one repository from
 * pririNoDataModule, so that module must also be loaded.
 */
val pririNoDomainModule = module {
    factory<LuxeBookingDetails> {
        // create is an imported extension on each companion, not a member.
        LuxeBookingDetails.create(
            pairingRepository = get()
        )
    }
    factory<SelectedDealerUseCase> {
        SelectedDealerUseCase.create(
            pairingRepository = get()
        )
    }
    factory<ChargingSummaryOrchestrator> {
        ChargingSummaryOrchestrator.create(
            pairingRepository = get()
        )
    }
    factory<ChargingSessionsOrchestrator> {
        ChargingSessionsOrchestrator.create(
            pairingRepository = get()
        )
    }
    factory<PririNoSelectVehicleUseCase> {
        PririNoSelectVehicleUseCase.create(
            pairingRepository = get()
        )
    }
    factory<PririNoCheckDataSharingActivationUseCase> {
        PririNoCheckDataSharingActivationUseCase.create(
            pairingRepository = get()
        )
    }
    factory<PririNoRequestDataSharingActivationUseCase> {
        PririNoRequestDataSharingActivationUseCase.create(
            pairingRepository = get()
        )
    }
}
