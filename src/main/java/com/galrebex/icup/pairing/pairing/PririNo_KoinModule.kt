/*
 * Registers seven use-case bindings with Koin, one for each pairing and data-sharing operation.
 * Each binding passes the container's PririNoRepository into that use case's companion build
 * function. Callers therefore ask Koin for a use case type and never touch the repository
 * directly.
 */
package com.galrebex.icup.pairing.pairing

import com.galrebex.icup.pairing.pairing.usecase.PririNoDeactivateDataSharingUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoDisconnectUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoCheckDataSharingActivationUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoRequestDataSharingActivationUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoSelectVehicleUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoObserveVehicleUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoResetPairingUseCase
import com.galrebex.icup.pairing.pairing.usecase.build
import org.koin.dsl.module

/**
 * Factories build a new use case on each injection, but all wrap the one repository from
 * pririNoDataModule, so that module must also be loaded.
 */
val pririNoDomainModule = module {
    factory<PririNoObserveVehicleUseCase> {
        // build is an imported extension on each companion, not a member.
        PririNoObserveVehicleUseCase.build(
            pririNoRepository = get()
        )
    }
    // Koin resolves get() by type only when this factory runs, so a missing repository binding
    // fails at first injection, not when the module is loaded.
    factory<PririNoResetPairingUseCase> {
        PririNoResetPairingUseCase.build(
            pririNoRepository = get()
        )
    }
    factory<PririNoDisconnectUseCase> {
        PririNoDisconnectUseCase.build(
            pririNoRepository = get()
        )
    }
    factory<PririNoDeactivateDataSharingUseCase> {
        PririNoDeactivateDataSharingUseCase.build(
            pririNoRepository = get()
        )
    }
    factory<PririNoSelectVehicleUseCase> {
        PririNoSelectVehicleUseCase.build(
            pririNoRepository = get()
        )
    }
    // Check and request activation are separate bindings, so a caller needing both injects each,
    // yet both reach the same repository instance.
    factory<PririNoCheckDataSharingActivationUseCase> {
        PririNoCheckDataSharingActivationUseCase.build(
            pririNoRepository = get()
        )
    }
    // The named argument must match build's parameter name; renaming that parameter breaks this
    // call at compile time.
    factory<PririNoRequestDataSharingActivationUseCase> {
        PririNoRequestDataSharingActivationUseCase.build(
            pririNoRepository = get()
        )
    }
}
