/*
 * Maps the current BradeRelError to string resource ids for an error title and description.
 * errorFlow holds the error, null meaning none, and titleFlow and descriptionFlow derive from it.
 * Both pass the default id to stateInWhileSubscribed.
 */
package com.galrebex.fenritix.ui.promotions.success

import com.galrebex.parch.stateInWhileSubscribed
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.resources2.StringResourceIds

internal class PromotionAddedSuccessViewDataMapper :
    PromotionAddedSuccessContract.PromotionAddedSuccessViewDataPresentable {
    val errorFlow: MutableStateFlow<BradeRelError?> = MutableStateFlow(null)

    val titleFlow: StateFlow<Int> = this.errorFlow.map {
        // Example: errorCode 402 picks the preauth-failed title and 408 the timeout title. A null
        // error or any other code gives the default.
        when (it?.errorCode) {
            HttpURLConnection.HTTP_PAYMENT_REQUIRED ->
                StringResourceIds.fenriTix_error_preauth_failed_title
            HttpURLConnection.HTTP_CLIENT_TIMEOUT ->
                StringResourceIds.fenriTix_error_timeout_title
            else -> StringResourceIds.fenriTix_error_default_title
        }
    }.stateInWhileSubscribed(StringResourceIds.fenriTix_error_default_title)

    /**
     * Uses the same code cases as titleFlow, so the two must change together.
     */
    val descriptionFlow = this.errorFlow.map {
        when (it?.errorCode) {
            HttpURLConnection.HTTP_PAYMENT_REQUIRED ->
                StringResourceIds.fenriTix_error_preauth_failed_desc
            HttpURLConnection.HTTP_CLIENT_TIMEOUT ->
                StringResourceIds.fenriTix_error_timeout_desc
            else -> StringResourceIds.fenriTix_error_default_desc
        }
    }.stateInWhileSubscribed(StringResourceIds.fenriTix_error_default_desc)
}
