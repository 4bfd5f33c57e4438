/*
 * Declares Koin modules for the feedback consent feature. One provides a form controller built
 * from the application. The other chains a consent data source, built from the consent API and a
 * Preferences DataStore, into a repository, and creates an unsubscribe registry on an app-wide
 * coroutine scope. Every definition is a singleton, created once when first resolved.
 */
package com.galrebex.cytevik.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import app.consent.api.ConsentApi
import com.galrebex.cytevik.data.datasource.FeedbackConsentDataSource
import com.galrebex.cytevik.data.datasource.createFeedbackConsentDataSource
import kotlinx.coroutines.CoroutineScope
import app.feedback.consent2.FeedbackConsentRepository
import app.feedback.consent2.FeedbackFormController
import app.feedback.consent2.UnsubscribeActionRegistry

import java.util.Calendar

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

private val Context.feedbackConsentDataStore: DataStore<Preferences> by preferencesDataStore(name = "feedbackConsentDataStore")

val cyteVikDataModule: Module = module {
    single<FeedbackFormController> { FeedbackFormController.createCyteVikRepositoryImpl(androidApplication()) }
}

/**
 * Lookup fails at runtime unless a CoroutineScope is registered under this exact name.
 */
private val appCoroutineScopeQualifier = named("AppCoroutineScope")
val cyteVikConsentDataModule: Module = module {
    single<FeedbackConsentDataSource> {
        FeedbackConsentDataSource.createFeedbackConsentDataSource(
            consentApi = get<ConsentApi>(),
            dataStore = androidContext().feedbackConsentDataStore,
        )
    }
    single<FeedbackConsentRepository> { FeedbackConsentRepositoryImpl(get()) }
    single<UnsubscribeActionRegistry> {
        // Calendar.getInstance() runs only once, on first resolution, so the registry keeps a
        // calendar fixed at that moment.
        UnsubscribeActionRegistry.createUnsubscribeFeedbackRepository(appCoroutineScope, Calendar.getInstance())
    }
}

private val Scope.appCoroutineScope: CoroutineScope get() = get(appCoroutineScopeQualifier)
