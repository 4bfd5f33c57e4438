/*
 * Registers the digital key data layer in a lazily started Koin module. It holds one shared
 * DigitalKeyRepository, built from gRPC invocations, the current-user use case and a tracer-backed
 * Observability, plus factories for the use cases. The VIN use cases receive the Koin scope and
 * look up the repository each time they are invoked. The two wallet use cases are each given a
 * newly built WalletAccessRepository when they are created.
 */
package com.galrebex.digitalkey.data

import android.content.Context
import android.os.Build
import com.galrebex.car.cloud.digitalkey.digitalKeyService
import com.galrebex.car.garage.data.usecase.createSupportsDigitalKeyUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.digitalkey.data.cloud.GrpcDigitalKeyInvocations
import com.galrebex.digitalkey.data.cloud.create
import com.galrebex.kmp.analytics.observability.Observability
import com.galrebex.kmp.analytics.observability.TracerObservability
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import featureflags.flags.supportsDigitalKey
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import digitalkeyusecases.CanOpenWalletForDeviceOemUseCase
import digitalkeyusecases.GetDigitalKeyListUseCase
import digitalkeyusecases.FetchDigitalKeyListUseCase
import digitalkeyusecases.KeyStatusUseCase
import digitalkeyusecases.TerminateDigitalKeyUseCase
import digitalkeyusecases.VinRegistrationUseCase
import digitalkeyusecases.WalletPackageSource
import telemetry.Tracers
import vehicle2.VehicleFeatureCheck as SupportsDigitalKeyUseCase

val digitalKeyDataModule =
    module(createdAtStart = false) {
        defineDataModule()
    }

private fun Module.defineDataModule() {
    // The get calls run when this single is first built, so declaring Observability below it still
    // works. Every later resolution returns that same instance.
    single<DigitalKeyRepository> {
        DigitalKeyRepository.create(
            grpcInvocations = GrpcDigitalKeyInvocations(digitalKeyService()),
            getAuthorizedUser = get<GetCurrentUserUseCase>(),
            observability = get<Observability>(),
        )
    }
    // The repository's spans go to the app's sampled OpenTelemetry tracer.
    single<Observability> { TracerObservability(Tracers.sampledTracer()) }

    // The use cases below resolve the repository lazily from the scope on each call.
    factory<GetDigitalKeyListUseCase> { VinDigitalKeysProvider(this) }
    factory<FetchDigitalKeyListUseCase> { DigitalKeysForVinUseCaseImpl(this) }
    factory<TerminateDigitalKeyUseCase> { KeyDeletionUseCaseImpl(this) }
    factory<KeyStatusUseCase> { KeyStatusUseCaseImpl(this) }
    factory<VinRegistrationUseCase> { VinRegistrationUseCaseImpl(this) }
    // The garage's manage car, manage drivers and remove driver screens resolve this check.
    factory<SupportsDigitalKeyUseCase> {
        // Each resolution builds a new check from the supportsDigitalKey flag and the car
        // information repository.
        SupportsDigitalKeyUseCase.createSupportsDigitalKeyUseCase(
            supportsDigitalKey,
            get<CarInformationFlowRepository>(),
        )
    }
    // As a factory, every resolution creates a fresh instance from the device manufacturer string
    // and the Context resolved from the graph.
    factory<WalletAccessRepository> {
        WalletAccessRepository.create(
            manufacturer = Build.MANUFACTURER,
            context = get<Context>(),
        )
    }
    // These use cases resolve their WalletAccessRepository once at creation and keep it, unlike
    // the VIN use cases.
    factory<WalletPackageSource> { WalletPackageProvider(getWalletAccessRepository()) }
    factory<CanOpenWalletForDeviceOemUseCase> { WalletOpenChecker(getWalletAccessRepository()) }
}

/**
 * Used by the VIN use cases so that each call reads the singleton repository from the scope it was
 * given.
 */
internal fun Scope.resolveDigitalKeyRepository() = get<DigitalKeyRepository>()

internal fun Scope.getWalletAccessRepository() = get<WalletAccessRepository>()
