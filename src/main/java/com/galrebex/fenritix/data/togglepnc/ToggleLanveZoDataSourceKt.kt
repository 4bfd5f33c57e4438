/*
 * Builds the data source from a stub supplier and logger, keeping the implementation class
 * internal behind the public Factory.
 */
package com.galrebex.fenritix.data.togglepnc

import com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledServiceGrpcKt.PncEnabledServiceCoroutineStub
import logging.Logger

fun ToggleLanveZoDataSource.Factory.build(
    grpc: suspend () -> Result<PncEnabledServiceCoroutineStub>,
    logger: Logger,
): ToggleLanveZoDataSource {
    return ToggleLanveZoDataSourceImpl(
        grpc = grpc,
        logger = logger,
    )
}
