/*
 * Adds a companion factory that hides AvailabilityRepositoryImpl behind VehicleStatusChannels; the
 * stub comes as a suspending supplier, so its failure arrives as a Result, not a ready object.
 */
package com.galrebex.car.availability.data

import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.availability.AvailabilityServiceGrpcKt.AvailabilityServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import statuschannel.VehicleStatusChannels

fun VehicleStatusChannels.Companion.createAvailabilityRepository(
    grpc: suspend () -> Result<AvailabilityServiceCoroutineStub>,
    logger: Logger,
    coroutineApplicationScope: CoroutineScope
): VehicleStatusChannels = AvailabilityRepositoryImpl(
    grpc,
    logger,
    coroutineApplicationScope,
)
