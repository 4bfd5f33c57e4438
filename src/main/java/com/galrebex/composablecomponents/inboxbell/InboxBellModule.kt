package com.galrebex.composablecomponents.inboxbell

import com.galrebex.featureflags.features.appcommunication.supportsInboxV2
import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob3
import com.galrebex.navigation.Navigation
import com.galrebex.navigation.composeNavigation
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.composeNavigator
import kotlinx.coroutines.runBlocking
import org.koin.core.module.Module

public fun inboxBellModule(): Module = composeModule<InboxBellComponent> {

    navigation {
        // The feature flag is resolved synchronously to pick the navigation implementation.
        val supportsComposeNavigationJob3 = runBlocking { createSupportsComposeNavigationJob3()() }

        // The flag is read once and reused for both choices below, so the navigator and the
        // navigation always come from the same implementation. A compose navigator is never paired
        // with a container-provided navigation.
        val navigator = if (supportsComposeNavigationJob3) {
            composeNavigator(this)
        } else {
            // With the flag off, both objects are resolved from the Koin container, and resolution
            // fails if no Navigator is registered there.
            get<Navigator>()
        }

        val navigation = if (supportsComposeNavigationJob3) {
            composeNavigation(this)
        } else {
            get<Navigation>()
        }

        InboxBellNavigator(
            navigator = navigator,
            navigation = navigation,
        )
    }

    analytics {
        InboxBellAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }

    viewDataMapper {
        InboxBellDependencies.createViewDataMapper()
    }

    orchestrator {
        InboxBellOrchestrator.create(
            param = get(),
            stringResolver = get(),
            supportsInboxV2 = supportsInboxV2(),
            analytics = get(),
            navigator = get(),
            viewCoroutineScope = get(),
        )
    }
}
