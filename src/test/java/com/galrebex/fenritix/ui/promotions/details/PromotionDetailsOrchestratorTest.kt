/*
 * Each test builds one orchestrator around a fake use case that records the VIN and id it is asked
 * for and hands back a fixed `Result`, and pairs it with the presenter, whose flows serve as the
 * view data the assertions read. The orchestrator gets an `Unconfined` scope, so any coroutine it
 * starts on `onStart` runs on the test thread up to its first suspension. The fake never suspends,
 * so the flows already hold their final values when `onStart` returns.
 */
package com.galrebex.fenritix.ui.promotions.details

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.promotions.GetPromotionDetailsUseCase
import com.galrebex.fenritix.domain.promotions.Promotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The promotion details screen: on start it asks for the promotion it was opened with, for the
 * car it was opened for, shows it and ends the loading state; a failed lookup shows nothing.
 */
class PromotionDetailsOrchestratorTest {

    private val vin = Vin("YV1TESTVIN0000001")
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private val asked = mutableListOf<Pair<Vin, String>>()

    private fun screen(answer: Result<Promotion?>): Pair<PromotionDetailsViewOrchestrator, PromotionDetailsContract.PromotionDetailsViewData> {
        // The fake ignores what it is asked and returns `answer` on every call. A failure `Result`
        // reaches the orchestrator as is, without throwing.
        val useCase = object : GetPromotionDetailsUseCase {
            override suspend fun invoke(vin: Vin, promotionId: String): Result<Promotion?> {
                asked += vin to promotionId
                return answer
            }
        }
        val presenter = PromotionDetailsContract.Default.createPresenter()
        val orchestrator = PromotionDetailsViewOrchestrator.Default.createOrchestrator(
            getPromotionDetailsUseCase = useCase,
            presentable = presenter,
            vin = vin,
            id = "promo-7",
            navigation = PromotionDetailsNavigation { },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
        return orchestrator to presenter
    }

    @Test
    fun startingTheScreenShowsThePromotionItWasOpenedWith() {
        val promotion = Promotion(id = "promo-7", name = "Winter charging", endTime = "2026-12-31T23:59:00Z")
        val (orchestrator, viewData) = screen(Result.success(promotion))

        orchestrator.onStart()

        // Exactly one request, carrying the VIN and the id given to `createOrchestrator`, so a
        // second lookup on start would fail here.
        assertEquals(listOf(vin to "promo-7"), asked)
        assertEquals(promotion, viewData.promotionFlow.value)
        assertEquals(false, viewData.inProgressFlow.value)
    }

    @Test
    fun aFailedLookupShowsNoPromotionAndEndsLoading() {
        val (orchestrator, viewData) = screen(Result.failure(IllegalStateException("offline")))

        orchestrator.onStart()

        // A failure leaves the promotion flow at null rather than carrying an error value.
        assertNull(viewData.promotionFlow.value)
        assertEquals(false, viewData.inProgressFlow.value)
    }
}
