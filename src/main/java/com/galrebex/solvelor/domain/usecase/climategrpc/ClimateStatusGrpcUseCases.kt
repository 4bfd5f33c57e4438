/*
 * Exposes climate-status operations as Koin Scope extension properties. Each getter resolves the
 * ClimateStatusRepository and returns a method reference bound to that instance, so callers hold a
 * plain function.
 */
package com.galrebex.solvelor.domain.usecase.climategrpc

import app.climate.channel.ClimateStatusRepository
import app.climate.status.ClimateStatus
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

/**
 * Resolved through Koin's get() on every access; nothing is cached here.
 */
val Scope.climateStatusGrpcRepository: ClimateStatusRepository get() = get()

val Scope.openClimateStatusChannelsUseCase: (String) -> Unit
    get() {
        val repository = climateStatusGrpcRepository
        return repository::openChannel
    }

val Scope.getParkingSolvezaStatusUseCase: (String) -> Flow<ClimateStatus>
    get() {
        val repository = climateStatusGrpcRepository
        return repository::observeStatus
    }

val Scope.closeAllClimateChannelsUseCase: () -> Unit
    get() {
        val repository = climateStatusGrpcRepository
        return repository::closeChannels
    }

/**
 * Binds only clearStatus; this getter makes no separate close call.
 */
val Scope.closeWidgetClimateChannelsAndClearStatusUseCase: () -> Unit
    get() {
        val repository = climateStatusGrpcRepository
        return repository::clearStatus
    }
