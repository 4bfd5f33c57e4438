/*
 * Registers the Send to Car stub source and the repository that uses it, both as Koin singletons.
 * The stub source uses the C3 LBS cloud config, and the repository receives that source's
 * suspending getter plus its own application-wide coroutine scope.
 */
package com.galrebex.car.cloud.module

import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.repository.SendToCarRepository
import com.galrebex.car.cloud.repository.create
import com.galrebex.car.network.cnepmob.getC3LbsGrpcCloudConfig
import com.galrebex.conncar.senpai.SenpaiServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** Module used to register the Send to Car services. */
val sendToCarUseCaseModule = module {
    declareSendToCarUseCase()
}

private fun Module.declareSendToCarUseCase() {
    // Keyed by the stub type so that sendToCarServiceFunction, called when the repository is
    // built, resolves this definition.
    single(
        qualifier = TypeQualifier(SenpaiServiceCoroutineStub::class),
    ) {
        createCloudStub(
            getGrpcCloudConfig = getC3LbsGrpcCloudConfig(),
            stubFactory = ::SenpaiServiceCoroutineStub,
        )
    }

    // Built once, so the scope created here lasts as long as the repository; SupervisorJob keeps
    // one failed child coroutine from cancelling the others, which run on Dispatchers.Default.
    single {
        val sendToCarService = sendToCarServiceFunction()
        SendToCarRepository.create(
            grpc = sendToCarService,
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        )
    }
}
