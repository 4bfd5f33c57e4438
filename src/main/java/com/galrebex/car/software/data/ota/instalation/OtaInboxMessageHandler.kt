package com.galrebex.car.software.data.ota.instalation

import android.content.Context
import otainfo.OtaSwInfo
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessage
import com.galrebex.domain.home.usecase.VinProvider

/**
 * Internal, so callers outside this module reach it only through the handler bound in the Koin
 * module.
 */
interface OtaInboxMessageHandler {
    /**
     * A suspending call to handle an OTA inbox message for a car.
     *
     * @param vin The Vin of the car
     * @param otaSwInfo OtaSwInfo content that needs to be processed
     */
    suspend fun handleInboxMessageForOtaState(
        vin: Vin,
        otaSwInfo: OtaSwInfo,
    )

    companion object {
        // Builds a new OtaInboxMessageHandlerImpl on every call. Saving and removing are passed as
        // suspend lambdas, so the implementation calls them directly.
        fun createHandler(
            getCarNicknameUseCase: VinProvider,
            getCarInformationFlowUseCase: CarInformationFlowRepository,
            saveOtaInAppMessageUseCase: suspend (OtaInAppMessage) -> Unit,
            removeOtaInAppMessageUseCase: suspend (Vin) -> Unit,
            context: Context,
        ): OtaInboxMessageHandler {
            return OtaInboxMessageHandlerImpl(
                getCarNicknameUseCase = getCarNicknameUseCase,
                getCarInformationFlowUseCase = getCarInformationFlowUseCase,
                saveOtaInAppMessageUseCase = saveOtaInAppMessageUseCase,
                removeOtaInAppMessageUseCase = removeOtaInAppMessageUseCase,
                context = context,
            )
        }
    }
}
