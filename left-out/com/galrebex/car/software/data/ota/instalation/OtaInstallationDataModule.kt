/*
 * Wires OTA installation storage and its use cases into Koin. Two repository singletons are
 * registered under qualifiers, one built with a start-timer store and one with a notifier and app
 * lifecycle use case. They share one preferences data store and the app coroutine scope. An
 * unqualified singleton reads a feature flag and returns one of the two, and the use case
 * factories bind methods of whichever repository that returns.
 */
package com.galrebex.car.software.data.ota.instalation

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.software.domain.ota.inbox.getOtaInAppMessageUseCases
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.car.software.domain.ota.installation.OtaCompleteShownStatusRetriever
import com.galrebex.car.software.domain.ota.installation.OtaCompleteShownStatusSaver
import com.galrebex.car.software.data.ota.instalation.OtaInstallationRepository
import com.galrebex.car.software.domain.ota.installation.OtaInstallationRepositoryLegacy
import com.galrebex.car.software.domain.ota.installation.OtaInstallationStartTimerClearer
import com.galrebex.car.software.domain.ota.installation.OtaInstallationUnregistrar
import com.galrebex.car.software.domain.ota.installation.OtaUpdateStatusProvider
import com.galrebex.featureflags.features.car.software.otaStatusMigrationFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Qualifier of the non-legacy [OtaInstallationRepository] instance
 */
internal val otaInstallationRepositoryQualifier = named("ota_installation_repository")

/** Qualifier of the legacy [OtaInstallationRepository] instance */
internal val otaInstallationRepositoryLegacyQualifier = named("ota_installation_repository_legacy")

/**
 * Preferences data store holding the OTA installation data.
 */
private val Context.otaInstallationDataStore by
    preferencesDataStore(name = "otaInstallationDataStore")

/** The OTA installation data store, for readers outside this module's definitions. */
fun getOtaInstallationDataStore(context: Context) = context.otaInstallationDataStore

/**
 * Koin matches by this name, so a CoroutineScope must be registered under the same qualifier or
 * resolution fails.
 */
private val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * Looks up the scope on each access, so definitions below can read it as a plain property.
 */
private val Scope.appCoroutineScope: CoroutineScope
    get() = get(appCoroutineScopeQualifier)

/**
 * Ota installation module including:
 * - [OtaInstallationRepository]
 */
val otaInstallationDataModule =
    module {
        // Being a single, the flag is read once, the first time this is resolved; later flag
        // changes do not switch implementations while the container lives.
        single<OtaInstallationRepository> {
            // The feature flag decides which repository implementation is used
            val supportsOtaStatusMigration = runBlocking { otaStatusMigrationFlag() }
            // runBlocking holds the resolving thread until the flag returns, so true selects the
            // non-legacy instance and false the legacy one.
            if (supportsOtaStatusMigration) get(otaInstallationRepositoryQualifier) else get(
                otaInstallationRepositoryLegacyQualifier,
            )
        }

        // Resolved only through the qualifier; with the flag on it also becomes the instance the
        // unqualified definition returns.
        single<OtaInstallationRepository>(otaInstallationRepositoryQualifier) {
            OtaInstallationRepository.create(
                dataStore = androidContext().otaInstallationDataStore,
                appCoroutineScope = appCoroutineScope,
                otaInstallationNotifier = get(),
                appLifecycleUseCase = get(),
                inAppMessageUseCase = getOtaInAppMessageUseCases(),
            )
        }

        // Besides the flag-off path, the start timer clearer below also resolves this instance, so
        // it can be created with the flag on.
        single<OtaInstallationRepository>(otaInstallationRepositoryLegacyQualifier) {
            OtaInstallationRepository.createWithStartTimer(
                dataStore = androidContext().otaInstallationDataStore,
                otaInstallationStartTimerStore = get(),
                appCoroutineScope = appCoroutineScope,
                inAppMessageUseCase = getOtaInAppMessageUseCases(),
            )
        }

        // Use cases & utils
        factory<OtaUpdateStatusProvider> {
            // Each factory call builds a new wrapper, but the bound method reference always
            // targets the flag-selected repository singleton.
            OtaUpdateStatusProvider(get<OtaInstallationRepository>()::getOtaUpdateStatus)
        }

        factory { GetIsOtaUpdateInProgressUseCase.create(get()) }

        factory<OtaCompleteShownStatusSaver> {
            OtaCompleteShownStatusSaver(get<OtaInstallationRepository>()::saveOtaCompleteShownStatus)
        }

        factory<OtaCompleteShownStatusRetriever> {
            OtaCompleteShownStatusRetriever(get<OtaInstallationRepository>()::retrieveOtaCompleteShownStatus)
        }

        factory<OtaInstallationUnregistrar> {
            OtaInstallationUnregistrar(get<OtaInstallationRepository>()::unregister)
        }

        // Always uses the legacy instance, whatever the flag says, and casts it to the legacy
        // interface to reach the timer method.
        factory<OtaInstallationStartTimerClearer> {
            OtaInstallationStartTimerClearer(
                (get<OtaInstallationRepository>(otaInstallationRepositoryLegacyQualifier)
                    as OtaInstallationRepositoryLegacy)::clearOtaInstallationStartTimer,
            )
        }
    }
