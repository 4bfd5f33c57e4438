package app.subscriptions.di

import app.config.offersParameters
import app.featureflags.subscriptions.supportsHepProducts
import app.featureflags.subscriptions.supportsMeldaVioContracts
import app.featureflags3.supportsInvoices
import com.galrebex.application.buildinfo.domain.usecases.createBuildTypeProvider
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
import com.galrebex.subscriptions.domain.usecase.GetSubscriptionByIdUseCase
import com.galrebex.subscriptions.domain.usecase.GetSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.InvoiceHistoryBuilder
import com.galrebex.subscriptions.domain.usecase.IsSubscriptionsVisibleUseCase
import com.galrebex.subscriptions.domain.usecase.LoadBestOffersUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import com.galrebex.subscriptions.domain.usecase.LoadProductsUseCase
import com.galrebex.subscriptions.domain.usecase.RefreshVocSubscriptionUseCase
import com.galrebex.subscriptions.domain.usecase.ShowSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.VocSubscriptionExpiredUseCase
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
import com.galrebex.subscriptions.domain.usecase.createInvoiceHistoryRow
import com.galrebex.subscriptions.domain.usecase.createLoadBestOffersUseCase
import com.galrebex.subscriptions.domain.usecase.createLoadOffersUseCase
import com.galrebex.subscriptions.domain.usecase.createLoadProductsUseCase
import com.galrebex.subscriptions.domain.usecase.createRefreshVocSubscriptionUseCase
import com.galrebex.subscriptions.domain.usecase.createShowSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.createSubscriptionListUseCase
import com.galrebex.subscriptions.domain.usecase.createVocSubscriptionExpiredUseCase
import com.galrebex.subscriptions.domain.usecase.getSubscriptionByIdUseCase

import org.koin.dsl.module

/**
 * Every binding is a factory, so each injection builds a fresh instance and no use case keeps
 * state between callers. Definition order doesn't matter, because get() resolves by type only when
 * a factory runs; a missing binding fails at that point, not when the module loads.
 */
val subscriptionsModule = module {
    factory {
        GetSubscriptionsUseCase.createSubscriptionListUseCase(subscriptionApi = get())
    }
    factory {
        GetSubscriptionByIdUseCase.getSubscriptionByIdUseCase(subscriptionApi = get(), loadSubscriptionsUseCase = get())
    }

    factory {
        // supportsHepProducts() is read inside the lambda, so a change to the flag only affects
        // instances built after it. Ones already injected keep the value they were built with.
        GetProductsUseCase.createGetProductsUseCase(
            vinFlowSupplier = get(),
            productRepository = get(),
            getMeldaVioContractsFlowUseCase = get(),
            enableHepWalls = supportsHepProducts(),
        )
    }

    factory {
        // This passes the same HEP flag as the products list, so a product that is hidden there is
        // also treated the same way when looked up by id.
        GetProductByIdUseCase.createGetProductByIdUseCase(
            productRepository = get(),
            getBestOfferByProductUseCase = get(),
            enableHepWalls = supportsHepProducts(),
        )
    }

    factory {
        GetProductDetailUseCase.createGetProductDetailUseCase(
            textFlowProvider = get(),
            productRepository = get(),
        )
    }

    factory {
        LoadBestOffersUseCase.createLoadBestOffersUseCase(subscriptionRepository = get(), vinFlowSupplier = get())
    }

    factory {
        LoadOffersUseCase.createLoadOffersUseCase(
            subscriptionRepository = get(),
            vinFlowSupplier = get(),
        )
    }

    factory {
        GetOffersFlowUseCase.createGetOffersFlowUseCase(subscriptionRepository = get(), vinFlowSupplier = get())
    }

    factory {
        GetBestOfferByProductUseCase.createGetBestOfferByProductUseCase(
            subscriptionRepository = get(),
            vinFlowSupplier = get(),
        )
    }

    factory {
        GetOfferUseCase.createGetOfferUseCase(
            subscriptionRepository = get(),
            vinFlowSupplier = get(),
        )
    }

    factory {
        GetLinkedVocSubscriptionStatusUseCase.createGetLinkedVocSubscriptionStatusUseCase(subscriptionStatusApi = get())
    }

    factory {
        VocSubscriptionExpiredUseCase.createVocSubscriptionExpiredUseCase(getLinkedVocSubscriptionStatusUseCase = get())
    }

    factory {
        // supportsInvoices() is read when the builder is created. An already injected builder does
        // not see later flag changes.
        InvoiceHistoryBuilder.createInvoiceHistoryRow(
            getInvoicesCountUseCase = get(),
            hasInvoices = supportsInvoices(),
        )
    }

    factory {
        RefreshVocSubscriptionUseCase.createRefreshVocSubscriptionUseCase(subscriptionStatusApi = get())
    }

    factory { GetProductAssetsUseCase.createGetProductAssetsUseCase(priceSource = get()) }

    factory { GetContractUseCase.createGetContractUseCase(subscriptionApi = get(), getOdometerStatusUseCase = get()) }

    // This is the only binding that calls a constructor directly instead of a companion create
    // function.
    factory { GetConnectedServicesUseCase(subscriptionApi = get()) }

    factory {
        GetEcommerceProductUseCase.createGetEcommerceProductUseCase(
            getCurrentUserUseCase = get(),
            offerMapper = get(),
        )
    }

    factory {
        GetEcommerceSubscriptionUseCase.createGetEcommerceSubscriptionUseCase(
            getCurrentUserUseCase = get(),
            subscriptionItemMapper = get(),
        )
    }

    factory {
        GetEcommerceOfferUseCase.createGetEcommerceOfferUseCase(
            getCurrentUserUseCase = get(),
            offerItemFactory = get(),
        )
    }

    factory {
        // createBuildTypeProvider() is called on every resolution instead of coming from the
        // graph, so each instance gets its own provider and it can't be replaced through Koin.
        ShowSubscriptionsUseCase.createShowSubscriptionsUseCase(
            supportVehicleProvider = get(),
            buildTypeProvider = createBuildTypeProvider(),
        )
    }

    factory {
        // The visibility result depends on both the injected ShowSubscriptionsUseCase and the
        // soft-offer flag read here. Tests need to control both.
        IsSubscriptionsVisibleUseCase.createIsSubscriptionsVisibleUseCase(
            showSubscriptionsUseCase = get(),
            hasMeldaVioContracts = supportsMeldaVioContracts(),
        )
    }

    factory {
        // offersParameters() and the HEP flag are both read when the factory runs. They should
        // stay in step with GetProductsUseCase, which reads the same HEP flag.
        LoadProductsUseCase.createLoadProductsUseCase(
            vinFlowSupplier = get(),
            productRepository = get(),
            loadSoftOffersUseCase = get(),
            enableHepWalls = supportsHepProducts(),
            softOffersParameters = offersParameters(),
            textFlowProvider = get(),
        )
    }
}
