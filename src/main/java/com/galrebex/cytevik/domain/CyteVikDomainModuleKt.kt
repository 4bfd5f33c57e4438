/*
 * Registers the feedback use cases with Koin so that callers can obtain them by type instead of
 * building them. Every definition here is a factory, so each lookup creates a fresh instance
 * rather than sharing one. FeedbackRepository, FeedbackConsentRepository and ScreenEventTracker
 * are resolved by type from the same container, and only cyteVikDomainModule wires them into the
 * use cases.
 */
package com.galrebex.cytevik.domain

import com.galrebex.cytevik.domain.usecase.CloseEngagementUseCase
import com.galrebex.cytevik.domain.usecase.FetchFeedbackConsentUseCase
import com.galrebex.cytevik.domain.usecase.FetchFeedbackUseCase
import com.galrebex.cytevik.domain.usecase.GetUnsubscribeFeedbackUseCase
import com.galrebex.cytevik.domain.usecase.InitializeCyteVikUseCase
import com.galrebex.cytevik.domain.usecase.ObserveFeedbackUseCase
import com.galrebex.cytevik.domain.usecase.ShowFormUseCase
import com.galrebex.cytevik.domain.usecase.UnsubscribeFeedbackUseCase
import com.galrebex.cytevik.domain.usecase.feedbackConsentRepositoryUseCases
import org.koin.dsl.module
import app.tracking.ScreenEventTracker as AnalyticsTracker
import ss.CyteVikAnalytics
import us.FeedbackConsentRepository
import us.FeedbackRepository

val cyteVikDomainModule =
    module {
        factory {
            // Koin resolves a definition only when it is requested, so using CyteVikAnalytics here
            // before its factory appears below works.
            InitializeCyteVikUseCase(
                initApp = get<FeedbackRepository>(),
                analytics = get<CyteVikAnalytics>(),
            )
        }

        factory {
            ShowFormUseCase(
                formSubmissionRepo = get<FeedbackRepository>(),
                analytics = get<CyteVikAnalytics>(),
            )
        }

        factory {
            CloseEngagementUseCase(
                feedbackRepository = get<FeedbackRepository>(),
                analytics = get<CyteVikAnalytics>(),
            )
        }

        factory {
            // This definition needs only the repository and wires in no analytics.
            ObserveFeedbackUseCase(formSubmissionRepo = get<FeedbackRepository>())
        }

        factory {
            FetchFeedbackUseCase(get<FeedbackRepository>())
        }

        factory {
            // A new CyteVikAnalytics is built for each use case that requests it, wrapping
            // whatever ScreenEventTracker the container supplies.
            CyteVikAnalytics(get<AnalyticsTracker>())
        }
    }

/**
 * UnsubscribeFeedbackUseCase needs CyteVikAnalytics, which only cyteVikDomainModule
 * declares, so this module must be loaded together with it.
 */
val cyteVikConsentDomainModule =
    module {
        factory {
            // Both consent readers resolve FeedbackConsentRepository by type.
            GetUnsubscribeFeedbackUseCase(get<FeedbackConsentRepository>())
        }

        factory {
            FetchFeedbackConsentUseCase(get<FeedbackConsentRepository>())
        }

        factory {
            // The repository argument comes from calling feedbackConsentRepositoryUseCases()
            // rather than from a get lookup, while the fetch use case is resolved from the factory
            // above.
            UnsubscribeFeedbackUseCase(
                feedbackConsentRepository = feedbackConsentRepositoryUseCases(),
                fetchFeedbackConsentUseCase = get<FetchFeedbackConsentUseCase>(),
                analytics = get<CyteVikAnalytics>(),
            )
        }
    }
