/*
 * Returns a UCC and USEC certificate pair, with their key pairs, for an id: it rebuilds the pair
 * from local storage or enrols afresh. getEnrolment first calls checkEnrolmentResponse, which
 * yields a response only when the cached environment matches and all four stored items exist. With
 * a stored response it may run a one-time forced renewal, then renews each certificate close to
 * expiry, and re-reads storage to build the result. Without one it calls performEnrolment and
 * stores the environment and both certificates. RSA updates always go to the UCC key and EC
 * updates to the USEC key.
 */
package com.galrebex.vocmosdk.configuration.enrolment

import com.galrebex.vocmo.djinni.CertificateApi
import com.galrebex.vocmosdk.api.VocmoEnvironment
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentResponse
import com.galrebex.vocmosdk.configuration.enrolment.storage.EnrollForceStorage
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.certificate.CertificateUtil
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlinx.coroutines.delay
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter

internal class EnrolmentRepositoryImpl(
    private val certificateStorage: CertificateStorage,
    private val vocKeyPairUtils: VocKeyPairUtils,
    private val enrolment: Enrolment,
    private val certificateUtil: CertificateUtil,
    private val cache: Cache,
    private val enrollForceStorage: EnrollForceStorage,
) : EnrolmentRepository {

    private val tag = getTag()

    /**
     * Checks enrolment response from the storage
     * @param volvoId volvoId
     * @param environment VolvoId environment
     * @return EnrolmentResponse if data is available in storage otherwise null
     */
    private fun checkEnrolmentResponse(volvoId: String, environment: VocmoEnvironment): EnrolmentResponse? {
        // An environment mismatch is treated like missing data, so getEnrolment falls through to a
        // fresh enrolment.
        if (!checkEnvironment(volvoId, environment)) {
            return null
        }
        val ucc = certificateStorage.get(StorageKey.UccCertificate(volvoId).key)
        val usec = certificateStorage.get(StorageKey.UsecCertificate(volvoId).key)
        val uccKeypair = vocKeyPairUtils.getKeypair(StorageKey.UccKeyPair(volvoId).key)
        val usecKeypair = vocKeyPairUtils.getKeypair(StorageKey.UsecKeyPair(volvoId).key)
        // All four items are required; if any one is absent, the other three are discarded.
        if (ucc == null || usec == null || uccKeypair == null || usecKeypair == null) {
            return null
        }
        return EnrolmentResponse(ucc, usec, uccKeypair, usecKeypair)
    }

    /**
     * Checks if environment is correct against stored environment
     * @param volvoId volvoId
     * @param environment VolvoId environment
     * @return true if environment is same
     */
    private fun checkEnvironment(volvoId: String, environment: VocmoEnvironment): Boolean {
        // Having no stored environment counts as a match, so stored certificates are still used
        // when no environment has been cached for the id.
        val environmentFromCache = cache.get(volvoId, String::class.java)
        environmentFromCache?.let {
            // Compares the enum name with the cached string, case-sensitively.
            return environment.name.contentEquals(environmentFromCache)
        }
        return true
    }

    private fun logCommonNameUcc(enrolmentResponse: EnrolmentResponse) {
        // Parses the DER bytes of the UCC certificate only to log its subject common name.
        val commonName = certificateUtil.getSubjectCommonName(enrolmentResponse.ucc.second.derData)
        Logger.D(tag, "CommonName from UCC=$commonName")
    }

    override suspend fun getEnrolment(
        volvoId: String,
        enrolmentUrl: String,
        environment: VocmoEnvironment,
        forceUpdateCertificatesIfNeeded: Boolean
    ): VocmoResult<EnrolmentResponse, VocmoError> {
        // A null result selects the fresh enrolment branch below.
        val enrolmentResponse = checkEnrolmentResponse(volvoId, environment)
        if (enrolmentResponse != null) {
            // The pattern reads a 14-digit date and time followed by a zone offset.
            // LocalDateTime.parse drops the offset, and toLocalDate keeps only the day.
            val formatter = DateTimeFormatter.ofPattern(RENEWAL_DATE_PATTERN)
            val uccCertificateAPI = CertificateApi.createFromDer(enrolmentResponse.ucc.second.derData)
            val expiryDateTime = LocalDateTime.parse(uccCertificateAPI.expiryDateUTC, formatter).toLocalDate()

            val usecCertificateAPI = CertificateApi.createFromDer(enrolmentResponse.usec.second.derData)
            val expiryDateTimeUsec = LocalDateTime.parse(usecCertificateAPI.expiryDateUTC, formatter).toLocalDate()

            // Today's date from the device clock in the system default zone, compared with expiry
            // days taken from UTC strings.
            val expiredDateTime = LocalDateTime.now().toLocalDate()
            // Both periods come from the certificates read before any renewal, so a forced renewal
            // below does not change whether the expiry checks run.
            val monthDifferenceUcc = Period.between(expiredDateTime, expiryDateTime)
            val monthDifferenceUsec = Period.between(expiredDateTime, expiryDateTimeUsec)


            // Runs only when the caller asks for it and the flag store says it has not been done
            // for this id. The flag is set only after both the RSA and EC updates succeed, so a
            // failure in either leaves it unset and the next forced call retries both.
            if (forceUpdateCertificatesIfNeeded && !enrollForceStorage.checkForceUpdateCertificatesIfNeeded(volvoId)) {
                Logger.I(tag, " Force Renewal ucc")
                val enrolmentResult =
                    enrolment.performUpdateEnrolment(volvoId, enrolmentUrl, VocKeyPairUtils.Algorithm.RSA)
                if (enrolmentResult is VocmoResult.Success) {
                    Logger.I(tag, "got success UCC")
                    certificateStorage.storeAsync(StorageKey.UccCertificate(volvoId).key,
                        enrolmentResult.value.certificate.second.derData)

                    Logger.I(tag, "Force Renewal usec")
                    // The USEC update is attempted only after the UCC update succeeds.
                    val enrolmentResultEc =
                        enrolment.performUpdateEnrolment(volvoId, enrolmentUrl, VocKeyPairUtils.Algorithm.EC)
                    if (enrolmentResultEc is VocmoResult.Success) {
                        Logger.I(tag, "got success usec")
                        certificateStorage.storeAsync(StorageKey.UsecCertificate(volvoId).key,
                            enrolmentResultEc.value.certificate.second.derData)
                        enrollForceStorage.setForceUpdateCertificatesIfNeeded(volvoId)
                    }
                    if (enrolmentResultEc is VocmoResult.Failure) {
                        enrolmentResultEc.error.message
                    }
                }
                if (enrolmentResult is VocmoResult.Failure) {
                    enrolmentResult.error.message
                }
                // Suspends for 3000 ms after the forced attempt, whether it succeeded or not.
                delay(DELAY_IN_MILLISECOND)
            }
            // toTotalMonths drops leftover days. Expiry 6 months and 20 days away gives 6 and
            // renews, while 7 months away gives 7 and does not. An already expired certificate
            // gives a negative count and also renews.
            if (monthDifferenceUcc.toTotalMonths() <= RENEWAL_DURATION_MONTH) {
                Logger.I(tag, "Renewal ucc")
                val enrolmentResult =
                    enrolment.performUpdateEnrolment(volvoId, enrolmentUrl, VocKeyPairUtils.Algorithm.RSA)
                if (enrolmentResult is VocmoResult.Success) {
                    Logger.I(tag, "got success UCC")
                    certificateStorage.storeAsync(StorageKey.UccCertificate(volvoId).key,
                        enrolmentResult.value.certificate.second.derData)
                }
                if (enrolmentResult is VocmoResult.Failure) {
                    enrolmentResult.error.message
                }
                delay(DELAY_IN_MILLISECOND)
            }
            // This check is independent of the UCC check, so both certificates can renew in one
            // call.
            if (monthDifferenceUsec.toTotalMonths() <= RENEWAL_DURATION_MONTH) {
                Logger.I(tag, "Renewal usec")
                val enrolmentResult =
                    enrolment.performUpdateEnrolment(volvoId, enrolmentUrl, VocKeyPairUtils.Algorithm.EC)
                if (enrolmentResult is VocmoResult.Success) {
                    Logger.I(tag, "got success usec")
                    certificateStorage.storeAsync(StorageKey.UsecCertificate(volvoId).key,
                        enrolmentResult.value.certificate.second.derData)
                }
                if (enrolmentResult is VocmoResult.Failure) {
                    enrolmentResult.error.message
                }
            }
            // Builds the result from storage instead of the update results. After a failed
            // renewal, the old stored certificate is still returned if it remains.
            val enrolmentResponseNew = checkEnrolmentResponse(volvoId, environment)
            if(enrolmentResponseNew != null) {
                Logger.D(tag, "Using renewed enrolment")
                return VocmoResult.Success(enrolmentResponseNew)
            } else {
                // Reached only when the environment no longer matches or a stored item is missing
                // at this point.
                return VocmoResult.Failure(VocmoErrorImpl("Certificate Enrolment Failed"))
            }
        } else {
            // Reached on first use, after an environment change, or when any stored item is
            // missing.
            val enrolmentResult = enrolment.performEnrolment(volvoId, enrolmentUrl, environment)
            return when (enrolmentResult) {
                is VocmoResult.Success -> {
                    Logger.D(tag, "Got enrolment response")
                    val enrolmentResponse = enrolmentResult.value
                    logCommonNameUcc(enrolmentResponse)
                    // Records the environment so that checkEnvironment can reject later calls made
                    // for a different one.
                    cache.store(volvoId, environment)
                    certificateStorage.storeAsync(StorageKey.UccCertificate(volvoId).key, enrolmentResponse.ucc.second.derData)
                    certificateStorage.storeAsync(StorageKey.UsecCertificate(volvoId).key, enrolmentResponse.usec.second.derData)
                    // Sets the force flag because these certificates are new, so a later forced
                    // call will not renew them again.
                    if (forceUpdateCertificatesIfNeeded && !enrollForceStorage.checkForceUpdateCertificatesIfNeeded(volvoId)) {
                        enrollForceStorage.setForceUpdateCertificatesIfNeeded(volvoId)
                    }
                    VocmoResult.Success(enrolmentResponse)
                }
                is VocmoResult.Failure -> enrolmentResult
            }
        }
    }

    companion object {
        const val DELAY_IN_MILLISECOND = 3000L
        /**
         * Threshold in whole months, compared with toTotalMonths, so renewal starts when less than
         * seven months remain.
         */
        const val RENEWAL_DURATION_MONTH = 6
        const val RENEWAL_DATE_PATTERN = "yyyyMMddHHmmssX"
    }
}
