/*
 * Runs ShopViewDataMapper against the real ShopOfferMapper and ProductUiMapper and reads its state
 * flow. A collector keeps the state subscribed while the test first checks the empty state and
 * then pushes two products through showProducts. The offer list that comes back is a header
 * followed by one ProductUi per product, in input order. buildTrackingMap turns visible list
 * positions into product ids with their index among the products.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import merchandise.PriceV2
import merchandise.ProductV2
import merchandise.Products
import org.junit.Assert.assertEquals
import org.junit.Test
import product.ProductUiMapper
import shop.ShopOfferMapper
import shop.insurance.ProductUi
import shop.insurance.ShopOfferState
import shopui.OfferHeader
import java.util.Currency

/** The shop lists its products under the shop header; a product without a price shows the no-price message. */
@OptIn(ExperimentalCoroutinesApi::class)
class ShopViewDataMapperTest {

    @Test
    fun `the shop shows no offers, then the products under the header`() = runTest {
        // The mapper works in backgroundScope, so its coroutines are cancelled when runTest ends.
        val presentable = ShopViewDataMapper(ShopOfferMapper(ProductUiMapper()), backgroundScope)
        // Keeps one subscriber on the state for the whole test; the unconfined dispatcher on the
        // test scheduler starts it at once.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { presentable.observeState().collect {} }
        // Runs the queued tasks so the first state has settled before value is read.
        runCurrent()
        assertEquals(ShopOfferState.NoOffers, presentable.observeState().value)

        val priced = ProductV2("p1", null, "Dash cam", PriceV2("plan", 9.0, Currency.getInstance("EUR"), "€9.00"), "v1")
        val unpriced = ProductV2("p2", null, "Roof box", null, "v2")
        presentable.showProducts(Products(listOf(priced, unpriced)))
        runCurrent()

        val items = (presentable.observeState().value as ShopOfferState.OfferList).items
        assertEquals(OfferHeader::class, items[0]::class)
        // The subtitle is the product's formatted price string "€9.00" as given, and the last
        // field repeats the id "p1".
        assertEquals(ProductUi("p1", null, TextData.literal("Dash cam"), TextData.literal("€9.00"), "p1"), items[1])
        // items[2] is the unpriced "Roof box": its price is null, so the subtitle is a string
        // resource instead of a literal.
        assertEquals(TextData.resource(StringResourceIds.meldaVio_no_product_price_message), (items[2] as ProductUi).subtitle)
        // Visible positions 1 and 2 are reported by product id.
        assertEquals(mapOf("p1" to 0, "p2" to 1), presentable.buildTrackingMap(setOf(1, 2)))
    }
}
