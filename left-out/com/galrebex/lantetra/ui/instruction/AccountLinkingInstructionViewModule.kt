/*
 * Declares the dependencies scoped to AccountLinkingInstructionView: a screen name, a navigator,
 * an analytics tracker, a view-data mapper and an orchestrator, each supplied by a lambda. The
 * tracker receives the screen name through getScreenName(), and the orchestrator receives the
 * view-data updater and the view's coroutine scope.
 */
package com.galrebex.lantetra.ui.instruction

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewDataUpdater
import com.galrebex.parch.dependencyinjection.viewScope

fun accountLinkingInstructionViewModule() = viewScope<AccountLinkingInstructionView> {
    screenName { "accountLinkingInstruction_view" }
    navigation { AccountLinkingNavigator(get()) }
    analytics { AccountLinkingAnalyticsTracker(getScreenName(), get()) }
    viewDataMapper { AccountLinkingInstructionModel.createViewDataMapper() }
    orchestrator {
        // Arguments are positional, so their order must match the parameter order of
        // AccountLinkingOrchestrator.create.
        AccountLinkingOrchestrator.create(
            get(),
            viewDataUpdater(),
            get(),
            get(),
            viewCoroutineScope(),
        )
    }
}
