/*
 * Builds the retailer selection orchestrator from its use cases, navigation, analytics and the
 * view's coroutine scope. The function is an extension on RetailerSelectionView's companion, so
 * callers write RetailerSelectionView.createRetailerSelectionViewOrchestrator(...) and get back
 * the interface type, while the concrete RetailerSelectionViewOrchestratorImpl stays out of their
 * signatures.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import app.devicestate.LocationProvider
import app.location.Coordinates
import com.galrebex.service.booking.ui.helpers.google.AddressSuggestionsHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import dealer.DealerProvider
import dealer.DealerSearch
import dealer.DealerSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import location.query.PlaceDetailsFetcher

/**
 * Every argument is passed through positionally, so this list must follow the constructor's
 * parameter order. getCarCoordinatesStatusUseCase is a plain function from a String to a Flow of
 * coordinates that may be null.
 */
fun RetailerSelectionView.Companion.createRetailerSelectionViewOrchestrator(
    presentable: RetailerSelectionContract.RetailerSelectionActions,
    navigation: RetailerSelectionNavigationActions,
    analytics: RetailerSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,
    getCarCoordinatesStatusUseCase: (String) -> Flow<Coordinates?>,
    dealerListUseCase: DealerSearch,
    vehicleModelUseCase: PriceFlowSupplier,
    lastUserLocationUseCase: LocationProvider,
    onDealerSelectedUseCase: DealerSelector,
    userPreferredDealerUseCase: DealerProvider,
    dealerInformationPresenter: DealerInformationTextHelper,
    marketUseCase: TitleSupplier,
    coordinatesByQueryModelIdUseCase: PlaceDetailsFetcher,
    addressSuggestionsHelper: AddressSuggestionsHelper
): RetailerSelectionView =
    RetailerSelectionViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        getCarCoordinatesStatusUseCase,
        dealerListUseCase,
        vehicleModelUseCase,
        lastUserLocationUseCase,
        onDealerSelectedUseCase,
        userPreferredDealerUseCase,
        dealerInformationPresenter,
        marketUseCase,
        coordinatesByQueryModelIdUseCase,
        addressSuggestionsHelper
    )
