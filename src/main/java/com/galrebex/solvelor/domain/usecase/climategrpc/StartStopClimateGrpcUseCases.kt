package com.galrebex.solvelor.domain.usecase.climategrpc

import app.climate.channel.ClimateChannelApi
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * Looked up in this Koin scope on every access; each use case below binds the instance returned at
 * that moment.
 */
val Scope.startStopClimateGrpcRepository: ClimateChannelApi get() = get()

val Scope.startClimateUseCase: (String) -> Unit
    get() {
        val repository = startStopClimateGrpcRepository
        // disconnectChannel is the repository call that sends the start request.
        return repository::disconnectChannel
    }

val Scope.stopClimateUseCase: (String) -> Unit
    get() {
        val repository = startStopClimateGrpcRepository
        // connectChannel is the repository call that sends the stop request.
        return repository::connectChannel
    }

val Scope.getCentralClimateInvocationStatusUseCase: (String) -> StateFlow<InvocationStatus>
    get() {
        val repository = startStopClimateGrpcRepository
        return repository::observeClimateState
    }
