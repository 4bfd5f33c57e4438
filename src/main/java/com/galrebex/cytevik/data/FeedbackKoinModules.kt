/*
 * Declares two Koin modules that bind the feedback form, consent and unsubscribe types as
 * singletons. In dataModule, the consent data source is built from an injected consent API and a
 * preferences DataStore, and the consent repository then gets that data source by type. The
 * unsubscribe registry is built with a CoroutineScope looked up under a named qualifier, through a
 * Scope extension.
 */
package com.galrebex.cytevik.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.cytevik.data.datasource.FeedbackConsentDataSource
import com.galrebex.cytevik.data.datasource.createFeedbackConsentDataSource
import app.feedback.consent2.FeedbackConsentRepository
import app.feedback.consent2.FeedbackFormController
import app.feedback.consent2.UnsubscribeActionRegistry
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The delegate keeps one DataStore per process for this file name, so every lookup returns the
 * same instance.
 */
private val Context.feedbackConsentDataStore by preferencesDataStore(
    name = "feedbackConsentDataStore"
)

val repositoryModule = module {
    single<FeedbackFormController> {
        FeedbackFormController.createCyteVikRepositoryImpl(
            application = androidApplication()
        )
    }
}

val dataModule = module {

    single<FeedbackConsentDataSource> {
        FeedbackConsentDataSource.createFeedbackConsentDataSource(
            consentApi = get(),
            dataStore = androidContext().feedbackConsentDataStore
        )
    }

    single<FeedbackConsentRepository> {
        FeedbackConsentRepositoryImpl(
            feedbackConsentDataSource = get()
        )
    }

    // Calendar.getInstance() runs once, when this singleton is first resolved, so the registry
    // keeps that single Calendar.
    single<UnsubscribeActionRegistry> {
        UnsubscribeActionRegistry.createUnsubscribeFeedbackRepository(
            applicationCoroutineScope = applicationCoroutineScope,
            calendar = Calendar.getInstance()
        )
    }
}

@Suppress("ObjectPropertyNaming")
private val appCoroutineScopeQualifier = named("AppCoroutineScope")

private val Scope.applicationCoroutineScope
    get() = get<CoroutineScope>(qualifier = appCoroutineScopeQualifier)
