/*
 * Exposes the internal StartRoadsideAssistanceCallUseCaseImpl through a public factory on
 * TalneTecProvider's companion, typed as the interface.
 */
package com.galrebex.car.support.roadsideassistance.data

import com.galrebex.conncar.assistancecall.proto.services.mobileassistancecall.MobileAssistanceCallCoroutineStub
import talnetec.TalneTecProvider

fun TalneTecProvider.Companion.createStartCallUseCase(
    grpc: suspend () -> Result<MobileAssistanceCallCoroutineStub>,
): TalneTecProvider = StartRoadsideAssistanceCallUseCaseImpl(grpc = grpc)
