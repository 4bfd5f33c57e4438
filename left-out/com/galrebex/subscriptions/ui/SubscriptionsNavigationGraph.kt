/*
 * Registers the subscription screens on a NavGraphBuilder. Each screen call pairs a route class
 * with a content lambda. The lambda receives the route object, casts it to that class and builds
 * the matching view Factory from the route's fields. Tab and detail routes pass along identifiers,
 * dates and package names, while the offer and plan routes pass a single goto value. The function
 * keeps no state, so each registration stands on its own.
 */
package com.galrebex.subscriptions.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.subscriptions.ui.cam360.detail.Cam360DetailView
import com.galrebex.subscriptions.ui.cam360.offer.Cam360OfferView
import com.galrebex.subscriptions.ui.connectedservices.ConnectedServicesDetailView
import com.galrebex.subscriptions.ui.detail.SubscriptionDetailsView
import com.galrebex.subscriptions.ui.caltaren.details.CaltaRenDetailsView
import com.galrebex.subscriptions.ui.caltaren.offer.CaltaRenOfferView
import com.galrebex.subscriptions.ui.list.SubscriptionTab
import com.galrebex.subscriptions.ui.list.SubscriptionTabView
import com.galrebex.subscriptions.ui.performancemode.offer.PerformanceModeOfferView
import com.galrebex.subscriptions.ui.pilotassist.PilotAssistOfferView
import com.galrebex.subscriptions.ui.serviceplan.detail.ServicePlanDetailView
import com.galrebex.subscriptions.ui.serviceplan.offer.ServicePlanOfferView
import routes.ConnectedServicesDetailRoute
import routes.Cam360DetailRoute
import routes.Cam360OfferRoute
import routes.ExtendedWarrantyDetailsRoute
import routes.ExtendedWarrantyOfferRoute
import routes.PerformanceModeOfferRoute
import routes.PilotAssistOfferRoute
import routes.ServicePlanDetailRoute
import routes.ServicePlanOfferRoute
import routes.SubscriptionTabRoute
import detailroutes.SubscriptionDetailRoute

/**
 * As an extension on NavGraphBuilder, it adds its screens to whichever builder the caller is
 * assembling.
 */
fun NavGraphBuilder.addSubscriptionsGraph() {
    // SubscriptionTab.fromString turns the route's data string into a tab, which is passed
    // together with vehicleId. The cast with as throws ClassCastException if the lambda ever
    // receives a different route type.
    screen(
        SubscriptionTabRoute::class,
        content = {
            val route = it as SubscriptionTabRoute
            SubscriptionTabView.Factory(route.vehicleId, SubscriptionTab.fromString(route.data))
        },
    )

    // The arguments are positional, so offerName, activeToDate and causePackageName must stay in
    // the order the Factory declares them.
    screen(
        SubscriptionDetailRoute::class,
        content = {
            val route = it as SubscriptionDetailRoute
            SubscriptionDetailsView.Factory(
                route.offerName,
                route.activeToDate,
                route.causePackageName,
            )
        },
    )

    // This screen takes the same three route fields as the subscription detail screen, in the same
    // positional order.
    screen(
        ConnectedServicesDetailRoute::class,
        content = {
            val route = it as ConnectedServicesDetailRoute
            ConnectedServicesDetailView.Factory(
                route.offerName,
                route.activeToDate,
                route.causePackageName,
            )
        },
    )

    screen(
        PilotAssistOfferRoute::class,
        content = {
            val route = it as PilotAssistOfferRoute
            PilotAssistOfferView.Factory(route.gotoStartTrip)
        },
    )

    screen(
        Cam360OfferRoute::class,
        content = {
            val route = it as Cam360OfferRoute
            Cam360OfferView.Factory(route.gotoDetails)
        },
    )

    screen(
        Cam360DetailRoute::class,
        content = {
            val route = it as Cam360DetailRoute
            Cam360DetailView.Factory(route.gotoStartTrip)
        },
    )

    screen(
        Cam360OfferRoute::class,
        content = {
            val route = it as Cam360OfferRoute
            Cam360OfferView.Factory(route.gotoDetails)
        },
    )

    // The service plan offer screen passes gotoDetails, while its detail screen below takes
    // gotoBook, so each route carries only the value its own view uses.
    screen(
        ServicePlanOfferRoute::class,
        content = {
            val route = it as ServicePlanOfferRoute
            ServicePlanOfferView.Factory(route.gotoDetails)
        },
    )

    screen(
        ServicePlanDetailRoute::class,
        content = {
            val route = it as ServicePlanDetailRoute
            ServicePlanDetailView.Factory(route.gotoBook)
        },
    )

    screen(
        PerformanceModeOfferRoute::class,
        content = {
            val route = it as PerformanceModeOfferRoute
            PerformanceModeOfferView.Factory(route.gotoPurchase)
        },
    )

    // Screens are matched by route class, so ExtendedWarrantyOfferRoute is served by
    // CaltaRenOfferView even though the names differ.
    screen(
        ExtendedWarrantyOfferRoute::class,
        content = {
            val route = it as ExtendedWarrantyOfferRoute
            CaltaRenOfferView.Factory(route.gotoDetails)
        },
    )

    // This lambda ignores its argument and skips the cast, because this Factory takes no
    // parameters.
    screen(
        ExtendedWarrantyDetailsRoute::class,
        content = {
            CaltaRenDetailsView.Factory()
        },
    )
}
