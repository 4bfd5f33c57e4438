package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails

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

import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation

/**
 * Koin module for the Retailer Details View DI module.
 */
fun retailerDetailsViewModule() = viewScope<RetailerDetailsView> {
    // getScreenName reads this value when building the analytics object below.
    screenName { "retailerDetails_view" }

    scopeDsl.declareDialogNavigation()

    // Navigation: our view specific navigation object
    navigation {
        // Each get() is resolved by the type of its constructor parameter, so argument order must
        // follow the constructor.
        RetailerDetailsViewNavigation(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Analytics: our view specific analytics object
    analytics {
        RetailerDetailsAnalytics(getScreenName(), get())
    }

    // View data mapper
    viewDataMapper {
        RetailerDetailsContract.createViewDataMapper(
            get()
        )
    }

    // Orchestrator for the view, with binding to
    // support onBackPressed.
    orchestrator {
        // Arguments are positional, so this order must match create's parameter order. The
        // commented get() calls resolve by parameter type, not by those labels.
        RetailerDetailsOrchestrator.create(
            getPresentable(),
            get(),
            get(),
            getViewCoroutineScope(),
            get(), // userPreferredDealerUseCase
            get(), // feature flag
            get() // retailer selection
        )
    }.bind(BackPressHandler::class)
}
