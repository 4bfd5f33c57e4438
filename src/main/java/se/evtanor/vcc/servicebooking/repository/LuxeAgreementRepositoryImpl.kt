/*
 * Wraps the agreement API source, mapping its document into the domain AgreementDocument and
 * turning a nullable update answer into a plain Boolean, with failures passed through inside
 * Result.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.models.AgreementDocumentSource
import se.evtanor.vcc.servicebooking.api.source.LuxeAgreementApiSource
import se.evtanor.vcc.servicebooking.domain.model.AgreementDocument

/**
 * Luxe Agreements Repository implementation
 */
class LuxeAgreementRepositoryImpl(private val apiSource: LuxeAgreementApiSource) :
    LuxeAgreementRepository {

    /**
     * Copies both URLs and their minimum versions field by field; a failed Result stays failed
     * because map only touches success values.
     */
    override suspend fun getAgreementDocument(id: String): Result<AgreementDocument> =
        apiSource.getAgreementDocument(id).map { agreementDocument: AgreementDocumentSource ->
            AgreementDocument(
                agreementDocument.privacyPolicyUrl,
                agreementDocument.minPrivacyPolicyVersion,
                agreementDocument.tosUrl,
                agreementDocument.minTosVersion
            )
        }


    /**
     * Returns the API source's result; a null answer counts as not updated (false).
     */
    override suspend fun updateAgreementDocument(privacyVersion: Int, tosVersion: Int): Result<Boolean> {
        return apiSource.updateAgreementDocument(privacyVersion, tosVersion).map { it == true }
    }
}
