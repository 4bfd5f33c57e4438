package com.galrebex.settings.legal.data.insurance

import com.galrebex.conncar.services.InsuranceServiceGrpcKt
import flags.FlagProvider

/**
 * Creates a [InsuranceConsentsDataSource] which knows how to fetch and save insurance consents.
 *
 * @param grpc giving access to [InsuranceServiceGrpcKt.InsuranceServiceCoroutineStub], which is responsible for handling gRPC calls that deals with insurance consents
 * @param getDeviceLanguageTag function for fetching device language tag
 * @param networkAvailability giving the network status of the device
 * @return the implementation of [InsuranceConsentsDataSource]
 */
internal fun InsuranceConsentsDataSource.Companion.createInsuranceConsentsDataSource(
    grpc: suspend () -> Result<InsuranceServiceGrpcKt.InsuranceServiceCoroutineStub>,
    getDeviceLanguageTag: suspend () -> String,
    networkAvailability: FlagProvider,
): InsuranceConsentsDataSource {
    // networkAvailability is passed on as is. grpc is handed over as a suspend supplier,
    // so no stub is obtained here, and a failure to get one arrives as a Result.
    return InsuranceConsentsDataSourceImpl(
        grpc = grpc,
        getDeviceLanguageTag = getDeviceLanguageTag,
        networkAvailability = networkAvailability,
    )
}
