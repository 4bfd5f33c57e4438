/*
 * Builds a Koin module keyed by InboxBellQualifier that registers the inbox bell's navigation,
 * analytics, view data mapper and view; most constructor arguments come from get(), so those types
 * must be resolvable in the container.
 */
package com.galrebex.composablecomponents.inboxbell

import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module

public fun inboxBellModule(): Module = composeModule<InboxBellQualifier> {

    navigation {
        InboxBellNavigation(
            backNavigation = get(),
            navigation = get(),
        )
    }

    analytics {
        InboxBellAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
        )
    }

    viewDataMapper<InboxBellContract.ViewDataMapper> {
        InboxBellViewDataMapper()
    }

    orchestrator {
        // Each of these six arguments is resolved by type through get().
        InboxBellView.createInboxBellView(
            presentable = get(),
            getAllInAppMessagesUseCase = get(),
            analytics = get(),
            navigation = get(),
            viewCoroutineScope = get(),
            inboxMessagePresenter = get(),
        )
    }
}
