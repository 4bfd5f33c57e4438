/*
 * Gives the status the home tab entry point shows for a vin, or null once dismissed.
 */
package com.galrebex.remotesetup.data.hometabcomponent

import hometab.IsDismissedUseCase
import hometab.ObserveDigitalServiceEntryPointStatusUseCase
import entrypoint.ShouldShowDigitalServicesEntryPointUseCase
import applink.AppLinkStatus
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveDigitalServiceEntryPointStatusUseCaseImpl(
    private val isDismissed: IsDismissedUseCase,
    private val shouldShowDigitalServicesEntryPoint: ShouldShowDigitalServicesEntryPointUseCase,
) : ObserveDigitalServiceEntryPointStatusUseCase {

    override suspend fun invoke(
        vin: Vin
    ): Flow<AppLinkStatus?> = combine(
        isDismissed(vin),
        shouldShowDigitalServicesEntryPoint(vin),
    ) { dismissed, status ->
        status.takeUnless { dismissed }
    }
}
