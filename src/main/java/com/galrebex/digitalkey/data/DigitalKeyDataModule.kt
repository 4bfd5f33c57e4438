package com.galrebex.digitalkey.data

import android.content.Context
import android.os.Build
import com.galrebex.car.cloud.digitalkey.resolveDigitalKeyService
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.digitalkey.data.cloud.DigitalKeyRepositoryFactory
import com.galrebex.digitalkey.data.cloud.GrpcDigitalKeyInvocations
import com.galrebex.domain.home.usecase.IsCarEX30UseCase
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import observability.Observability
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import digitalkeyusecases.CanOpenWalletForDeviceOemUseCase
import digitalkeyusecases.GetDigitalKeyListUseCase
import digitalkeyusecases.FetchDigitalKeyListUseCase
import digitalkeyusecases.GetDigitalKeyUsageTypeUseCase
import digitalkeyusecases.KeyStatusUseCase
import digitalkeyusecases.SupportsDigitalKeyUseCase
import digitalkeyusecases.TerminateDigitalKeyUseCase
import digitalkeyusecases.VinRegistrationUseCase
import digitalkeyusecases.WalletPackageSource
import carproviders.CarPropertiesProvider
import carproviders.VinProvider
import walletaccess.WalletAccessRepositoryFactory
import com.galrebex.digitalkey.data.usecases.HomeDigitalKeyUseCases
import com.galrebex.digitalkey.data.usecases.DigitalKeyUsageTypeUseCases

/**
 * createdAtStart is false, so nothing here is built when the container starts; the repository is
 * created on its first resolution.
 */
val digitalKeyDataModule =
    module(createdAtStart = false) {
        defineDataModule()
    }

private fun Module.defineDataModule() {
    // single: one repository per Koin container, shared by every use case below.
    single<DigitalKeyRepository> {
        DigitalKeyRepositoryFactory.create(
            DigitalKeyRepository,
            grpcInvocations = GrpcDigitalKeyInvocations(resolveDigitalKeyService()),
            getAuthorizedUser = get<GetAuthorizedUserUseCase>(),
            observability = get<Observability>(),
        )
    }

    // The use cases below resolve the repository lazily from the scope on each call.
    factory<GetDigitalKeyListUseCase> { VinDigitalKeysProvider(this) }
    factory<FetchDigitalKeyListUseCase> { DigitalKeysForVinUseCaseImpl(this) }
    factory<TerminateDigitalKeyUseCase> { KeyDeletionUseCaseImpl(this) }
    factory<KeyStatusUseCase> { KeyStatusUseCaseImpl(this) }
    factory<VinRegistrationUseCase> { VinRegistrationUseCaseImpl(this) }
    factory<SupportsDigitalKeyUseCase> {
        HomeDigitalKeyUseCases.create(
            SupportsDigitalKeyUseCase,
            VinProvider.create(this),
            CarPropertiesProvider.create(this),
            get<IsCarEX30UseCase>(),
            get<GetCarInformationFlowUseCase>(),
        )
    }
    // factory: every resolution builds a new repository and reads Build.MANUFACTURER again, so the
    // two wallet use cases below never share an instance.
    factory<WalletAccessRepository> {
        WalletAccessRepositoryFactory.create(
            WalletAccessRepository,
            manufacturer = Build.MANUFACTURER,
            context = get<Context>(),
        )
    }
    // Gets the repository once, when this use case is built, rather than on each call.
    factory<WalletPackageSource> { WalletPackageProvider(getWalletAccessRepository()) }
    factory<CanOpenWalletForDeviceOemUseCase> { WalletOpenChecker(getWalletAccessRepository()) }
    factory<GetDigitalKeyUsageTypeUseCase> {
        DigitalKeyUsageTypeUseCases.create(
            GetDigitalKeyUsageTypeUseCase,
            androidContext(),
            get<GetCarInformationFlowUseCase>(),
        )
    }
}

/**
 * Koin's get throws if DigitalKeyRepository has no definition, so this module must be loaded
 * first.
 */
internal fun Scope.resolveDigitalKeyRepository() = get<DigitalKeyRepository>()

internal fun Scope.getWalletAccessRepository() = get<WalletAccessRepository>()
