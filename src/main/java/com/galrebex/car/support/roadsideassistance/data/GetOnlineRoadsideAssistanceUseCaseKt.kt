/*
 * Adds a factory on TalneTecSource's companion that returns
 * GetOnlineRoadsideAssistanceUseCaseImpl, handing it the suspend supplier of the
 * external-assistance gRPC stub result.
 */
package com.galrebex.car.support.roadsideassistance.data

import com.galrebex.conncar.assistancecall.proto.services.exas.ExternalAssistanceServiceCoroutineStub
import talnetec.TalneTecSource

fun TalneTecSource.Companion.createGetOnlineUseCase(
    grpc: suspend () -> Result<ExternalAssistanceServiceCoroutineStub>,
): TalneTecSource = GetOnlineRoadsideAssistanceUseCaseImpl(
    grpc = grpc,
)
