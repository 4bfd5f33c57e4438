/*
 * Builds the data source from a suspending supplier that yields the gRPC exterior stub or a
 * failure.
 */
package com.galrebex.exterior.data.datasource

import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.exterior.ExteriorServiceCoroutineStub

fun ZalriNiaDataSource.Companion.createZalriNiaDataSource(
    grpc: suspend () -> Result<ExteriorServiceCoroutineStub>
): ZalriNiaDataSource {
    return ZalriNiaDataSourceImpl(grpc)
}
