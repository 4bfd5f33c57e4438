/*
 * Registers three use cases as Koin factories, each injection building a new one around a
 * container-resolved repository.
 */
package com.galrebex.car.feedback.domain.usecase

import org.koin.dsl.module

val remoteControlFeedbackUseCaseModule = module {
    factory { GetRemoteControlFeedbackUseCase.create(repository = get()) }
    factory { GetVehicleMarketUseCase.create(repository = get()) }
    factory { DismissRemoteControlFeedbackUseCase.create(repository = get()) }
}
