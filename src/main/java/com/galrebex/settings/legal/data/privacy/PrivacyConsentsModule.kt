/*
 * Registers the privacy consent stack with Koin. Two DataStore files back a local consent
 * repository, and the network-backed PrivacyConsentsRepository singleton uses that repository as
 * its local source alongside a Retrofit API. Factories give consumers small adapter objects that
 * forward to that singleton, so consumers depend only on the narrow consent interfaces. The VIN
 * for each request is looked up from the session supplier whenever the interceptor asks for it.
 */
package com.galrebex.settings.legal.data.privacy

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.network.cnepmob.getC3RESTBaseUrl
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.VinInterceptor
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createOkHttpClient as createClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.converterFactory
import com.galrebex.settings.legal.data.getDeviceLanguageTag
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentDto
import app.privacy.consent.ConsentFetcher
import app.privacy.consent.ConsentFlowProvider
import app.privacy.consent.ConsentRepository
import app.privacy.consent.ConsentStateSource
import app.privacy.consent.ConsentUpdater
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import kotlinx.coroutines.flow.filterNotNull
import app.di7.getAppCoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import app.session.VinFlowSupplier

/**
 * The JSON-encoded consent map is stored through AnalyticsConsentCacheSerializer, and the delegate
 * keeps one DataStore per process for this file name, as DataStore requires.
 */
private val Context.privacyConsentsDataStore: DataStore<Map<String, AppSettingsConsentDto>>
        by dataStore(
            fileName = "privacyConsentsDataStore",
            serializer = AnalyticsConsentCacheSerializer(),
        )

/**
 * This separate key-value store is handed to the local repository as its last-user store.
 */
private val Context.privacyConsentsLastUserDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "privacyConsentsLastUserDataStore",
)

val privacyConsentsModule = module {
    // This is also the instance that get() resolves for privacyConsentsLocalDataSource below,
    // because that parameter is typed ConsentRepository.
    single<ConsentRepository> {
        ConsentRepository.privacyConsentsRepository(
            consentsDataStore = androidContext().privacyConsentsDataStore,
            lastUserDataStore = androidContext().privacyConsentsLastUserDataStore,
        )
    }

    single<PrivacyConsentsRepository> {
        val retrofitConfig = RetrofitConfig().apply {
            // The base URL, auth and VIN interceptors are attached to the client, and the VIN is
            // passed as a lambda so it is read when the interceptor calls it rather than once at
            // creation.
            client = createClient(
                createUserAgentInterceptor(),
                createBaseUrlInterceptor(getC3RESTBaseUrl()),
                createAuthInterceptor(get()),
                VinInterceptor.createVinInterceptor { getVinString() },
            )
        }
        // Retrofit consults converter factories in the order they were added, so
        // UnitConverterFactory is tried before the shared converterFactory for each type.
        val retrofit = Retrofit.Builder()
            .baseUrl(retrofitConfig.baseUrl)
            .client(retrofitConfig.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(PrivacyConsentsApi::class.java)

        // The remaining get() calls resolve the install-id and current-user use cases by their
        // parameter types.
        PrivacyConsentsRepository.createRepository(
            privacyConsentsLocalDataSource = get(),
            getAppInstallationId = get(),
            privacyConsentsApi = retrofit,
            getDeviceLanguageTag = getDeviceLanguageTag(),
            getAuthorizedUser = get(),
            coroutineScope = getAppCoroutineScope(),
        )
    }
    // Each factory resolves the singleton repository and hands its calls on, so all consumers
    // share one repository instance.
    factory<ConsentFetcher> {
        val repository = getPrivacyConsentsRepository()
        object : ConsentFetcher {
            // forceNetwork is passed straight through, and how it chooses between cache and
            // network is left to the repository.
            override suspend fun invoke(forceNetwork: Boolean) = repository.getAppSettingsConsent(forceNetwork)
        }
    }
    // The stored consent is required: without one there is nothing to merge the update into.
    factory<ConsentUpdater> {
        val repository = getPrivacyConsentsRepository()
        object : ConsentUpdater {
            override suspend fun updateConsents(
                updatedConsents: List<AppSettingConsent>,
                existingAppSettingsConsent: AppSettingsConsent?,
                appVersion: String,
            ) = existingAppSettingsConsent?.let { repository.updateAppSettingsConsent(updatedConsents, it, appVersion) }
                ?: Result.failure(IllegalStateException("Can't update privacy consent: no consent data"))
        }
    }
    // A user without stored consents emits nothing until consents are stored.
    factory<ConsentFlowProvider> {
        val repository = getPrivacyConsentsRepository()
        object : ConsentFlowProvider {
            override fun invoke() = repository.getAppSettingsConsentFlow().filterNotNull()
        }
    }
    // Per-type consent state is forwarded unchanged to the repository.
    factory<ConsentStateSource> {
        val repository = getPrivacyConsentsRepository()
        object : ConsentStateSource {
            override fun consentStateOf(type: AppSettingsConsentType) = repository.getConsentState(type)
        }
    }
}

private fun Scope.getPrivacyConsentsRepository(): PrivacyConsentsRepository {
    return get()
}

/**
 * Returns null when the supplier currently holds no VIN, and the value is read on every call.
 */
private fun Scope.getVinString(): String? {
    return get<VinFlowSupplier>().invoke().value?.value
}
