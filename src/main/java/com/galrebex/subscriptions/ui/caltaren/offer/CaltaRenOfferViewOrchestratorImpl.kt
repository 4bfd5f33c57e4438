/*
 * Drives the extended-warranty offer screen, and every use case call passes the literal product
 * code "extended_warranty". From construction it subscribes to the offer stream and forwards each
 * emitted offer to the presentable. Each onStart loads offers and documents concurrently and
 * fetches the product image. User actions go to navigation: refresh starts background add-to-cart
 * analytics and opens purchase for the vin, while openUrl opens a web page.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import app.payment3.Document
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import java.util.Locale

public class CaltaRenOfferViewOrchestratorImpl(

    private val presentable: CaltaRenOfferContract.CaltaRenOfferEvents,

    private val navigation: CaltaRenOfferNavigation,

    private val analytics: CaltaRenOfferViewAnalytics,

    viewCoroutineScope: CoroutineScope,

    private val vin: String,

    private val loadOffers: LoadOffersUseCase,

    private val getOffer: GetOfferUseCase,

    private val getDocumentsUseCase: suspend (
        vin: String,
        productCode: String,
        locale: String,
    ) -> Result<List<Document>>,

    private val getBestOfferByProduct: GetBestOfferByProductUseCase,

    private val getProductAssetsUseCase: GetProductAssetsUseCase,

    ) : BaseViewOrchestrator(navigation, viewCoroutineScope, presentable::setLoading),
    CaltaRenOfferView2 {

    /**
     * Because this runs in init, the offer subscription exists from construction, before onStart
     * starts any loading.
     */
    init {
        observeOffers()
    }

    // Loads offers and documents in parallel and waits for both, showing loading until then.
    private fun loadContent() {
        whileLoading {
            listOf(
                async { loadOffers() },
                async { loadDocuments() },
            ).awaitAll()
        }
    }

    private suspend fun loadDocuments() {
        // The locale is sent as a language tag such as "en-US". A failed result dismisses the
        // screen instead of showing an error.
        getDocumentsUseCase(
            vin,
            "extended_warranty",
            Locale.getDefault().toLanguageTag()
        ).apply {
            onSuccess {
                presentable.setDocuments(documents = it)
            }
            onFailure {
                presentable.onDismiss()
            }
        }
    }

    private fun observeContent() {
        launch {
            // Only a non-null asset updates the image; a null result leaves the current image
            // unchanged.
            getProductAssetsUseCase("extended_warranty")?.let {
                presentable.setImageAsset(it.imageAsset)
            }
        }
    }

    private fun observeOffers() {
        observe(getOffer("extended_warranty")) {
            presentable.setOffer(it)
        }
    }

    private fun trackAddToCart() {
        launch {
            // getOrNull drops a failed lookup, so analytics is silently skipped. This runs in its
            // own coroutine, so the purchase navigation in refresh does not wait for it.
            getBestOfferByProduct("extended_warranty")
                .getOrNull()
                ?.also {
                    analytics.trackAddToCart(it)
                }
        }
    }

    suspend fun loadOffers() {
        loadOffers.invoke("extended_warranty")
    }

    override fun refresh() {
        trackAddToCart()
        navigation.openPurchase(vin)
    }

    /**
     * Every start reruns the loads and the image fetch, so returning to the screen fetches
     * everything again.
     */
    override fun onStart() {
        super.onStart()
        loadContent()
        observeContent()
    }

    override fun openUrl(url: String) {
        navigation.openWebPage(url)
    }
}
