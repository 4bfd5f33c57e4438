package cloud.obrelia

import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.cloud.grpc.createGrpcServiceFactory
import com.galrebex.car.network.cnepmob.dto.GrpcCloudConfig
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub
import org.koin.core.scope.Scope
import tracing2.ClientInterceptorFactory

/**
 * Resolves SuspendStringSource and ClientInterceptorFactory from this Koin scope, and get throws
 * if either is not defined. stubFactory turns the Channel it receives into the typed coroutine stub.
 */
internal fun <T : AbstractCoroutineStub<T>> Scope.createCloudStub(
    getGrpcCloudConfig: suspend () -> Result<GrpcCloudConfig>,
    stubFactory: (Channel) -> T,
): GrpcServiceFactory<T> =
    GrpcServiceFactory.createGrpcServiceFactory(
        get<SuspendStringSource>(),
        getGrpcCloudConfig,
        getBuildVersionUseCase(),
        get<ClientInterceptorFactory>(),
        stubFactory,
    )
