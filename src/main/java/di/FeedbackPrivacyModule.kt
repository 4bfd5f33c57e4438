/*
 * Registers Koin definitions for feedback privacy notices: a DataStore-backed data source, a
 * PrivacyNoticeHolder built from it, and two notice factories built from the holder. The data
 * source and the holder are singletons, while each factory lookup creates a new factory. Resolving
 * a factory pulls in the holder, then the data source, then the preferences DataStore from the
 * Android context, so Koin must have an Android context registered.
 */
package di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import org.koin.core.module.Module as DiModule
import app.feedback.FeedbackNoticeFactory
import app.feedback.FeedbackPrivacyNoticeFactory
import app.feedback.createFeedbackNotice
import app.feedback.createFeedbackPrivacyNotice
import app.insurance.koin.module

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

import se.evtanor.vcc.feedbackprivacynotice.data.FeedbackPrivacyNoticeDataSource
import se.evtanor.vcc.feedbackprivacynotice.data.createFeedbackPrivacyNoticeDataSource
import se.evtanor.vcc.feedbackprivacynotice.data.createFeedbackPrivacyNoticeModule

/**
 * Declared at top level so every access gets the same DataStore for this file name; a process may
 * not open two DataStores on one file.
 */
private val Context.feedbackPrivacyNoticeDataStore: DataStore<Preferences> by preferencesDataStore(name = "feedbackPrivacyNoticeDataStore")

fun DiModule.registerDefinitions() {
    // The parameters passed to get are forwarded, but none of the create functions reads them.
    single<PrivacyNoticeHolder> {
        createFeedbackRepository(this, it)
    }
    single<FeedbackPrivacyNoticeDataSource> {
        createFeedbackDataStore(this, it)
    }
    // factory gives a new instance on every lookup, but each one wraps the same singleton holder.
    factory<FeedbackNoticeFactory> {
        createFormattingComponent(this, it)
    }

    factory<FeedbackPrivacyNoticeFactory> {
        createFeedbackPrivacyNoticeFactory(this, it)
    }
}

/**
 * The `params` parameter is unused; the data source is resolved from the scope when first requested.
 */
fun createFeedbackRepository(scope: Scope, params: org.koin.core.parameter.ParametersHolder): PrivacyNoticeHolder {
    return PrivacyNoticeHolder.createFeedbackPrivacyNoticeModule(scope.get<FeedbackPrivacyNoticeDataSource>())
}

/**
 * The params argument is unused; the DataStore comes from the Android context registered with
 * Koin.
 */
fun createFeedbackDataStore(scope: Scope, params: org.koin.core.parameter.ParametersHolder): FeedbackPrivacyNoticeDataSource {
    return FeedbackPrivacyNoticeDataSource.createFeedbackPrivacyNoticeDataSource(
        scope.androidContext().feedbackPrivacyNoticeDataStore
    )
}

fun createFormattingComponent(scope: Scope, params: org.koin.core.parameter.ParametersHolder): FeedbackNoticeFactory {
    return FeedbackNoticeFactory.createFeedbackNotice(scope.get<PrivacyNoticeHolder>())
}

fun createFeedbackPrivacyNoticeFactory(scope: Scope, params: org.koin.core.parameter.ParametersHolder): FeedbackPrivacyNoticeFactory {
    return FeedbackPrivacyNoticeFactory.createFeedbackPrivacyNotice(scope.get<PrivacyNoticeHolder>())
}

/**
 * Internal extension on FeedbackDomainScope that wraps registerDefinitions in a module.
 */
internal fun FeedbackDomainScope.feedbackDomainModule(): DiModule = module {
    registerDefinitions()
}
