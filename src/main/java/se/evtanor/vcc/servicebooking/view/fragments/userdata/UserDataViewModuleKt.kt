/*
 * Registers, in the Koin scope tied to UserDataView, everything that screen needs: its screen
 * name, navigation, analytics, a context store, a view-data mapper and an orchestrator. Each get()
 * is resolved from the expected parameter type in this scope or a parent one.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userdata

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.navigation.DisclaimerNavigation

/**
 * Koin module declaring the dependencies scoped to [UserDataView].
 */
fun userDataViewModule() = viewScope<UserDataView> {
    screenName { ScreenNames.CUSTOMER_DETAILS.value }

    navigation {
        UserDataNavigation(
            get(),
            get(),
            DisclaimerNavigation.create(get()),
            get()
        )
    }

    // getScreenName() reads the value declared at the top of this scope, so analytics reports
    // under the customer-details screen name.
    analytics {
        UserDataAnalytics(
            getScreenName(),
            get(),
            get()
        )
    }

    // A Koin scoped definition gives one ContextHolderStore per view scope, shared by everything
    // that resolves it there.
    scopeDsl.scoped {
        ContextHolderStore(
            get(),
            get()
        )
    }

    viewDataMapper { UserDataViewData.mapper(get()) }

    // Receives the scope's presentable and the view's coroutine scope, tying the orchestrator's
    // work to this view.
    orchestrator {
        UserDataOrchestrator(
            presentable(),
            get(),
            get(),
            getViewCoroutineScope(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
