/*
 * Registers the subscriptions feature's use cases with Koin so callers can inject them by type.
 * Each definition calls a factory function or a constructor and fills its parameters with get(),
 * which Koin resolves from what the running container has bound for each parameter type. Feature
 * flags and the build-type provider are not injected; they are called directly when a definition
 * runs. When a parameter's type is also bound here, resolving one use case builds that dependency
 * too, so one injection can create a short chain of new objects.
 */
package app.subscriptions.di

import com.galrebex.featureflags.domain.hasConfigurationChecker
import app.featureflags.subscriptions.supportsHepProducts
import app.featureflags.subscriptions.supportsMeldaVioContracts
import app.featureflags3.supportsInvoices
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import com.galrebex.subscriptions.domain.usecase.GetContractUseCase
import com.galrebex.subscriptions.domain.usecase.GetEcommerceOfferUseCase
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetEcommerceSubscriptionUseCase
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.GetOffersFlowUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductByIdUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductDetailUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductsUseCase
import com.galrebex.subscriptions.domain.usecase.GetBestOffersUseCase as GetSubscriptionByIdUseCase
import com.galrebex.subscriptions.domain.usecase.GetSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.InvoiceHistoryUseCase
import com.galrebex.subscriptions.domain.usecase.IsSubscriptionsVisibleUseCase
import com.galrebex.subscriptions.domain.usecase.LoadBestOffersUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import com.galrebex.subscriptions.domain.usecase.LoadProductsUseCase
import com.galrebex.subscriptions.domain.usecase.RefreshVocSubscriptionUseCase
import com.galrebex.subscriptions.domain.usecase.ShowSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.SubscriptionHeaderUseCase
import com.galrebex.subscriptions.domain.usecase.ConnectedServicesUseCase as VocSubscriptionExpiredUseCase
import com.galrebex.subscriptions.domain.usecase.createGetBestOfferByProductUseCase
import com.galrebex.subscriptions.domain.usecase.createGetContractUseCase
import com.galrebex.subscriptions.domain.usecase.createGetEcommerceOfferUseCase
import com.galrebex.subscriptions.domain.usecase.createGetEcommerceProductUseCase
import com.galrebex.subscriptions.domain.usecase.createGetEcommerceSubscriptionUseCase
import com.galrebex.subscriptions.domain.usecase.createGetLinkedVocSubscriptionStatusUseCase
import com.galrebex.subscriptions.domain.usecase.createGetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.createGetOffersFlowUseCase
import com.galrebex.subscriptions.domain.usecase.createGetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.createGetProductByIdUseCase
import com.galrebex.subscriptions.domain.usecase.createGetProductDetailUseCase
import com.galrebex.subscriptions.domain.usecase.createGetProductsUseCase
import com.galrebex.subscriptions.domain.usecase.createIsSubscriptionsVisibleUseCase
import com.galrebex.subscriptions.domain.usecase.createInvoiceHistoryRowUseCase
import com.galrebex.subscriptions.domain.usecase.createLoadBestOffersUseCase
import com.galrebex.subscriptions.domain.usecase.createLoadOffersUseCase
import com.galrebex.subscriptions.domain.usecase.createLoadProductsUseCase
import com.galrebex.subscriptions.domain.usecase.createRefreshVocSubscriptionUseCase
import com.galrebex.subscriptions.domain.usecase.createShowSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.createSubscriptionsFlowSource
import com.galrebex.subscriptions.domain.usecase.createVocSubscriptionExpiredUseCase
import com.galrebex.subscriptions.domain.usecase.getSubscriptionByIdUseCase

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.di7.getAppCoroutineScope
import se.evtanor.vcc.utils.SubscriptionUtil
import resources.StringResources
import se.evtanor.vcc.R

/**
 * Every binding but SubscriptionUtil (one cache of the selected vehicle's subscription) is a
 * factory, so each injection builds a fresh instance and no use case keeps state between callers.
 * Definition order doesn't matter, because get() resolves by type only when
 * a factory runs; a missing binding fails at that point, not when the module loads.
 */
val subscriptionsModule = module {
    factory {
        // Only the repository is injected; the flow source is built by an extension on the use
        // case's companion rather than a constructor.
        GetSubscriptionsUseCase.createSubscriptionsFlowSource(subscriptionRepository = get())
    }
    factory {
        // Both arguments are named, so reordering the factory function's parameters does not
        // silently swap the two get() results.
        GetSubscriptionByIdUseCase.getSubscriptionByIdUseCase(subscriptionRepository = get(), loadSubscriptionsUseCase = get())
    }

    factory {
        // supportsHepProducts() is evaluated each time this factory runs, so an instance keeps
        // whatever the call returned at its creation, not a later flag change.
        GetProductsUseCase.createGetProductsUseCase(
            getSelectedVin = get(),
            productRepository = get(),
            getBestOffers = get(),
            supportsHepProducts = supportsHepProducts(),
        )
    }

    factory {
        // Uses the same HEP flag call as GetProductsUseCase, so products listed and a product
        // fetched by id stay filtered the same way only while both read it at similar times.
        GetProductByIdUseCase.createGetProductByIdUseCase(
            productRepository = get(),
            getBestOfferByProduct = get(),
            supportsHepProducts = supportsHepProducts(),
        )
    }

    factory {
        // Takes the car-market use case that LoadProductsUseCase also receives; neither reads a
        // feature flag here.
        GetProductDetailUseCase.createGetProductDetailUseCase(
            getCarMarketUseCase = get(),
            productRepository = get(),
        )
    }

    factory {
        // The offer use cases from here down to GetOfferUseCase take the same repository and
        // selected-VIN dependencies. They share repository state only if the offers repository is
        // bound as a single.
        LoadBestOffersUseCase.createLoadBestOffersUseCase(offersRepository = get(), getSelectedVin = get())
    }

    factory {
        LoadOffersUseCase.createLoadOffersUseCase(
            offersRepository = get(),
            getSelectedVin = get(),
        )
    }

    factory {
        GetOffersFlowUseCase.createGetOffersFlowUseCase(offersRepository = get(), getSelectedVin = get())
    }

    factory {
        GetBestOfferByProductUseCase.createGetBestOfferByProductUseCase(
            offersRepository = get(),
            getSelectedVin = get(),
        )
    }

    factory {
        GetOfferUseCase.createGetOfferUseCase(
            offersRepository = get(),
            getSelectedVin = get(),
        )
    }

    factory {
        // The only dependency is the VOC subscription repository; RefreshVocSubscriptionUseCase
        // below is built from the same type.
        GetLinkedVocSubscriptionStatusUseCase.createGetLinkedVocSubscriptionStatusUseCase(vocSubscriptionRepository = get())
    }

    factory {
        // Its parameter is resolved by type. If that type is the linked-status use case bound just
        // above, each resolution also builds a fresh one of those.
        VocSubscriptionExpiredUseCase.createVocSubscriptionExpiredUseCase(getLinkedVocSubscriptionStatusUseCase = get())
    }

    factory {
        // supportsInvoices is passed as it stands, without a call, unlike the flag functions used
        // by the other definitions.
        InvoiceHistoryUseCase.createInvoiceHistoryRowUseCase(
            getInvoicesUseCase = get(),
            supportsInvoices = supportsInvoices,
        )
    }

    factory {
        RefreshVocSubscriptionUseCase.createRefreshVocSubscriptionUseCase(vocSubscriptionRepository = get())
    }

    // Built from productsV1Repository, a different repository from the productRepository the other
    // product use cases take.
    factory { GetProductAssetsUseCase.createGetProductAssetsUseCase(productsV1Repository = get()) }

    // Needs an odometer use case besides the subscription repository, so resolving it fails if no
    // binding for that type exists.
    factory { GetContractUseCase.createGetContractUseCase(subscriptionRepository = get(), getOdometerUseCase = get()) }

    // Constructed directly rather than through a create function, so any change to the
    // constructor's parameters must be mirrored here.
    factory { GetConnectedServicesUseCase(subscriptionRepository = get()) }
    // androidContext() needs a context given to Koin at start-up, or the first resolution throws.
    // The two positional get() calls resolve by constructor parameter type, and
    // getAppCoroutineScope() runs only once, when the single is first created.
    single { SubscriptionUtil(androidContext(), get(), get(), getAppCoroutineScope()) }

    factory {
        // The three e-commerce use cases share one pattern: the authorized-user use case plus a
        // mapper specific to each, all resolved by type.
        GetEcommerceProductUseCase.createGetEcommerceProductUseCase(
            getAuthorizedUserUseCase = get(),
            ecommerceProductMapper = get(),
        )
    }

    factory {
        GetEcommerceSubscriptionUseCase.createGetEcommerceSubscriptionUseCase(
            getAuthorizedUserUseCase = get(),
            subscriptionMapper = get(),
        )
    }

    factory {
        GetEcommerceOfferUseCase.createGetEcommerceOfferUseCase(
            getAuthorizedUserUseCase = get(),
            ecommerceOfferPriceMapper = get(),
        )
    }

    factory {
        // getBuildTypeUseCase() is called on every resolution instead of coming from the
        // graph, so each instance gets its own provider and it can't be replaced through Koin.
        ShowSubscriptionsUseCase.createShowSubscriptionsUseCase(
            vehicleProvider = get(),
            getBuildTypeUseCase = getBuildTypeUseCase(),
        )
    }

    factory {
        // showSubscriptionsUseCase comes from the graph, so each resolution here runs the factory
        // above and calls getBuildTypeUseCase() again. supportsMeldaVioContracts() is read at this
        // same moment.
        IsSubscriptionsVisibleUseCase.createIsSubscriptionsVisibleUseCase(
            showSubscriptionsUseCase = get(),
            supportsMeldaVioContracts = supportsMeldaVioContracts(),
        )
    }

    factory {
        // The PelroTo and HEP flags are both read when the factory runs. They should
        // stay in step with GetProductsUseCase, which reads the same HEP flag.
        LoadProductsUseCase.createLoadProductsUseCase(
            getSelectedVin = get(),
            productRepository = get(),
            loadBestOffersUseCase = get(),
            supportsHepProducts = supportsHepProducts(),
            supportsPelroTo = hasConfigurationChecker("SupportsPelroTo"),
            getCarMarketUseCase = get(),
        )
    }

    // The string lookup sits inside the lambda, so it runs each time the header is requested, not
    // when the factory builds the instance.
    factory {
        // The header above the subscriptions list: the app's subscriptions list header text.
        SubscriptionHeaderUseCase { StringResources.getString(R.string.profile_subscriptions_listheader) }
    }
}
