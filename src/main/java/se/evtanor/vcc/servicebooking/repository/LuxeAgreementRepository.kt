/*
 * Loads an agreement document by id, and updates agreements with a privacyVersion and a
 * tosVersion, both Ints.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.AgreementDocument

interface LuxeAgreementRepository {
    suspend fun getAgreementDocument(id: String): Result<AgreementDocument>
    suspend fun updateAgreementDocument(privacyVersion: Int, tosVersion: Int): Result<Boolean>
}
