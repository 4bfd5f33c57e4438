/*
 * Runs the Visa payment screen's logic. On start it fetches an authentication token and the
 * card-link URLs, and pushes them through presentable into the state the WebView reads. A failure
 * of either request other than cancellation sends navigation to a non-recoverable error. The
 * WebView client reports reaching the success or cancel URL back here. On success, the user state
 * for the vin is looked up and decides whether to go to invoice setup or return.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsCardLinksUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * A ViewOrchestrator implementation for Visa payments.
 */
internal class VisaPaymentViewOrchestratorImpl(
    private val presentable: VisaPaymentContract.Actions,
    private val navigation: VisaPaymentNavigation,
    private val analytics: VisaPaymentAnalytics,
    private val getPaymentOptionsCardLinksUseCase: GetPaymentOptionsCardLinksUseCase,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
    private val supportsFenriTixInvoice: HasConfigurationChecker,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    VisaPaymentViewOrchestrator {
    override fun onStart() {
        super.onStart()
        presentAuthenticationToken()
        presentCardLinks()
    }

    private fun presentAuthenticationToken() {
        launchUnit {
            val response: Result<String> = getAuthenticationTokenUseCase()
            // A Result holds either a value or an exception, so only one of this block and the one
            // below runs.
            response.getOrNull()?.let {
                presentable.setAccessToken(it)
            }
            response.exceptionOrNull()?.also {
                "${VisaPaymentViewOrchestrator::class.simpleName}: ${it.message}"
                // A cancelled coroutine shows up as CancellationException. It is excluded so that
                // cancelling the scope does not show an error screen.
                if (it !is CancellationException) {
                    navigation.showNonRecoverableError()
                }
            }
        }
    }

    private fun presentCardLinks() {
        whileLoading {
            val response = getPaymentOptionsCardLinksUseCase()
            // All three URLs are set together. The WebView client compares page URLs against the
            // success and cancel URLs and loads the start URL.
            response.getOrNull()?.let {
                presentable.setStartUrl(it.startUrl)
                presentable.setCancelUrl(it.cancelUrl)
                presentable.setSuccessUrl(it.successUrl)
            }
            response.exceptionOrNull()?.also {
                "${VisaPaymentViewOrchestrator::class.simpleName}: ${it.message}"
                if (it !is CancellationException) {
                    navigation.showNonRecoverableError()
                }
            }
        }
    }

    override fun openUrl(url: String?) { }

    override fun showLoading() {
        // The WebView client calls this when the page reaches the cancel URL, so cancelling
        // returns to the previous screen.
        navigation.returnToPrevious()
    }

    /**
     * Invoice setup is reached only when the feature check passes and the user has no invoice. A
     * user with an invoice, a failed check, or a failed user-state lookup all lead back to the
     * previous screen.
     */
    override fun onWebViewSuccess() {
        launchUnit {
            val result = getFenriTixUserStateUseCase(vin)
            result.onSuccess {
                if (supportsFenriTixInvoice() && !it.hasInvoice) {
                    navigation.navigateToInvoiceSetup(vin)
                } else {
                    navigation.returnToPrevious()
                }
            }
            result.onFailure {
                navigation.returnToPrevious()
            }
        }
    }
}
