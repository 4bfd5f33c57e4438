/*
 * Adds a factory to the ClimateChannelApi companion that returns
 * StartStopClimateGrpcRepositoryImpl as the interface, forwarding the stub supplier and scope
 * unchanged.
 */
package com.galrebex.solvelor.data.repository.climategrpc

import app.climate.channel.ClimateChannelApi
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope

fun ClimateChannelApi.Companion.createStartStopRepository(
    grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    coroutineApplicationScope: CoroutineScope,
): ClimateChannelApi {
    return StartStopClimateGrpcRepositoryImpl(
        grpc = grpc, coroutineApplicationScope = coroutineApplicationScope
    )
}
