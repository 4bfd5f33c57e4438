/*
 * Factory that exposes SharedSettingsDataSourceImpl only as its interface; the grpc supplier is
 * stored and called by each method.
 */
package com.galrebex.car.datasharing.data.datasource

import com.galrebex.conncar.services.PrivacySettingsGrpcKt.PrivacySettingsCoroutineStub

fun SharedSettingsDataSource.Companion.create(
    grpc: suspend () -> Result<PrivacySettingsCoroutineStub>,
): SharedSettingsDataSource {
    return SharedSettingsDataSourceImpl(
        grpc = grpc
    )
}
