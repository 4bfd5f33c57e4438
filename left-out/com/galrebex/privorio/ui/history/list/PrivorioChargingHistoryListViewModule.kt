/*
 * Registers the objects that PrivorioChargingHistoryListView resolves from its view scope: screen
 * names, navigation, analytics, a view-data mapper and an orchestrator. Analytics reads back both
 * screen names registered in the same scope. The orchestrator receives the view-data receiver, the
 * view coroutine scope, the privorio id from the fragment's arguments and the charging-history use
 * case.
 */
package com.galrebex.privorio.ui.history.list

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataReceiver
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.privorio.domain.usecase.getPrivorioChargingHistoryUseCase
import java.time.ZoneId
import java.util.Locale
import org.koin.android.ext.koin.androidContext

fun privorioChargingHistoryListViewModule() = viewScope<PrivorioChargingHistoryListView> {
    screenName { "privorio_charging_history_list_view" }
    firebaseScreenName {
        "privorio charging history list view"
    }

    navigation { PrivorioChargingHistoryListNavigation(get()) }
    analytics {
        // getScreenName and getFirebaseScreenName return the two names declared at the top of this
        // scope, so renaming either one changes what analytics reports.
        Analytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
            firebaseScreenName = getFirebaseScreenName()
        )
    }

    // The zone, locale and 12/24-hour flag are read once, when the mapper is built, so a mapper
    // that already exists keeps those values after the device settings change.
    viewDataMapper { scope ->
        PrivorioChargingHistoryList.createViewDataMapper(
            scope,
            ZoneId.systemDefault(),
            Locale.getDefault(),
            // Follows the device's 12/24-hour time setting
            DateFormat.is24HourFormat(androidContext())
        )
    }

    // requireArguments() throws if the fragment has no arguments, so this view must always be
    // opened with a bundle that carries the privorio id.
    orchestrator {
        // The two plain get() arguments are resolved by their parameter types from the surrounding
        // scope.
        AttemptLimitErrorOrchestrator(
            getViewDataReceiver<PrivorioChargingHistoryList.Receiver>(),
            get(),
            get(),
            PrivorioChargingHistoryListView.getPrivorioId(get<Fragment>().requireArguments()),
            getPrivorioChargingHistoryUseCase(),
            getViewCoroutineScope()
        )
    }
}
