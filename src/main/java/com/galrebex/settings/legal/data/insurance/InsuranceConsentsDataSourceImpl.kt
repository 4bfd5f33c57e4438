/*
 * Reads and saves a vehicle's insurance consents over a gRPC coroutine stub, returning each
 * outcome as a Result instead of throwing. Both public calls take the same path: check the network
 * flag, get the stub from the injected supplier, set a 30-second deadline, then send a request
 * built by a private helper with the VIN added as a header. Any failure on that path, whether no
 * connection, a supplier error or an RPC error, becomes a failed Result.
 */
package com.galrebex.settings.legal.data.insurance

import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.services.InsuranceProtos.GetInsuranceConsentsRequest
import com.galrebex.conncar.services.InsuranceProtos.GetInsuranceConsentsResponse
import com.galrebex.conncar.services.InsuranceProtos.SetInsuranceConsentRequest
import com.galrebex.conncar.services.InsuranceServiceGrpcKt.InsuranceServiceCoroutineStub
import flags.FlagProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

class InsuranceConsentsDataSourceImpl(
    private val grpc: suspend () -> Result<InsuranceServiceCoroutineStub>,
    private val getDeviceLanguageTag: suspend () -> String,
    private val networkAvailability: FlagProvider,
) : InsuranceConsentsDataSource {
    companion object {
        /**
         * Seconds for the deadline, set again on each call because withDeadlineAfter counts from
         * the moment it is called.
         */
        private const val TIMEOUT_S = 30L
    }

    override suspend fun fetchInsuranceConsents(vin: String): Result<GetInsuranceConsentsResponse> =
        runCatching {
            // Fails before the stub is requested, and runCatching turns the exception into a
            // failed Result.
            if (!hasNetworkConnection()) throw NoInternetException()
            val stub = grpc().getOrThrow().withDeadlineAfter(TIMEOUT_S, TimeUnit.SECONDS)
            stub.getInsuranceConsents(
                createGetInsuranceConsentsRequest(vin),
                headers = buildMetadata(vinHeader(vin)),
            )
        }

    override suspend fun saveInsuranceConsent(
        vin: String,
        consentTypeId: String,
        thirdPartyId: String,
        consented: Boolean,
    ): Result<Unit> = runCatching {
        if (!hasNetworkConnection()) throw NoInternetException()
        val stub = grpc().getOrThrow().withDeadlineAfter(TIMEOUT_S, TimeUnit.SECONDS)
        stub.setInsuranceConsent(
            createSetInsuranceConsentRequest(vin, consentTypeId, thirdPartyId, consented),
            headers = buildMetadata(vinHeader(vin)),
        )
        // The RPC response is dropped, so the caller sees only success or failure.
        Unit
    }

    private suspend fun createGetInsuranceConsentsRequest(vin: String): GetInsuranceConsentsRequest {
        val builder = GetInsuranceConsentsRequest.newBuilder()
        val wrapper = builder

        with(wrapper) {
            setVin(vin)
            // Only the fetch request carries a locale, read from the device language tag when the
            // request is built.
            setLocale(getDeviceLanguageTag())
        }

        return wrapper.build()
    }

    private fun createSetInsuranceConsentRequest(
        vin: String,
        consentTypeId: String,
        thirdPartyId: String,
        consented: Boolean,
    ): SetInsuranceConsentRequest {
        val builder = SetInsuranceConsentRequest.newBuilder()
        val wrapper = builder

        with(wrapper) {
            setVin(vin)
            setConsentTypeId(consentTypeId)
            setThirdPartyId(thirdPartyId)
            setConsented(consented)
        }

        return wrapper.build()
    }

    /**
     * Suspends until the flag flow emits, then uses only that first value.
     */
    private suspend fun hasNetworkConnection(): Boolean = networkAvailability.observeFlag().first()
}
