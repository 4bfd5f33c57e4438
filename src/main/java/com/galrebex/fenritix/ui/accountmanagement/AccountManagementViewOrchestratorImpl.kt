/*
 * Handles the account management screen's user events and its start-up loading for one vehicle,
 * turning use case results into calls on the presentable and on navigation. On start it begins
 * copying the selected region into the presentable. Then, while progress is shown, it loads the
 * market, the eligibility state with the user's email, the default payment option and metadata for
 * the device language. The stored region later decides where adding a payment method leads.
 * Removing a payment method goes through a dialog whose visibility is set on the presentable.
 */
package com.galrebex.fenritix.ui.accountmanagement

import android.util.Log
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.metaDataKeys
import com.galrebex.fenritix.domain.usecase.GetDefaultPaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.RemovePaymentOptionUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class AccountManagementViewOrchestratorImpl(
    private val presentable: AccountManagementContract.AccountManagementActions,
    private val navigation: AccountManagementNavigator,
    private val analytics: AccountManagementAnalytics,
    private val getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val getPaymentOptionUseCase: GetDefaultPaymentOptionUseCase,
    private val removePaymentOptionUseCase: RemovePaymentOptionUseCase,
    private val getMetaDataUseCase: GetMetaDataUseCase,
    private val getMarketUseCase: GetMarketUseCase,
    private val viewCoroutineScope: CoroutineScope,
    private val getSelectedRegionFlow: () -> Flow<Region?>,
    private val vin: Vin,
    private val supportsFenriTixTaiwanV2: HasConfigurationChecker,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    AccountManagementView {

    /**
     * The region is read from the presentable, which only holds what observeSelectedRegion pushed
     * into it. For any other region the market is loaded, and navigation happens only when the
     * market is "TW" and the Taiwan check returns true; otherwise the click records analytics and
     * nothing else.
     */
    override fun onAddPaymentMethodClick() {
        launchUnit {
            analytics.trackAddPaymentMethod()
            when (presentable.getRegion()) {
                Region.NorthAmerica, Region.SouthAmerica -> navigation.showVisaPayment(vin)
                else -> {
                    val market = loadMarket(vin)
                    if (market == "TW" && supportsFenriTixTaiwanV2()) navigation.showVisaPayment(vin)
                }
            }
        }
    }

    override fun onViewChargeHistoryClick() {
        analytics.trackViewChargeHistory()
        navigation.showSessions(vin)
    }

    override fun openLink(link: String) {
        navigation.openUrl(link)
    }

    override fun onShowRemovePaymentMethodDialogClick() {
        analytics.trackRemovePaymentMethod()
        presentable.setDialogVisible(true)
    }

    override fun openExternalLink(link: String) {
        navigation.openUrl(link)
    }

    /**
     * The dialog is closed before the request runs. On success the shown option is replaced by a
     * default-constructed PaymentOptionResponse, and on failure the non-recoverable error screen
     * is shown.
     */
    override fun onRemovePaymentMethodConfirmed(paymentOptionId: String) {
        analytics.trackConfirmRemovePaymentMethod()
        presentable.setDialogVisible(false)
        whileLoading(presentable::setInProgress) {
            removePaymentOptionUseCase(paymentOptionId).apply {
                if (isSuccess) {
                    presentable.showPaymentOption(PaymentOptionResponse())
                }
                if (isFailure) {
                    navigation.showNonRecoverableError()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        observeSelectedRegion()
        // The market is loaded first because the metadata request at the end needs it. The default
        // payment option is requested only after eligibility succeeds. A failure of either shows
        // the non-recoverable error, but the metadata request still runs afterwards.
        whileLoading(presentable::setInProgress) {
            val market = loadMarket(vin)
            getFenriTixEligibilityStateUseCase(vin.value).let { apiRequest ->
                if (apiRequest.isSuccess) {
                    apiRequest.getOrThrow().let { state ->
                        presentable.run {
                            setUserEmail(state.email)
                            getPaymentOptionUseCase().let { defaultPaymentOption ->
                                if (defaultPaymentOption.isSuccess) {
                                    showPaymentOption(paymentOption = defaultPaymentOption.getOrThrow())
                                }
                                if (defaultPaymentOption.isFailure) {
                                    navigation.showNonRecoverableError()
                                }
                            }
                        }
                    }
                } else {
                    navigation.showNonRecoverableError()
                }
            }

            val metaDataKeys = metaDataKeys
            // This is the language code of the default Locale, for example "en".
            val language = Locale.getDefault().language
            getMetaDataUseCase(metaDataKeys, language, market).run {
                if (isSuccess) {
                    getOrThrow().run {
                        Log.d(TAG, toString())
                        presentable.setMetaData(this)
                    }
                }
                // On failure the error is only logged, and the presentable receives null metadata
                // in place of a result.
                exceptionOrNull()?.let {
                    Log.e(TAG, it.toString())
                    presentable.setMetaData(null)
                }
            }
        }
    }

    override fun onRemoveDialogDismissed() {
        presentable.setDialogVisible(false)
    }

    private fun observeSelectedRegion() {
        // Null regions are dropped, so the presentable keeps the last non-null region until a new
        // one arrives.
        observe(getSelectedRegionFlow.invoke().filterNotNull()) { region ->
            presentable.setRegion(region)
        }
    }

    private suspend fun loadMarket(vin: Vin): String {
        return getMarketUseCase(vin)
    }

    private companion object {
        /**
         * The log tag uses the interface's simple name, not this implementation's.
         */
        val TAG: String = AccountManagementView::class.java.simpleName
    }
}
