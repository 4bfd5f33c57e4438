/*
 * Keeps the agreement document in a MutableStateFlow that starts at null until
 * setAgreementDocument assigns one; nothing here sets it back to null.
 */
package app.booking.dropoff

import booking.model.PrivacyPolicyModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class AgreementStoreImpl : AgreementStore {
    override fun setAgreementDocument(agreementDocument: PrivacyPolicyModel) {
        agreementDocumentFlow.value = agreementDocument
    }

    override val agreementDocumentFlow: MutableStateFlow<PrivacyPolicyModel?> =
        MutableStateFlow(null)
}
