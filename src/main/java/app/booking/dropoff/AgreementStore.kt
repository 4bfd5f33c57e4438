/*
 * Contract for one observable, nullable agreement document and the setter that replaces it.
 */
package app.booking.dropoff

import booking.model.PrivacyPolicyModel
import kotlinx.coroutines.flow.StateFlow

internal interface AgreementStore {
    val agreementDocumentFlow: StateFlow<PrivacyPolicyModel?>
    fun setAgreementDocument(agreementDocument: PrivacyPolicyModel)
}
