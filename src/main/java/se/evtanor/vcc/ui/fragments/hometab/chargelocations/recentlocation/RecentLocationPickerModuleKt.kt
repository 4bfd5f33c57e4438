/*
 * Declares the Koin view scope for RecentLocationPickerView, wiring its navigation, analytics,
 * view-data mapper and orchestrator.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module

internal fun recentLocationPickerModule(): Module = viewScope<RecentLocationPickerView> {
    screenName { "" }
    navigation { RecentLocationNavigation(get(), get()) }
    // The analytics name comes from getAnalyticsScreenName, not from the empty screenName above.
    analytics { RecentLocationScreen(getAnalyticsScreenName(), get()) }
    viewDataMapper { RecentLocationPickerContract.createViewDataMapper() }
    orchestrator {
        // The location id and the source scenario are read from the fragment arguments that
        // RecentLocationPickerView.newInstance writes. requireArguments throws if the fragment has
        // no arguments. The unnamed get() calls resolve by parameter type.
        RecentLocationPickerOrchestrator.create(
            resolvePresentable(),
            RecentLocationPickerView.getRecentLocationIdKey(get<Fragment>().requireArguments()),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            RecentLocationPickerView.getSource(get<Fragment>().requireArguments()))
    }
}
