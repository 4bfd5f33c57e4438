/*
 * Declares the dependency-injection bindings for the in-app message screen. It binds a fixed
 * screen name, navigation, analytics, view data and an orchestrator. Each is built by a private
 * Scope helper that pulls its collaborators from the enclosing scope with get().
 */
package com.galrebex.communication.messages.ui

import androidx.fragment.app.Fragment
import com.galrebex.communication.messages.ui.InAppMessageContract.InAppMessageViewModel
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Every binding below lives in the InAppMessageView view scope, so each fragment instance gets
 * its own navigation, analytics, view data and orchestrator.
 */
fun inAppMessageModule(): Module =
    viewScope<InAppMessageView> {
        screenName {
            "in app message"
        }

        navigation {
            createNavigation()
        }

        analytics {
            createAnalytics()
        }

        viewDataMapper {
            mapViewData()
        }

        // The orchestrator is also bound as Orchestrator, so a lookup by the general type returns
        // this same definition.
        orchestrator {
            createOrchestrator()
        } bind Orchestrator::class
    }

/**
 * All screen closing goes to whatever ScreenCloser the scope supplies.
 */
private fun Scope.createNavigation(): InAppMessageNavigation =
    InAppMessageNavigation(
        backNavigation = get(),
    )

private fun Scope.createAnalytics(): InAppMessageScreenAnalytics =
    InAppMessageScreenAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
        inAppMessagesAnalytics = get(),
    )

private fun Scope.mapViewData(): InAppMessageViewModel =
    InAppMessageContract.toPresentable()

/**
 * The message id is read from the hosting fragment's arguments. requireArguments throws if the
 * fragment has no arguments bundle, so this screen must be opened with one.
 */
private fun Scope.createOrchestrator(): InAppMessageViewOrchestrator =
    InAppMessageViewOrchestrator.createOrchestrator(
        presentable = resolvePresentable(),
        navigation = this.get(),
        analytics = this.get(),
        viewCoroutineScope = get(),
        messageId = InAppMessageView.getMessageId(this.get<Fragment>().requireArguments()),
    )
