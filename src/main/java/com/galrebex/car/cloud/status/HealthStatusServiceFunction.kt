/*
 * Invoking an instance suspends and delegates to the wrapped factory's getService, returning its
 * Result holding a health service stub.
 */
package com.galrebex.car.cloud.status

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health.HealthServiceCoroutineStub

internal class HealthStatusServiceFunction(
    private val receiver: GrpcServiceFactory<HealthServiceCoroutineStub>,
) {
    suspend operator fun invoke(): Result<HealthServiceCoroutineStub> = receiver.getService()
}
