package com.galrebex.subscriptions.ui.caltaren.offer

import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import app.payment3.Document
import kotlinx.coroutines.CoroutineScope

/**
 * Callers only see the CaltaRenOfferView2 interface. getDocumentsUseCase takes three
 * strings and reports its outcome through Result, so document failures arrive as values.
 */
fun CaltaRenOfferView2.Companion.createOrchestrator(
    presentable: CaltaRenOfferContract.CaltaRenOfferEvents,
    navigation: CaltaRenOfferNavigation,
    analytics: CaltaRenOfferViewAnalytics,
    viewCoroutineScope: CoroutineScope,
    vin: String,
    loadOffers: LoadOffersUseCase,
    getOffer: GetOfferUseCase,
    getDocumentsUseCase: suspend (String, String, String) -> Result<List<Document>>,
    getBestOfferByProduct: GetBestOfferByProductUseCase,
    getProductAssetsUseCase: GetProductAssetsUseCase,
): CaltaRenOfferView2 =
    CaltaRenOfferViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        vin = vin,
        loadOffers = loadOffers,
        getOffer = getOffer,
        getDocumentsUseCase = getDocumentsUseCase,
        getBestOfferByProduct = getBestOfferByProduct,
        getProductAssetsUseCase = getProductAssetsUseCase,
    )
