/*
 * Gives VehicleAlarmController's companion a factory that returns LocksRepositoryImpl behind the
 * controller type, passing its three dependencies through unchanged.
 */
package com.galrebex.car.locks.data

import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * grpc is a suspending supplier whose Result may carry a failure instead of a stub.
 */
fun VehicleAlarmController.Companion.createLocksRepository(
    grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger2,
): VehicleAlarmController =
    LocksRepositoryImpl(
        grpc,
        coroutineApplicationScope,
        logger,
    )
