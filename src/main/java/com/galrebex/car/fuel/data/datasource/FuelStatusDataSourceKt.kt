/*
 * Lets code outside the module build the internal implementation through the interface's companion
 * object.
 */
package com.galrebex.car.fuel.data.datasource

import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.fuel.FuelServiceCoroutineStub

fun FuelStatusDataSource.Companion.createFuelStatusDataSource(
    grpc: suspend () -> Result<FuelServiceCoroutineStub>,
): FuelStatusDataSource =
    FuelStatusDataSourceImpl(
        grpc,
    )
