package com.galrebex.fenritix.ui.managecharging

import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start-charging screen's payment choice: a new list selects its first option, a choice that is
 * still offered stays, and an empty list leaves nothing selected (so start stays off).
 */
@RunWith(RobolectricTestRunner::class)
class StartChargingPaymentSelectionTest {

    private val card = PaymentOptionResponse(id = "card-1", cardType = "CREDIT_CARD")
    private val credits = PaymentOptionResponse(id = "credits-1", cardType = "FREE_CREDITS")

    @Test
    fun paymentOptionsSelectFirstKeepAStillOfferedChoiceAndClearWhenEmpty() {
        val state = StartChargingContract.toViewDataMapper()

        state.setPaymentOptions(listOf(card, credits))
        assertEquals("card-1", state.statusText.value)

        state.selectPaymentOption("credits-1")
        state.setPaymentOptions(listOf(credits, card))
        assertEquals("credits-1", state.statusText.value)

        state.setPaymentOptions(emptyList())
        assertEquals("", state.statusText.value)
    }
}
