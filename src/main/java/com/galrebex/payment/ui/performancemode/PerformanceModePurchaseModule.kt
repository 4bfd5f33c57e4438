/*
 * Builds a Koin module that wires the performance mode purchase screen: one view scope keyed on
 * PerformanceModePurchaseView holds its screen name, navigation, analytics, two purchase mappers,
 * a view-data mapper and an orchestrator. Most constructor arguments are resolved with get(), by
 * type, from that scope or from definitions outside this module. The orchestrator reads the
 * vehicle identifier from the fragment arguments and also builds a child purchase configuration
 * that receives the same scope and fragment.
 */
package com.galrebex.payment.ui.performancemode

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.subscriptions.supportsPerformanceModeRegistrationBox
import com.galrebex.markets.domain.usecase.resolveMarketsRepository
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.dataSource
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.parameters
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.payment.domain.usecase.marketInformationUseCase
import com.galrebex.payment.ui.purchase.PurchaseFactory
import com.galrebex.presentation.Navigator
import com.galrebex.subscriptions.domain.usecase.loadOffersRef
import com.galrebex.subscriptions.domain.usecase.offersRef
import com.galrebex.utils.dateformatter.getMediumDateFormatterQualifier
import org.koin.dsl.bind
import org.koin.dsl.module
import purchasesummary.PurchaseSummaryMapper
import purchasesummary.createPurchaseSummaryMapper
import purchaseviewdata.PurchaseViewDataMapper
import purchaseviewdata.createPurchaseViewDataMapper

/**
 * Because the property has a custom getter, every read of it evaluates the module block again and
 * returns a new Koin module instance, not a shared one.
 */
val performanceModePurchaseModule
    get() = module {

        // Every definition inside this block belongs to the scope declared for
        // PerformanceModePurchaseView, so its get() calls can resolve instances held by that
        // scope.
        viewScope<PerformanceModePurchaseView> {
            declareScreenName { "performance_mode_purchase" }

            navigation {
                Analytics2(
                    navigator = Navigator.from(get()),
                    navigation = get(),
                    contactVolvoStringProvider = get(),
                )
            }

            analytics {
                PerformanceModePurchaseAnalytics(
                    screen = getScreenName(),
                    analyticsTracker = get(),
                    analyticsRepository = get(),
                    invoiceListUseCase = get(),
                )
            }

            scoped {
                // The second dependency is looked up by the medium date formatter qualifier, so
                // the summary mapper gets that named formatter binding rather than whatever
                // unqualified one exists.
                PurchaseSummaryMapper.createPurchaseSummaryMapper(get(), get(getMediumDateFormatterQualifier()))
            }

            scoped {
                // Each of the four get() calls is resolved by the type the factory expects at that
                // position, so reordering them here changes nothing unless the types are
                // ambiguous.
                PurchaseViewDataMapper.createPurchaseViewDataMapper(get(), get(), get(), get())
            }

            // The scope passed into the lambda is forwarded as viewModelScope, so the created
            // mapper is bound to whatever lifetime the caller supplies.
            declareViewDataMapper { scope ->
                PerformanceModeContracts.createViewDataMapper(purchaseViewDataMapper = get(), viewModelScope = scope)
            }

            // requireArguments() throws IllegalStateException when the resolved Fragment has no
            // arguments, so creating this definition fails if the view was opened without them.
            orchestrator {
                // Read once from the fragment arguments and shared with the child purchase configuration.
                val vin = PerformanceModePurchaseView.getVin(get<Fragment>().requireArguments())
                // The trailing bind also registers this definition under BackPressHandler, so
                // anything in the scope that asks for a BackPressHandler is given this
                // orchestrator.
                PerformanceModeOrchestrator(
                    parameters = parameters(),
                    navigation = get(),
                    purchaseAnalytics = get(),
                    dataSource = dataSource(),
                    vin = vin,
                    loadOffersRef = loadOffersRef(),
                    offersRef = offersRef(),
                    loadPaymentMethodsUseCase = get(),
                    addCardDetailsUseCase = get(),
                    marketsRepository = resolveMarketsRepository(),
                    loadVatCodesUseCase = get(),
                    loadPaymentSetupUseCase = get(),
                    enablePerformanceModeRegistrationFeature = supportsPerformanceModeRegistrationBox(),
                    marketInformationLoader = marketInformationUseCase(),
                    childPurchaseConfiguration = PurchaseFactory.create(scope = this, vin = vin, fragment = get())
                )
            } bind BackPressHandler::class
        }
    }
