/*
 * Wraps two GraphQL operations behind an interface: one reads the agreement document links and
 * minimum versions for a country, and one reports which privacy policy and terms versions the
 * customer has accepted. The factory function returns the private implementation, so callers only
 * depend on the interface. Each method builds its operation object, sends it through the client's
 * make, and turns the response into a Result with andBuildResponse.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.UpdateValetCustomerAgreementDocumentVersionsMutation
import com.evtanor.customerapi.ValetAgreementDocumentByCountryQuery
import com.evtanor.customerapi.type.AgreementVersionsInput
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.AgreementDocumentSource
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

fun buildLuxeAgreementApiSource(graphQL: GraphQL) : LuxeAgreementApiSource {
    return LuxeAgreementApiSourceImpl(graphQL)
}

interface LuxeAgreementApiSource {
    suspend fun getAgreementDocument(locale : String) : Result<AgreementDocumentSource>

    suspend fun updateAgreementDocument(
        privacyPolicyVersion : Int,
        tosVersion : Int
    ) : Result<Boolean?>
}

private class LuxeAgreementApiSourceImpl(
    private val graphQL: GraphQL
) : LuxeAgreementApiSource {

    override suspend fun getAgreementDocument(locale: String): Result<AgreementDocumentSource> {
        // The locale argument is passed unchanged as the query's country variable.
        val query = ValetAgreementDocumentByCountryQuery(
            country = locale
        )
        val response = graphQL.make<ValetAgreementDocumentByCountryQuery>(query)
        return response.andBuildResponse { data ->
            data.valetAgreementDocumentByCountry.let {
                // A null valetAgreementDocumentByCountry still yields an AgreementDocumentSource,
                // with all four fields null, rather than a failed Result.
                AgreementDocumentSource(
                    privacyPolicyUrl = it?.privacyPolicyUrl,
                    minPrivacyPolicyVersion = it?.minPrivacyPolicyVersion,
                    tosUrl = it?.tosUrl,
                    minTosVersion = it?.minTosVersion,
                )
            }
        }
    }

    override suspend fun updateAgreementDocument(
        privacyPolicyVersion: Int,
        tosVersion: Int,
    ): Result<Boolean?> {
        // Fields are set by name, so the swapped order of the method's parameters does not swap
        // the values.
        val input = AgreementVersionsInput(
            tos = tosVersion,
            privacyPolicy = privacyPolicyVersion,
        )

        val mutation = UpdateValetCustomerAgreementDocumentVersionsMutation(
            input = input
        )
        val response = graphQL.make<UpdateValetCustomerAgreementDocumentVersionsMutation>(mutation)
        // The result is null, not false, when the mutation payload itself is null.
        return response.andBuildResponse { data ->
            data.updateValetCustomerAgreementDocumentVersions?.updated
        }
    }
}
