/*
 * Drives ProductListViewOrchestratorImpl.onStart with hand-written fakes and reads the results
 * from the view model's flows. The fake use case records every market and device-language pair it
 * is asked for and always succeeds with one product. The fake AsyncSource returns whatever market
 * label the test supplies. Because the scope is Dispatchers.Unconfined and no fake suspends,
 * onStart's work is done by the time it returns.
 */
package com.galrebex.salessupport.ui.product

import app.dortedex.AsyncSource
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.appcommunication.ProfileTabDiscoverSectionConfiguration
import com.galrebex.salessupport.domain.product.model.Product
import com.galrebex.salessupport.domain.product.usecase.RequestProductListUseCase
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The product list screen loads the market's products on start, or shows its error page. */
@RunWith(RobolectricTestRunner::class)
class ProductListLoadTest {

    /**
     * One entry per product request, so an empty list proves that no request was made.
     */
    private val requests = mutableListOf<Pair<String, String>>()
    private val products = listOf(Product(title = "SUV"))

    private fun orchestrator(
        state: ProductListContract.ProductListViewModel,
        connected: Boolean,
        label: Result<String>,
    ) = ProductListViewOrchestratorImpl(
        state,
        mockk(relaxed = true),
        mockk(relaxed = true),
        CoroutineScope(Dispatchers.Unconfined),
        object : RequestProductListUseCase {
            override suspend fun invoke(market: String, deviceLang: String): Result<List<Product>> {
                requests += market to deviceLang
                return Result.success(products)
            }
        },
        object : AsyncSource {
            // This result becomes the market; a failure stands for a failed market lookup.
            override suspend fun fetchLabel() = label
            override suspend fun fetchFlag() = Result.success(false)
        },
        connected,
        RemoteConfigurationProvider<ProfileTabDiscoverSectionConfiguration> { Result.failure(IllegalStateException()) },
    )

    @Test
    fun `start online loads the market's products`() {
        val state = ProductListContract.toViewModel()
        orchestrator(state, connected = true, label = Result.success("SE")).onStart()

        // The label "SE" reaches the request lowercased as "se".
        assertEquals("se", requests.single().first)
        assertEquals(products, state.productsFlow.value)
        assertEquals(ProductListState.Content, state.stateFlow.value)
        // Loading must be switched back off once the products arrive.
        assertEquals(false, state.loadingFlow.value)
    }

    @Test
    fun `start offline shows the error page without a request`() {
        val state = ProductListContract.toViewModel()
        // Offline, the error state is set without any request being recorded.
        orchestrator(state, connected = false, label = Result.success("SE")).onStart()

        assertTrue(requests.isEmpty())
        assertEquals(ProductListState.Error, state.stateFlow.value)
    }

    @Test
    fun `failed market lookup shows the error page and hides the toolbar`() {
        val state = ProductListContract.toViewModel()
        orchestrator(state, connected = true, label = Result.failure(IllegalStateException())).onStart()
        // Runs whatever has been posted to the main looper, so the visibility value has landed
        // before it is read.
        ShadowLooper.idleMainLooper()

        assertTrue(requests.isEmpty())
        assertEquals(ProductListState.Error, state.stateFlow.value)
        assertEquals(false, state.visibleLiveData.value)
    }
}
