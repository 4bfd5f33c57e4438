/*
 * Registers Koin factories for the three feedback use cases, each built from one dependency
 * resolved with get(). Factory scope creates a new instance on every request.
 */
package com.galrebex.car.feedback.domain.usecase

import org.koin.dsl.module

val feedbackModule = module {
    factory<ObserveVehicleActionsUseCase> {
        ObserveVehicleActionsUseCase.createObserveVehicleActionsUseCase(
            get()
        )
    }
    factory<SendVehicleActionUseCase> {
        SendVehicleActionUseCase.createSendVehicleActionUseCase(
            get()
        )
    }
    factory<UnregisterRemoteControlFeedbackUseCase> {
        UnregisterRemoteControlFeedbackUseCase.createUnregisterUseCase(
            get()
        )
    }
}
