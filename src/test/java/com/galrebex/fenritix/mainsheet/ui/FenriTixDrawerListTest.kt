package com.galrebex.fenritix.mainsheet.ui

import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The public charging list of the map's main sheet: its view data (built as its module builds it)
 * offers the invoice-preference card only to a registered user with a payment method and no
 * invoice where the market supports it, and describes the Plug & Charge entry by the status the
 * orchestrator pushes.
 */
class FenriTixDrawerListTest {

    private val viewData = FenriTixDrawer.createDrawerListViewData(CoroutineScope(Dispatchers.Unconfined))

    private val registeredWithPayment =
        FenriTixEligibilityState(userStatus = UserStatus.REGISTERED, hasPaymentMethod = true)

    @Test
    fun invoicePreferenceCardNeedsSupportAndAMissingInvoice() = runBlocking<Unit> {
        viewData.setEligibilityState(registeredWithPayment)
        assertFalse(viewData.showAddInvoicePreference.first())
        viewData.setSupportsAddInvoicePreference(true)
        withTimeout(TIMEOUT) { viewData.showAddInvoicePreference.first { it } }
        viewData.setEligibilityState(registeredWithPayment.copy(hasInvoice = true))
        withTimeout(TIMEOUT) { viewData.showAddInvoicePreference.first { !it } }
        viewData.setEligibilityState(registeredWithPayment.copy(userStatus = UserStatus.ELIGIBLE))
        assertFalse(withTimeout(TIMEOUT) { viewData.showAddInvoicePreference.first() })
    }

    @Test
    fun lanveZoEntryDescribesThePushedStatus() = runBlocking<Unit> {
        viewData.pnCStatus = PnCStatus.PROVISIONING_IN_PROGRESS
        assertEquals(
            StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_activationinprogress,
            withTimeout(TIMEOUT) { viewData.paidPlanChargesRes.first { it != null } },
        )
        viewData.pnCStatus = PnCStatus.PROVISIONING_FAILED
        assertEquals(
            StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error,
            withTimeout(TIMEOUT) {
                viewData.paidPlanChargesRes.first {
                    it == StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error
                }
            },
        )
        assertEquals(PnCStatus.PROVISIONING_FAILED, viewData.pnCStatus)
    }

    private companion object {
        const val TIMEOUT = 5_000L
    }
}
