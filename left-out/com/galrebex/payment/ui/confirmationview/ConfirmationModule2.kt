/*
 * Registers the confirmation screen's dependencies in a scope tied to ConfirmationDestination:
 * createModule passes declareDefinitions to declareDestination, which declares a scoped string, a
 * navigator, an analytics object, a view-model store, the view-data mapper and the nav
 * destination. The destination entry reads the ConfirmationDestination from the scope. It turns
 * that destination's scenario value, previous route and inclusive flag into a ConfirmationItem
 * through the package-level create before building the view.
 */
package com.galrebex.payment.ui.confirmationview

import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import dsl.module
import com.galrebex.navigation.destinations.payment.ConfirmationDestination

private fun declareDefinitions(parchScope: ScopeDslOwner) {
    with(parchScope) {
        declareScopedString { _, _ -> "" }
        declareScoped<ConfirmationNavigator> {
            ConfirmationNavigator(
                screenCloser = get(),
                navigationController = get(),
            )
        }
        declareScoped<ConfirmationAnalytics> {
            ConfirmationAnalytics(
                screenName = getAnalyticsScreenName(),
                tracker = get(),
            )
        }
        // The store is produced by the createDataMapper factory on the contract's Defaults
        // companion, fed the coroutine scope this lambda receives.
        declareViewModel<ConfirmationViewContract.ConfirmationViewStore> { coScope ->
            ConfirmationViewContract.Defaults.createDataMapper(
                viewDataSource = get(),
                coScope = coScope
            )
        }
        declareNavDestination<ConfirmationDestination, ConfirmationView> {
            // The destination's arguments are taken from the scope, so this entry resolves only
            // where a ConfirmationDestination has been provided.
            val destination: ConfirmationDestination = get()
            // create maps the raw integer scenario to a ConfirmationItem; scenarios without their
            // own branch in buildItem become a TechnicalError.
            ConfirmationView.create(
                viewEventSink = get(),
                navigator = get(),
                analytics = get(),
                scenario = create(
                    scenarioValue = destination.scenario,
                    previousRoute = destination.previousRoute,
                    isInclusive = destination.isInclusive
                ),
                coroutineScopeT = get()
            )
        }
        declareScoped<ConfirmationViewDataMapper2> {
            ConfirmationViewDataMapper2()
        }
    }
}

fun createModule() = module {
    declareDestination<ConfirmationDestination>(::declareDefinitions)
}
