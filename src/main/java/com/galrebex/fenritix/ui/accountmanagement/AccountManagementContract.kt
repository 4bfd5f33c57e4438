/*
 * Splits the view model into actions that write state and flows that expose it to the screen, and
 * AccountManagementViewModel joins both. The empty companion object gives a factory extension
 * somewhere to attach. Only emailFlow and dialogVisibleFlow return mutable flows, so the screen
 * can write those two directly. The rest are read-only StateFlows.
 */
package com.galrebex.fenritix.ui.accountmanagement

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.PaymentOptionUpdateAuthor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface AccountManagementContract {
    companion object {}
    interface AccountManagementViewModel : AccountManagementFlows, AccountManagementActions

    interface AccountManagementActions {
        fun setInProgress(inProgress: Boolean)
        fun setRegion(region: Region)
        /**
         * Returns the region synchronously, while the rest of the state is reached only through
         * flows.
         */
        fun getRegion(): Region
        fun showPaymentOption(paymentOption: PaymentOptionResponse)
        /**
         * Accepts null, and the implementation then falls back to default links.
         */
        fun setMetaData(metadata: MetaData?)
        fun setUserEmail(userEmail: String?)
        fun setDialogVisible(show: Boolean)
    }

    interface AccountManagementFlows {
        fun inProgressFlow(): StateFlow<Boolean>
        fun emailFlow(): MutableStateFlow<String>
        fun termsUrlFlow(): StateFlow<String>
        fun privacyUrlFlow(): StateFlow<String>
        fun cardBrandFlow(): StateFlow<String>
        fun updatedAtFlow(): StateFlow<String>
        fun dialogVisibleFlow(): MutableStateFlow<Boolean>
        fun paymentOptionIdFlow(): StateFlow<String>
        fun expiredFlow(): StateFlow<Boolean>
        fun last4DigitsFlow(): StateFlow<String>
        fun expiryFlow(): StateFlow<String>
        fun updatedByFlow(): StateFlow<PaymentOptionUpdateAuthor?>
    }
}
