/*
 * Drives the offer screen's view data mapper through three states on runTest's scheduler. The
 * mapper is built over a state factory whose price text fails the test if it is asked. A collector
 * keeps its state flow subscribed, and each change is read only after runCurrent.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import app.caltaren.CaltaRenOfferState
import app.offer.text.OfferPriceText
import app.payment3.Document
import app.warranty.offer.StateFactory
import app.warranty.offer.createStateFactory
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import merchandise.OfferPrice
import org.junit.Assert.assertEquals
import org.junit.Test

/** The extended warranty offer screen: loading, then the offer's documents; without documents it shows the error. */
@OptIn(ExperimentalCoroutinesApi::class)
class CaltaRenOfferViewDataMapperTest {

    // No offer is set, so the screen shows no price and never formats one.
    private val noPrices = object : OfferPriceText {
        override fun map(offerPrices: List<OfferPrice>?): TextData? = error("no price expected")
        override fun format(offerPrice: OfferPrice): TextData = error("no price expected")
    }

    @Test
    fun `the offer screen loads, then shows the offer's documents, and shows the error without documents`() = runTest {
        val mapper = CaltaRenOfferContract.toViewDataMapper(StateFactory.createStateFactory(noPrices), backgroundScope)
        // Runs on an unconfined dispatcher that shares testScheduler, so it subscribes at once;
        // backgroundScope cancels it when the test ends.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { mapper.state.collect {} }
        runCurrent()
        assertEquals(CaltaRenOfferState.Loading, mapper.state.value)

        val terms = Document("https://example.org/terms.pdf", "Terms and Conditions", "en")
        // The documents are set while the screen is still loading; only clearing the loading flag
        // shows Data, with no price and no image.
        mapper.setDocuments(listOf(terms))
        mapper.setLoading(false)
        runCurrent()
        assertEquals(CaltaRenOfferState.Data(formattedBestPrice = null, documents = listOf(terms), imageAssetUi = null), mapper.state.value)

        // Loading stays false here, so emptying the documents alone turns Data into Error.
        mapper.setDocuments(emptyList())
        runCurrent()
        assertEquals(CaltaRenOfferState.Error, mapper.state.value)
    }
}
