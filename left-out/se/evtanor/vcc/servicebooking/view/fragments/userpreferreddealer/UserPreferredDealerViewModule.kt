/*
 * Registers the Koin definitions for the scope tied to UserPreferredDealerView: fragment
 * navigation, screen names, navigation, analytics, view data mapper and orchestrator. The plain
 * and Firebase screen names both use the same ScreenNames constant, and the analytics factory
 * reads the Firebase one back through getFirebaseScreenName(). The orchestrator is built from the
 * view's presentable and coroutine scope, so it lasts no longer than this view scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.PhoneNavigation
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation
import org.koin.core.module.Module
import org.koin.dsl.bind

fun userPreferredDealerViewModule(): Module = viewScope<UserPreferredDealerView> {
    scope.declareFragmentNavigation()
    screenName { ScreenNames.USER_PREFERRED_DEALER_SCREEN.value }
    firebaseScreenName { ScreenNames.USER_PREFERRED_DEALER_SCREEN.value }
    // The third argument wraps a resolved dependency in PhoneNavigation; the first two are
    // resolved by type.
    navigation { UserPreferredDealerNavigation(get(), get(), PhoneNavigation.create(get())) }
    analytics { UserPreferredDealerAnalytics(getFirebaseScreenName(), get()) }
    viewDataMapper { AppointmentSummaryViewDataMapper.create(get(), get()) }
    // The orchestrator is also registered as the view's back-press handler.
    orchestrator {
        // getPresentable() and getViewCoroutineScope() come from the view scope; the other three
        // arguments are resolved by type.
        UserPreferredDealerOrchestrator.create(
            getPresentable(),
            get(),
            get(),
            getViewCoroutineScope(),
            get()
        )
    } bind BackPressHandler::class
}
