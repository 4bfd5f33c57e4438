/*
 * Declares the view-scoped dependencies of CountryCodePickerView: screen name, navigation,
 * analytics, view data mapper and orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.countrypicker

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal val countryCodePickerViewModule
    get() = viewScope<CountryCodePickerView> {
        screenName { "countryCodePicker_view" }
        navigation { ChargingSummaryOrchestrator(get()) }
        // Analytics is keyed by the screen name declared above.
        analytics { AnalyticsTest(getScreenName(), get()) }
        viewDataMapper { CountryCodePicker.create() }
        orchestrator {
            // The orchestrator takes the view's presentable and coroutine scope plus two objects
            // resolved by get(); bind registers it under BackPressHandler too, so that lookup
            // returns this same orchestrator.
            CountryPickerOrchestrator.create(getPresentable(), get(), get(), getViewCoroutineScope())
        } bind BackPressHandler::class
    }
