package com.galrebex.car.cloud.grpc

import app.buildinfo.BuildVersion
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.network.cnepmob.dto.GrpcCloudConfig
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub
import tracing2.ClientInterceptorFactory

/**
 * Passed to the observability interceptor factory when a stub is built. The pair is host first,
 * then port, e.g. (grpcHost, 443).
 */
internal fun GrpcCloudConfig.hostPortOf() = toHostPortPair()

/**
 * A factory method to create a new grpc service factory
 * @param getAuthenticationTokenUseCase use case to get credential token
 * @param getGrpcCloudConfig function to get grpc cloud config
 * @param getBuildVersionUseCase function to get the distribution build version
 * @param observabilityGrpcInterceptorFactory factory to create observability interceptors
 * @param stubFactory function to create service
 */
fun <T : AbstractCoroutineStub<T>> GrpcServiceFactory.Companion.createGrpcServiceFactory(
    getAuthenticationTokenUseCase: SuspendStringSource,
    getGrpcCloudConfig: suspend () -> Result<GrpcCloudConfig>,
    getBuildVersionUseCase: () -> BuildVersion,
    observabilityGrpcInterceptorFactory: ClientInterceptorFactory,
    stubFactory: (channel: Channel) -> T
): GrpcServiceFactory<T> = GrpcServiceFactoryImpl(
    authTokenCredentials = AuthTokenCredentials(getAuthenticationTokenUseCase),
    getGrpcCloudConfig = getGrpcCloudConfig,
    getBuildVersionUseCase = getBuildVersionUseCase,
    observabilityGrpcInterceptorFactory = observabilityGrpcInterceptorFactory,
    stubFactory = stubFactory
)

private fun GrpcCloudConfig.toHostPortPair() = grpcHost to grpcPort
