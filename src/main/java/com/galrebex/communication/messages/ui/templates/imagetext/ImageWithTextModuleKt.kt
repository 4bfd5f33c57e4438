/*
 * Registers the screen name, navigator, analytics, view model and orchestrator for the
 * image-with-text screen, inside the view scope of ImageWithTextTemplateView. Each get() is
 * resolved by type from the scope. That is how the navigator, analytics and view model defined
 * here feed into the orchestrator, which is also bound as Orchestrator.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import androidx.fragment.app.Fragment
import com.galrebex.communication.messages.domain.usecases.getInAppMessageById as getInAppMessageByIdUseCase
import com.galrebex.communication.messages.domain.usecases.getRelatedInAppMessagesForOrder as getRelatedInAppMessagesForOrderUseCase
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper as ViewScope
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable as getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun ViewScope.defineScopes() {
    screenName { "order tracking guide" }
    navigation { ImageWithTextNavigator(get(), get()) }
    analytics { ImageWithTextAnalytics(getAnalyticsScreenName(), get(), get()) }

    viewDataMapper { ImageWithTextContract.createViewModel() }

    // The template bundle is rebuilt from the hosting fragment's arguments. requireArguments
    // throws if the fragment was created without arguments, and newInstance prevents this by
    // always setting them.
    orchestrator {
        ImageWithTextTemplateView2.create(
            presentable = getViewDataMapper(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            templateBundle = ImageWithTextTemplateView.bundleFromArguments(get<Fragment>().requireArguments()),
            getMoreRelevantMessages = getRelatedInAppMessagesForOrderUseCase(),
            getMessageById = getInAppMessageByIdUseCase(),
        )
    } bind Orchestrator::class
}

fun imageWithTextTemplateViewModule() = module {
    viewScope<ImageWithTextTemplateView> {
        defineScopes()
    }
}
