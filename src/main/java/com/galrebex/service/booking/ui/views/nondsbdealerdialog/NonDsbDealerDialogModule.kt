/*
 * Builds the Koin modules for the non-DSB dealer dialog. Every module declares the same screen
 * name, a NonDsbDealerDialogNavigation, NonDsbDealerDialogAnalytics, a view data mapper and a
 * NonDsbDealerDialogView orchestrator. They differ in the scope owner, the navigation
 * implementation and how the presenter is obtained. The private helpers keep the mapper and
 * orchestrator construction the same in all three.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import app.di7.ScopeDslOwner
import com.galrebex.navigation.destinations.servicebooking.NonDsbRetailerDialogDestination
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.servicebooking.domain.constants.ScreenNames
import org.koin.core.module.Module
import org.koin.core.scope.Scope

/**
 * The non-DSB dealer dialog: as a bottom sheet fragment (NonDsbDealerDialogFragment, opened by
 * RetailerSelectionRouter) and as the NonDsbRetailerDialogDestination sheet, which both the
 * booking flow and the stand-alone retailer selection open.
 */
internal object NonDsbDealerDialogModule {

    /**
     * Fragment scope: the presenter comes from presentable(), and declareViewDataMapper supplies
     * the coroutine scope the mapper is built with.
     */
    fun createViewScopeModule(): Module = viewScope<NonDsbDealerDialogFragment> {
        screenName { ScreenNames.NON_DSB_DEALER_DIALOG_SCREEN.value }
        // Built from two resolved dependencies, unlike the single-dependency navigations of the
        // destination modules.
        navigation<NonDsbDealerDialogNavigation> { CombinedDealerDialogNavigation(get(), get()) }
        declareCommon()
        declareViewDataMapper { createViewDataMapper(it) }
        orchestrator<NonDsbDealerDialogView> { createOrchestrator(presentable()) }
    }

    /**
     * Destination scope whose navigation is NonDsbDealerDialogNavigatorImpl; apart from that it
     * matches the stand-alone module.
     */
    fun createNonDsbRetailerModule(): Module = parchScope<NonDsbRetailerDialogDestination> {
        declareDestinationScope { NonDsbDealerDialogNavigatorImpl(get()) }
    }

    /**
     * The stand-alone retailer selection opens the same destination (RetailerSelectionSheet), so
     * this declares the same scope, navigating up through DealerDialogNavigation.
     */
    fun createStandAloneNonDsbRetailerModule(): Module = parchScope<NonDsbRetailerDialogDestination> {
        declareDestinationScope { DealerDialogNavigation(get()) }
    }

    /**
     * Shared body of both destination modules. Here the presenter is resolved with get() instead
     * of presentable(), and the mapper is registered for NonDsbDealerDialogPresentable through
     * viewDataMapper.
     */
    private fun ScopeDslOwner.declareDestinationScope(createNavigation: Scope.() -> NonDsbDealerDialogNavigation) {
        screenName { ScreenNames.NON_DSB_DEALER_DIALOG_SCREEN.value }
        navigation<NonDsbDealerDialogNavigation> { createNavigation() }
        declareCommon()
        viewDataMapper<NonDsbDealerDialogContract.NonDsbDealerDialogPresentable> { createViewDataMapper(it) }
        orchestrator<NonDsbDealerDialogView> { createOrchestrator(get()) }
    }

    /**
     * Analytics take getScreenName(), the name each module declares just before calling this.
     */
    private fun ScopeDslOwner.declareCommon() {
        analytics { NonDsbDealerDialogAnalytics(getScreenName(), get()) }
    }

    private fun Scope.createViewDataMapper(coroutineScope: kotlinx.coroutines.CoroutineScope) =
        NonDsbDealerDialogContract.createViewDataMapper(
            coroutineScope = coroutineScope,
            dealerInformationTextHelper = get(),
            formatPhoneNumberUseCase = get(),
        )

    /**
     * Navigation, analytics and both use cases are resolved from the scope, and
     * viewCoroutineScope() gives the orchestrator its view coroutine scope.
     */
    private fun Scope.createOrchestrator(presentable: NonDsbDealerDialogContract.NonDsbDealerDialogPresenter) =
        NonDsbDealerDialogView.createOrchestrator(
            presentable = presentable,
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = viewCoroutineScope(),
            selectedDealerUseCase = get(),
            vehicleModelUseCase = get(),
        )
}
