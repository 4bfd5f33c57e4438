/*
 * Drives a refund payout form dialog. On attach it starts loading link URLs into the view and
 * binds the form fields. User edits feed analytics, and claimRefund submits the request and maps
 * the outcome to a payout state. Work runs in coroutines started through runWhileLoading, which
 * can raise a loading flag around its block. The shared claimInProgress flag makes the
 * form-started event fire once, and the view's LiveData fields carry state between these calls and
 * the UI.
 */
package com.galrebex.ui.recharge.payout.form

import androidx.lifecycle.MutableLiveData
import com.galrebex.kotlin.errorContext
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocDialogPresenter
import com.galrebex.ui.recharge.payout.claimRefund.ClaimRefundRequest
import com.galrebex.ui.recharge.payout.claimRefund.ClaimRefundUseCase
import com.galrebex.utils.ApiResult as Result2
import recharge.RechargePayoutContracts
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class RechargePayoutFormPresenter(
    viewData: RechargePayoutFormViewData,
    private val rechargeRefundAmount: String,
    private val navigation: RechargePayoutFormNavigation,
    private val analytics: RechargePayoutFormAnalytics,
    private val claimRefundUseCase: ClaimRefundUseCase,
    private val rechargePayoutFormProvider: RechargePayoutContracts.UrlProvider,
    private val rechargeActionBroadcaster: RechargePayoutContracts.ActionBroadcaster,
    private val errorHandler: ErrorHandler
) : VocDialogPresenter<RechargePayoutFormViewData>(viewData, navigation, analytics) {

    /**
     * Set on the first edit or method selection and never cleared in this class, so
     * resetClaimState does not make trackFormStarted fire again.
     */
    private val claimInProgress = AtomicBoolean(false)

    fun navigateBack() {
        navigation.navigateBack()
    }

    fun resetClaimState() {
        view.payoutState.value = RechargePayoutState.NOT_STARTED
    }

    /**
     * Prefills the pending input with the refund amount given to the constructor and wires each
     * active field's error callback to analytics under that field's key.
     */
    fun bindFormFields() {
        view.pendingInput.value = rechargeRefundAmount
        view.getActiveFields().forEach { field ->
            field.setOnError { error ->
                analytics.trackFieldError(field.key, error)
            }
        }
    }

    fun trackFormViewed() {
        analytics.trackFormViewed()
    }

    fun onFieldEdited(fieldName: String) {
        markClaimStarted()
        analytics.trackFieldEdited(fieldName)
    }

    fun onRefundMethodSelected(refundMethod: String) {
        markClaimStarted()
        analytics.trackRefundMethodSelected(refundMethod)
    }

    fun trackCancel() {
        analytics.trackCancel()
    }

    /**
     * Launches block on the presenter's scope. A null loadingState skips the flag, as the URL
     * loaders do, while claimRefund passes view.loadingState so it reads true until the block
     * returns.
     */
    private fun runWhileLoading(loadingState: MutableLiveData<Boolean>?, block: suspend () -> Unit) {
        launch {
            loadingState?.value = true
            block()
            loadingState?.value = false
        }
    }

    override fun onAttach() {
        super.onAttach()
        // Both loaders launch coroutines and return at once, so bindFormFields below runs before
        // the URLs arrive.
        loadPrivacyNoticeUrl()
        // Tax information is only offered in Belgium and Luxembourg
        if (view.countryCode.value.equals(CountryCode.BE.toString(), ignoreCase = true) ||
            view.countryCode.value.equals(CountryCode.LU.toString(), ignoreCase = true)
        ) {
            loadTaxInfoUrl()
        }
        bindFormFields()
    }

    // Reports the start of the form only on the first interaction
    private fun markClaimStarted() {
        if (claimInProgress.get()) return
        claimInProgress.set(true)
        analytics.trackFormStarted()
    }

    fun claimRefund() {
        runWhileLoading(view.loadingState) {
            view.setFormEnabled(false)
            analytics.trackClaimSubmitted(view.refundMethod.value.name)

            // The request is built and sent on the IO dispatcher, and the result may be null.
            val claimRefundResult: ClaimRefundUseCase.ClaimRefundResult? = withContext(Dispatchers.IO) {
                val request: ClaimRefundRequest = view.buildPayoutRequest()
                claimRefundUseCase.claimRefund(request)
            }

            view.setFormEnabled(true)

            // SUCCESS maps to SUCCESS, ERROR_HTTP_409 maps to ERROR_RETRY_LATER, and anything
            // else, null included, maps to ERROR_RETRY_NOW.
            val resultState: RechargePayoutState = when (claimRefundResult) {
                ClaimRefundUseCase.ClaimRefundResult.SUCCESS -> RechargePayoutState.SUCCESS
                ClaimRefundUseCase.ClaimRefundResult.ERROR_HTTP_409 -> RechargePayoutState.ERROR_RETRY_LATER
                else -> RechargePayoutState.ERROR_RETRY_NOW
            }

            view.payoutState.value = resultState

            // A failure is tracked only when the result carries a non-null error, so a null result
            // reports nothing.
            when (claimRefundResult) {
                ClaimRefundUseCase.ClaimRefundResult.SUCCESS -> analytics.trackClaimSuccess(view.refundMethod.value.name)
                else -> claimRefundResult?.error?.let { analytics.trackClaimError(it) }
            }
        }
    }

    private fun loadPrivacyNoticeUrl() {
        runWhileLoading(null) {
            val privacyNoticeUrl = rechargePayoutFormProvider.getPrivacyNoticeUrl()
            if (privacyNoticeUrl is Result2.Failure) {
                // On failure the handler receives an error key, the error, the error context and a
                // reference to this same method.
                errorHandler.handleError(
                    "get_privacy_notice_link",
                    privacyNoticeUrl.error,
                    errorContext(),
                    ::loadPrivacyNoticeUrl
                )
            }
            if (privacyNoticeUrl is Result2.Success) {
                // The privacy notice URL is stored through setBankName, and openPrivacyNotice
                // later opens view.bankName.
                view.setBankName(privacyNoticeUrl.data)
            }
        }
    }

    private fun loadTaxInfoUrl() {
        runWhileLoading(null) {
            val taxInfoUrl = rechargePayoutFormProvider.getTaxInfoUrl()
            if (taxInfoUrl is Result2.Failure) {
                errorHandler.handleError(
                    "get_tax_info_link",
                    taxInfoUrl.error,
                    errorContext(),
                    ::loadTaxInfoUrl
                )
            }
            if (taxInfoUrl is Result2.Success) {
                // The tax info URL is stored through setBankCode, and onLinkClicked opens
                // view.bankCode.
                view.setBankCode(taxInfoUrl.data)
            }
        }
    }

    /**
     * Closes the dialog first, then broadcasts the closed action to listeners.
     */
    fun closeAndNotify() {
        navigation.close()
        rechargeActionBroadcaster.broadcastClosed()
    }

    fun openPrivacyNotice() {
        analytics.trackPrivacyNoticeOpened()
        navigation.openUrl(view.bankName)
    }

    fun onLinkClicked(linkTitle: String) {
        analytics.trackLinkClicked(linkTitle)
        navigation.openUrl(view.bankCode)
    }
}
