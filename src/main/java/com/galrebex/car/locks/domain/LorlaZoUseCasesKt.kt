/*
 * Exposes Koin scope helpers that resolve the VehicleAlarmController and hand out its methods as
 * plain function references.
 */
package com.galrebex.car.locks.domain

import app.vehicle.alarm.VehicleAlarmController
import dradafen.state.LockState
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

fun Scope.locksRepository() = get<VehicleAlarmController>()

/**
 * Bound references resolve the controller once, when the helper is called, and keep calling that
 * instance.
 */
fun Scope.getDradaFenInvocationStatusUseCase(): (String) -> StateFlow<LockState> =
    locksRepository()::observeStatus

fun Scope.lockCarUseCase(): (String, Boolean) -> Unit =
    locksRepository()::setReducedAlarmMode

fun Scope.unlockCarUseCase(): (String) -> Unit =
    locksRepository()::stopEngine
