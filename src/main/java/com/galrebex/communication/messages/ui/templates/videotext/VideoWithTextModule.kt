/*
 * Declares the view-scoped Koin bindings for VideoWithTextTemplateView: a fixed analytics screen
 * name, a router, an analytics helper, a fresh view state and the orchestrator. The orchestrator
 * block resolves the router, analytics and coroutine scope from the same scope with get(), reads
 * the template bundle from the fragment arguments and receives the two message use cases as plain
 * functions.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import androidx.fragment.app.Fragment
import com.galrebex.communication.messages.domain.usecases.getInAppMessageById as getInAppMessageByIdUseCase
import com.galrebex.communication.messages.domain.usecases.getRelatedInAppMessagesForOrder as getRelatedInAppMessagesForOrderUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal fun VideoWithTextDiModule() = viewScope<VideoWithTextTemplateView> {
    screenName { "order tracking guide" }

    navigation {
        VideoWithTextRouter(
            backNavigation = get(),
            navigation = get(),
        )
    }

    analytics {
        VideoWithTextAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
            inAppMessagesAnalytics = get(),
        )
    }

    // Each view scope gets its own state instance from createState().
    viewDataMapper { VideoWithTextContract.createState() }

    orchestrator {
        // requireArguments() throws when the fragment has no arguments, so this screen must be
        // opened with its template bundle in place.
        VideoWithTextTemplateViewOrchestrator.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            templateBundle = VideoWithTextTemplateView.fromArguments(get<Fragment>().requireArguments()),
            getMoreRelevantMessages = getRelatedInAppMessagesForOrderUseCase(),
            getMessageById = getInAppMessageByIdUseCase(),
        )
    } bind Orchestrator::class
}
