/*
 * Koin module that wires the OTA installation feature. The repository is the only single; it is
 * built from a preferences DataStore on the application context and from a CoroutineScope looked
 * up by qualifier. All other bindings are factories, so each lookup creates a new object. Five
 * domain wrappers are built from bound method references to that one repository, so they all read
 * and write the same state. The inbox handler and the installation requirements also get some
 * collaborators by calling top-level functions directly instead of resolving them through Koin.
 */
package com.galrebex.car.software.data.ota.instalation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.software.data.ota.instalation.requirements.createOtaInstallationRequirements
import com.galrebex.car.software.domain.ota.inbox.removeOtaInAppMessageUseCase
import com.galrebex.car.software.domain.ota.inbox.saveOtaInAppMessageUseCase
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.car.software.domain.ota.installation.InstallationPromptSetter
import com.galrebex.car.software.domain.ota.installation.InstallationStateProvider
import com.galrebex.car.software.domain.ota.installation.InstallationTrigger
import com.galrebex.car.software.domain.ota.installation.IsOtaUpdateInProgress
import com.galrebex.car.software.domain.ota.installation.VinListener
import com.galrebex.car.software.domain.ota.installation.build
import com.galrebex.exterior.domain.usecase.getCarZalriNiaUseCase
import kotlinx.coroutines.CoroutineScope
import ota.ObserveInstallationRequirements
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The delegate is declared at top level so the process keeps one DataStore for this file name,
 * because DataStore does not allow two active instances on the same file.
 */
private val Context.otaInstallationDataStore: DataStore<Preferences> by preferencesDataStore(name = "otaInstallationDataStore")

private val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * This get succeeds only if a CoroutineScope is registered under the same "AppCoroutineScope"
 * name; otherwise resolution fails at runtime.
 */
private fun Scope.getAppCoroutineScope(): CoroutineScope = get(appCoroutineScopeQualifier)

val otaInstallationModule = module {
    // The repository is a single, so every wrapper below shares one repository, its DataStore and
    // its per-VIN flows.
    single<OtaInstallationRepository> {
        OtaInstallationRepository
            .createOtaInstallationRepository(
                dataStore = androidContext().otaInstallationDataStore,
                coroutineApplicationScope = getAppCoroutineScope(),
                getOtaSwInfoStateFlow = get(),
                otaInboxMessageHandler = get(),
                refreshVehicleDataUseCase = get(),
            )
    }
    // The handler is a factory, but the single repository asks for it only once, so that
    // repository keeps the one handler it was given when it was created.
    factory<OtaInboxMessageHandler> {
        OtaInboxMessageHandler.createHandler(
            getCarNicknameUseCase = get(),
            getCarInformationFlowUseCase = get(),
            saveOtaInAppMessageUseCase = saveOtaInAppMessageUseCase(),
            removeOtaInAppMessageUseCase = removeOtaInAppMessageUseCase(),
            context = androidContext(),
        )
    }
    factory<InstallationStateProvider> {
        // The bound reference captures the repository instance when the provider is resolved, and
        // every later call goes to that instance.
        InstallationStateProvider(get<OtaInstallationRepository>()::getOtaUpdateStatus)
    }
    factory<GetIsOtaUpdateInProgressUseCase> {
        GetIsOtaUpdateInProgressUseCase.build(
            getOtaSwInfoStateFlow = get(),
        )
    }
    factory<InstallationPromptSetter> {
        InstallationPromptSetter(get<OtaInstallationRepository>()::saveOtaCompleteShownStatus)
    }
    factory<IsOtaUpdateInProgress> {
        IsOtaUpdateInProgress(get<OtaInstallationRepository>()::retrieveOtaCompleteShownStatus)
    }
    // Calling this trigger calls the shared repository's unregister.
    factory<InstallationTrigger> {
        InstallationTrigger(get<OtaInstallationRepository>()::unregister)
    }
    factory<VinListener> {
        // Calling this listener cancels the status for the given VIN on the shared repository.
        VinListener(get<OtaInstallationRepository>()::cancelOtaUpdateStatus)
    }
    // The exterior status source comes from calling getCarZalriNiaUseCase(), not from Koin.
    factory<ObserveInstallationRequirements> {
        ObserveInstallationRequirements.createOtaInstallationRequirements(
            getCarInformationFlowUseCase = get(),
            getChargeStatusUseCase = get(),
            getCarZalriNiaUseCase = getCarZalriNiaUseCase(),
            getCarStateUseCase = get(),
        )
    }
}
