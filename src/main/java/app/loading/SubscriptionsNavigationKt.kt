/*
 * Maps subscription-related navigation destination classes to a presentation type and to a builder
 * that turns a destination instance into a Fragment, through an extension on FragmentRegistry.
 * When a destination is resolved, its builder receives the instance as it and copies fields such
 * as vin, previousRoute or a product handle into the view's static factory. Nine destinations go
 * through the private helper functions below. The last three build their fragment inline from vin
 * alone.
 */
package app.loading

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.payment.SubscriptionDetailDestination
import com.galrebex.navigation.destinations.subscription.ActiveServicesDestination
import com.galrebex.navigation.destinations.subscription.Cam360DetailDestination
import com.galrebex.navigation.destinations.subscription.Cam360OfferDestination
import com.galrebex.navigation.destinations.subscription.ConnectedServicesDetailDestination
import com.galrebex.navigation.destinations.subscription.CaltaRenDetailsDestination
import com.galrebex.navigation.destinations.subscription.CaltaRenOfferDestination
import com.galrebex.navigation.destinations.subscription.ProductDetailDestination
import com.galrebex.navigation.destinations.subscription.ServicePlanContractDestination
import com.galrebex.navigation.destinations.subscription.ServicePlanDetailDestination
import com.galrebex.navigation.destinations.subscription.ServicePlanOfferDestination
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.subscriptions.ui.activeservices.ActiveServicesView
import com.galrebex.subscriptions.ui.cam360.detail.Cam360DetailView
import com.galrebex.subscriptions.ui.cam360.offer.Cam360OfferView
import com.galrebex.subscriptions.ui.connectedservices.ConnectedServicesDetailView
import com.galrebex.subscriptions.ui.detail.SubscriptionDetailsView
import com.galrebex.subscriptions.ui.caltaren.details.CaltaRenDetailsView
import com.galrebex.subscriptions.ui.caltaren.offer.CaltaRenOfferView
import com.galrebex.subscriptions.ui.productdetail.ProductDetailFragment
import com.galrebex.subscriptions.ui.serviceplan.contract.ServicePlanContractView
import com.galrebex.subscriptions.ui.serviceplan.detail.ServicePlanDetailView
import com.galrebex.subscriptions.ui.serviceplan.offer.ServicePlanOfferView
import com.galrebex.subscriptions.ui.shop.ShopView

/**
 * Each destination is registered twice: once with its presentation type and once with the builder
 * that turns the destination into a Fragment. A new destination needs both calls. All
 * destinations here are shown as full screens.
 */
internal fun FragmentRegistry.registerSubscriptionDestinations() {
    apply {
        registerPresentationType(
            SubscriptionDetailDestination::class,
            PresentationType.Screen,
        )
        // The helper takes a SubscriptionDetailDestination, so it must have that type for this
        // call to compile. This ties each builder to the class key it is registered under.
        registerFragmentBuilder(
            SubscriptionDetailDestination::class,
        ) { createSubscriptionDetailFragment(it) }

        registerPresentationType(
            ConnectedServicesDetailDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            ConnectedServicesDetailDestination::class,
        ) { createConnectedServicesDetailFragment(it) }

        registerPresentationType(
            ServicePlanOfferDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            ServicePlanOfferDestination::class,
        ) { createServicePlanOfferFragment(it) }

        registerPresentationType(
            ServicePlanContractDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            ServicePlanContractDestination::class,
        ) { createServicePlanContractFragment(it) }

        registerPresentationType(
            CaltaRenOfferDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            CaltaRenOfferDestination::class,
        ) { createCaltaRenOfferFragment(it) }

        registerPresentationType(
            CaltaRenDetailsDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            CaltaRenDetailsDestination::class,
        ) { createCaltaRenDetailsFragment(it) }

        registerPresentationType(
            ProductDetailDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            ProductDetailDestination::class,
        ) { createProductDetailFragment(it) }

        registerPresentationType(
            ActiveServicesDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            ActiveServicesDestination::class,
        ) { createActiveServicesFragment(it) }

        registerPresentationType(
            ShopDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            ShopDestination::class,
        ) { createShopFragment(it) }

        registerPresentationType(
            ServicePlanDetailDestination::class,
            PresentationType.Screen,
        )
        // From here on the builders call the view factories directly. Only vin is read from the
        // destination, so no other field reaches these fragments.
        registerFragmentBuilder(
            ServicePlanDetailDestination::class,
        ) { ServicePlanDetailView.newInstance(vin = it.vin) }

        // The Cam360 views are built with create while ServicePlanDetailView uses newInstance. The
        // factory name differs per view, so check it before copying a line.
        registerPresentationType(
            Cam360OfferDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            Cam360OfferDestination::class,
        ) { Cam360OfferView.create(vin = it.vin) }

        registerPresentationType(
            Cam360DetailDestination::class,
            PresentationType.Screen,
        )
        registerFragmentBuilder(
            Cam360DetailDestination::class,
        ) { Cam360DetailView.create(vin = it.vin) }
    }
}

/**
 * All three fields are copied under the same names into the view's newInstance factory.
 */
private fun createSubscriptionDetailFragment(destination: SubscriptionDetailDestination): Fragment {
    return SubscriptionDetailsView.newInstance(
        vin = destination.vin,
        subscriptionId = destination.subscriptionId,
        subscriptionType = destination.subscriptionType,
    )
}

/**
 * The vin, previousRoute and isInclusive of the destination are passed through unchanged.
 */
private fun createConnectedServicesDetailFragment(
    destination: ConnectedServicesDetailDestination,
): Fragment {
    return ConnectedServicesDetailView.create(
        vin = destination.vin,
        previousRoute = destination.previousRoute,
        isInclusive = destination.isInclusive,
    )
}

/**
 * Unlike the connected-services builder, only vin and previousRoute are forwarded. No isInclusive
 * flag is passed to this view.
 */
private fun createServicePlanOfferFragment(destination: ServicePlanOfferDestination): Fragment {
    return ServicePlanOfferView.create(
        vin = destination.vin,
        previousRoute = destination.previousRoute,
    )
}

private fun createServicePlanContractFragment(
    destination: ServicePlanContractDestination,
): Fragment {
    // Only vin is forwarded. No previousRoute is passed, unlike the offer builders.
    return ServicePlanContractView.create(
        vin = destination.vin,
    )
}

private fun createCaltaRenOfferFragment(
    destination: CaltaRenOfferDestination,
): Fragment {
    // Built like the service-plan offer: vin and previousRoute pass through unchanged.
    return CaltaRenOfferView.create(
        vin = destination.vin,
        previousRoute = destination.previousRoute,
    )
}

/**
 * The destination is taken only to fit the builder's shape and is never read, hence the
 * suppression. The view is created with no arguments, so nothing from the destination, not even
 * vin, reaches it.
 */
private fun createCaltaRenDetailsFragment(
    @Suppress("UNUSED_PARAMETER")
    destination: CaltaRenDetailsDestination,
): Fragment {
    return CaltaRenDetailsView.newInstance()
}

private fun createProductDetailFragment(destination: ProductDetailDestination): Fragment {
    // The destination's productHandle is passed under the name productId. A rename on either side
    // must keep this mapping.
    return ProductDetailFragment.newInstance(
        productId = destination.productHandle,
        previousRoute = destination.previousRoute,
    )
}

private fun createActiveServicesFragment(destination: ActiveServicesDestination): Fragment {
    // Only vin is forwarded.
    return ActiveServicesView.newInstance(
        vin = destination.vin,
    )
}

private fun createShopFragment(destination: ShopDestination): Fragment {
    // The shop is built from vin alone, through create rather than newInstance.
    return ShopView.create(
        vin = destination.vin,
    )
}
