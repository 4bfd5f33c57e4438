package com.galrebex.car.cloud.grpc

import app.buildinfo.BuildVersion
import com.galrebex.car.network.cnepmob.dto.GrpcCloudConfig
import io.grpc.Channel
import io.grpc.ManagedChannelBuilder
import io.grpc.kotlin.AbstractCoroutineStub
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import tracing2.ClientInterceptorFactory

/**
 * Implementation of the [GrpcServiceFactory] interface that provides a way to create and manage gRPC service stubs.
 *
 * @property authTokenCredentials The credentials used for the gRPC calls.
 * @property getGrpcCloudConfig Function to get the gRPC cloud configuration.
 * @property observabilityGrpcInterceptorFactory Factory to create gRPC client interceptors for observability.
 * @property stubFactory function to create gRPC service stubs.
 */
class GrpcServiceFactoryImpl<T : AbstractCoroutineStub<T>> internal constructor(
    private val authTokenCredentials: AuthTokenCredentials,
    private val getGrpcCloudConfig: suspend () -> Result<GrpcCloudConfig>,
    private val getBuildVersionUseCase: () -> BuildVersion,
    private val observabilityGrpcInterceptorFactory: ClientInterceptorFactory,
    private val stubFactory: (channel: Channel) -> T
) : GrpcServiceFactory<T> {

    /**
     * Keyed by host only. A config with the same host but a new port or keep-alive reuses the
     * earlier stub and channel.
     */
    private val stubCache = ConcurrentHashMap<String, T>()

    /**
     * A failed config Result is passed through. An exception thrown while building the stub
     * becomes a failed Result via mapCatching.
     */
    override suspend fun getService(): Result<T> =
        getGrpcCloudConfig().mapCatching { grpcCloudConfig ->
            stubCache.getOrPut(grpcCloudConfig.grpcHost) {
                createStub(grpcCloudConfig = grpcCloudConfig)
            }
        }

    @Suppress("MagicNumber")
    private fun createStub(grpcCloudConfig: GrpcCloudConfig): T {
        // Keep-alive pings use the configured interval in seconds and time out after 5 seconds.
        val channel = ManagedChannelBuilder
            .forAddress(grpcCloudConfig.grpcHost, grpcCloudConfig.grpcPort)
            .useTransportSecurity()
            .executor(Dispatchers.IO.asExecutor())
            .keepAliveTime(grpcCloudConfig.grpcKeepAliveTime.toLong(), TimeUnit.SECONDS)
            .keepAliveTimeout(5, TimeUnit.SECONDS)
            .userAgent("vca-android/${getBuildVersionUseCase().versionName}")
            .build()

        // withWaitForReady makes calls wait for the channel to become ready instead of failing at
        // once while it connects.
        return stubFactory(channel)
            .withInterceptors(observabilityGrpcInterceptorFactory.create(grpcCloudConfig.hostPortOf()))
            .withCallCredentials(authTokenCredentials)
            .withWaitForReady()
    }
}
