/*
 * Checks that RetailerSelectionMapViewOrchestratorImpl loads retailers through GetRetailersUseCase
 * and sets RetailerSelectionMapViewModel's state to Error or Success. A mutable fake lets one
 * orchestrator fail on onStart and then succeed on retryLoad. Navigation and analytics are relaxed
 * mocks, and their calls are not checked.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import app.payment.Retailer
import com.galrebex.paymentcomponent.domain.usecase.GetRetailersUseCase
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerSelectionMapViewState
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The retailer map loads the retailers on start; only those it can place get a pin, and a failed load offers a retry. */
@OptIn(ExperimentalCoroutinesApi::class)
class RetailerSelectionMapViewOrchestratorTest {

    /**
     * result is a var so the answer can change between loads; marketId and language are ignored.
     */
    private class FakeRetailers(var result: Result<List<Retailer>>) : GetRetailersUseCase {
        override suspend fun invoke(marketId: String?, language: String?) = result
    }

    @Test
    fun `start shows the placeable retailers, a failure shows the error and retry reloads`() = runTest {
        val placed = Retailer("r1", "North", "Main st 1", null, 57.7, 11.9)
        // r2 has null where r1 has 57.7. Because only r1 is expected on the map, a retailer with
        // that value missing gets no pin.
        val noPosition = Retailer("r2", "South", null, null, null, 11.9)
        val retailers = FakeRetailers(Result.failure(IllegalStateException("offline")))
        val viewModel = RetailerSelectionMapViewModel()
        val orchestrator = RetailerSelectionMapViewOrchestratorImpl(
            presentable = viewModel,
            navigation = mockk(relaxed = true),
            analytics = mockk(relaxed = true),
            viewCoroutineScope = CoroutineScope(UnconfinedTestDispatcher(testScheduler)),
            getRetailersUseCase = retailers,
        )

        orchestrator.onStart()
        assertEquals(RetailerSelectionMapViewState.Error, viewModel.state.value)

        // Swapped in after the failure, so retryLoad sees the new list.
        retailers.result = Result.success(listOf(placed, noPosition))
        orchestrator.retryLoad()
        val shown = (viewModel.state.value as RetailerSelectionMapViewState.Success).retailers
        assertEquals(listOf("r1"), shown.map { it.id })
        // r1's first address line reaches the view state unchanged.
        assertEquals("Main st 1", shown.single().address1)
    }
}
