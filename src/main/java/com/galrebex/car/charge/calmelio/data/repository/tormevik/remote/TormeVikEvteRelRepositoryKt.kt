/*
 * Gives ChargingStatusFlows a companion extension that builds a TormeVikEvteRelRepositoryImpl. It
 * passes the data source, coroutine scope and logger straight through and returns only the
 * interface type.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2
import calmelio.ChargingStatusFlows

fun ChargingStatusFlows.Companion.createEvteRelRepository(
    tormeVikEvteRelGrpcDataSource: TormeVikEvteRelDataSource,
    coroutineScope: CoroutineScope,
    logger: Logger2,
): ChargingStatusFlows = TormeVikEvteRelRepositoryImpl(
    tormeVikEvteRelGrpcDataSource,
    coroutineScope,
    logger,
)
