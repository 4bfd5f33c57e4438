/*
 * Builds the Koin wiring for the feedback privacy notice feature, exposed as a property on
 * FeedbackPrivacyNoticeDomainScope. It registers a service and a DataStore-backed repository as
 * singletons, and an interactor and a use case that are created anew on each injection. Each
 * factory gets its dependency from Koin's type-resolved get().
 */
package se.evtanor.vcc.feedbackprivacynotice.domain

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import privacynotice.FeedbackPrivacyNoticeInteractor
import privacynotice.FeedbackPrivacyNoticeUseCase
import privacynotice.create
import se.evtanor.vcc.feedbackprivacynotice.data.FeedbackPrivacyNoticeRepository
import se.evtanor.vcc.feedbackprivacynotice.data.create

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this name. Renaming it
 * points to a different file, so previously saved preferences would not be read.
 */
private val Context.feedbackPrivacyNoticeDataStore: DataStore<Preferences> by preferencesDataStore(name = "feedbackPrivacyNoticeDataStore")

val FeedbackPrivacyNoticeDomainScope.domainModule: Module
	get() {
		return module {

			single {
				FeedbackPrivacyNoticeService.create(get())
			}

			single {
				FeedbackPrivacyNoticeRepository.create(androidContext().feedbackPrivacyNoticeDataStore)
			}

			factory {
				FeedbackPrivacyNoticeInteractor.create(get())
			}

			factory {
				FeedbackPrivacyNoticeUseCase.create(get())
			}
		}
	}
