package com.galrebex.car.fuel.domain.usecase

import app.fuel.status.FuelStatusChannel

import com.galrebex.car.fuel.domain.entity.FuelStatus

import kotlinx.coroutines.flow.StateFlow

import org.koin.core.scope.Scope

// Get repo
fun Scope.fuelStatusRepository(): FuelStatusChannel = get()

// 1. open channel
public fun Scope.openFuelStatusChannelUseCase(): (String) -> Unit =
    fuelStatusRepository()::openChannel

// 2. get fuel status
public fun Scope.getFuelStatusUseCase(): (String) -> StateFlow<FuelStatus> =
    fuelStatusRepository()::getFuelStatusFlow

// 3. clear status
public fun Scope.closeFuelStatusChannelsAndClearStatusUseCase(): () -> Unit =
    fuelStatusRepository()::clearStatus

// 4. close all channels
public fun Scope.closeAllFuelStatusChannelsUseCase(): () -> Unit =
    fuelStatusRepository()::closeChannels
