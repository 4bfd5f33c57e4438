/*
 * Builds the dependency-injection module for the topics list screen. Inside the TopicsListView
 * view scope, it declares a screen name, a message router, analytics, a view data mapper and an
 * orchestrator. The orchestrator factory resolves a MessageRouter, TopicsListAnalytics and the
 * view's CoroutineScope by type from the scope, so it builds on the declarations made beside it.
 */
package com.galrebex.communication.educational.ui

import androidx.fragment.app.Fragment
import com.galrebex.communication.messages.domain.usecases.getInAppMessagesForVelraRiaByGroup
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import Uo.NavigationController
import app.tracking.ScreenEventTracker

/**
 * This is a getter rather than a stored value, so each read creates a new Module instance.
 */
internal val topicsListModule: Module
    get() = module {
        viewScope<TopicsListView> {
            declareScopedString { topicsScreenName }
            navigation { createMessageRouter(it) }
            analytics { createAnalytics(it) }
            viewDataMapper { createViewDataMapper(it) }
            // bind registers this same definition under Orchestrator as well, so requests for
            // Orchestrator get this instance.
            orchestrator { createOrchestrator(it) } bind Orchestrator::class
        }
    }

/**
 * A fixed screen name that declareScopedString registers for this view scope.
 */
private val Scope.topicsScreenName: String
    get() = "Topics List"

private fun Scope.createMessageRouter(parametersHolder: ParametersHolder) = MessageRouter(
    get<ScreenCloser>(),
    get<NavigationController>(),
)

private fun Scope.createAnalytics(parametersHolder: ParametersHolder) = TopicsListAnalytics(
    getAnalyticsScreenName(),
    get<ScreenEventTracker>(),
)

private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope) = TopicsListContract.createTopicsPresenter()

/**
 * The group id comes from the hosting fragment's arguments. requireArguments throws
 * IllegalStateException if the fragment was created without an arguments bundle.
 */
private fun Scope.createOrchestrator(parametersHolder: ParametersHolder) = TopicsListView2.create(
    presentable = resolvePresentable<TopicsListContract.TopicsReceiver>(),
    navigation = get<MessageRouter>(),
    analytics = get<TopicsListAnalytics>(),
    viewCoroutineScope = get<CoroutineScope>(),
    groupId = TopicsListView.getGroupId(get<Fragment>().requireArguments()),
    getInAppMessagesForVelraRia = getInAppMessagesForVelraRiaByGroup(),
)
