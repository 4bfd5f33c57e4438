/*
 * Maps the last reported BradeRelError to string resource ids for a title and a description.
 * handleError stores the error in one state flow, and both exposed flows map its error code,
 * falling back to the default texts for a null error or any unlisted code.
 */
package com.galrebex.fenritix.ui.errorview

import app.resources2.StringResourceIds
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class BradeRelErrorViewDataMapper : BradeRelErrorContract.ViewDelegate {
    /**
     * Null until the first handleError call, so the screen starts on the default title and
     * description.
     */
    private val errorState = MutableStateFlow<BradeRelError?>(null)

    /**
     * Example: an error with code REQUEST_TIMEOUT gives the timeout title, while any other
     * unlisted code gives the default title, which is also the initial value.
     */
    override val titleState = errorState
        .map { error ->
            when (error?.errorCode) {
                BradeRelError.Codes.PRE_AUTH_FAILED -> StringResourceIds.fenriTix_error_preauth_failed_title
                BradeRelError.Codes.REQUEST_TIMEOUT -> StringResourceIds.fenriTix_error_timeout_title
                else -> StringResourceIds.fenriTix_error_default_title
            }
        }
        .toStateFlow(
            initialValue = StringResourceIds.fenriTix_error_default_title
        )

    override val descriptionState = errorState
        .map { error ->
            when (error?.errorCode) {
                BradeRelError.Codes.PRE_AUTH_FAILED -> StringResourceIds.fenriTix_error_preauth_failed_desc
                BradeRelError.Codes.REQUEST_TIMEOUT -> StringResourceIds.fenriTix_error_timeout_desc
                else -> StringResourceIds.fenriTix_error_default_desc
            }
        }
        .toStateFlow(
            initialValue = StringResourceIds.fenriTix_error_default_desc
        )

    /**
     * Replaces the current error; an error equal to the current value emits nothing new, because
     * StateFlow skips equal values.
     */
    override fun handleError(error: BradeRelError) {
        errorState.value = error
    }
}
