/*
 * Drives CatalogRepositoryImpl.performEnrolment through inline implementations of its
 * collaborators and checks both its result and the state it leaves behind. The composer hands over
 * a message whose bytes are [30], the gateway records each post as one string and answers with
 * postReply, and the decoder turns any reply into a CaCat031 result, so postReply is the only
 * input that differs between the two tests. Enrolment status goes through CatalogStorageImpl into
 * a map-backed Cache, so a second storage instance over the same map can read it back. The
 * repository's io context is Dispatchers.Unconfined, and enrol() turns the completion callback
 * into a value that runBlocking waits for.
 */
package com.galrebex.vocmosdk.business.catalog

import com.galrebex.vocmo.djinni.CaCat031Response
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmo.djinni.IdentityDto
import com.galrebex.vocmosdk.api.VocmoAnalytics
import com.galrebex.vocmosdk.api.VocmoAnalyticsProvider
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import com.galrebex.vocmosdk.business.carinformation.CarInformationHandler
import com.galrebex.vocmosdk.business.catalog.domain.CatalogPairing
import com.galrebex.vocmosdk.business.catalog.http.CatalogEnrolmentGateway
import com.galrebex.vocmosdk.business.message.MessageDecoderGateway
import com.galrebex.vocmosdk.business.message.asn1.Asn1ComposerGateway
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Node
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.common.DecodedCCMData
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.configuration.entities.MQTTConfiguration
import com.galrebex.vocmosdk.service.http.entities.HttpError
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.CatalogStorageImpl
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.CoroutineContext

/**
 * Catalogue enrolment: a CaCat031 reply to the posted CaCat030 marks the vehicle enrolled (what
 * the vehicle scanner reads before it connects); a failed post leaves it unenrolled.
 */
class CatalogRepositoryImplTest {

    /**
     * Cache kept in one plain map: store and storeList write the same map, and get and getList
     * cast whatever is stored, so a wrong type fails only where the value is used. Because the map
     * belongs to the test instance, every CatalogStorageImpl built over it sees what an earlier
     * one wrote.
     */
    private val cache = object : Cache {
        val values = mutableMapOf<String, Any?>()
        override fun <T> store(key: String, obj: T) { values[key] = obj }
        override fun <T> storeList(key: String, obj: List<T>) { values[key] = obj }
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, objClass: Class<T>): T? = values[key] as T?
        @Suppress("UNCHECKED_CAST")
        override fun <T> getList(key: String, objClass: Class<T>): List<T>? = values[key] as List<T>?
        override fun remove(key: String) { values.remove(key) }
    }
    private val vehicle = VehicleData(vin = "YV1CATALOG0000001", ecu = "ecu", userId = "user-1")
    /**
     * Each enrolCatalog call appends "uri id vin [payload bytes]", so one list comparison checks
     * both the number of posts and their arguments.
     */
    private val posted = mutableListOf<String>()
    /**
     * Reply given to every post. It defaults to success, and the failure test replaces it before
     * building the repository. JUnit 4 creates a new test instance per test, so the change does
     * not carry over to the other test.
     */
    private var postReply: VocmoResult<ByteArray, HttpError> = VocmoResult.Success(byteArrayOf(31))
    private val gateway = object : CatalogEnrolmentGateway {
        override suspend fun enrolCatalog(catalogueUri: String, volvoId: String, vin: String, payload: ByteArray):
            VocmoResult<ByteArray, HttpError> {
            // payload.toList() renders the bytes as "[30]"; a ByteArray's own toString would print
            // an identity hash instead.
            posted += "$catalogueUri $volvoId $vin ${payload.toList()}"
            return postReply
        }
        override suspend fun getPairings(): Result<List<CatalogPairing>> = Result.success(emptyList())
    }
    /**
     * decode ignores its input and returns a CaCat031 result, so whatever bytes a successful post
     * returns are read as a CaCat031 reply.
     */
    private val decoder = object : MessageDecoderGateway {
        override fun decode(data: ByteArray): VocmoResult<DecodedData, VocmoError> = VocmoResult.Success(
            DecodedData.CaCat031(
                CaCat031Response(), Node(byteArrayOf(1)), Sessionid(byteArrayOf()), Transactionid(byteArrayOf()),
                0, byteArrayOf(), 0,
            )
        )
        // The CCM paths call error() if reached, so any call into them fails the test with an
        // IllegalStateException.
        override fun decodeCCM(data: ByteArray): VocmoResult<DecodedCCMData, VocmoError> = error("not used")
        override fun decodeCCMPayload(decodedCCMData: DecodedCCMData): VocmoResult<DecodedData, VocmoError> =
            error("not used")
    }
    private val composer = object : Asn1ComposerGateway {
        // Returns a message with bytes [30] for any identities; these are the bytes the first test
        // expects in the recorded post.
        override fun composeCaCat030(actor: IdentityDto, usec: IdentityDto, ucc: IdentityDto):
            VocmoResult<Sendable, VocmoError> = VocmoResult.Success(object : Sendable {
                override val identifier = byteArrayOf()
                override val raw get() = error("not used")
                override val extendedMessage = byteArrayOf()
                override val receiver = Node(byteArrayOf(2))
                override val resendCounter = 0
                override val message = byteArrayOf(30)
            })
    }
    private val certificates = object : CertificateStorage {
        // Answers every alias with a certificate, so no lookup through this storage finds it
        // empty.
        override fun get(alias: String): Pair<Node, CertificateDto>? = Node(byteArrayOf(2)) to CertificateDto(byteArrayOf())
        override suspend fun storeAsync(alias: String, certificate: ByteArray): Node = error("not used")
        override fun deleteAsync(alias: String) = Unit
    }
    /**
     * The second argument is the catalogue URI, which the first test expects to reach the gateway
     * unchanged, {vin} included.
     */
    private val configuration = Configuration(
        MQTTConfiguration("", "", ""), "https://catalogue.test/{vin}", "", "", "user-1",
        Node(byteArrayOf(3)) to CertificateDto(byteArrayOf(3)), Node(byteArrayOf(4)) to CertificateDto(byteArrayOf(4)),
    )

    /**
     * Each call builds a new repository over a new CatalogStorageImpl on the shared cache.
     * Analytics gets a null VocmoAnalytics, and io is Unconfined, so work launched there starts in
     * the caller's thread.
     */
    private fun repository() = CatalogRepositoryImpl(
        gateway, configuration, composer, decoder, CatalogStorageImpl(cache), certificates, vehicle,
        VocmoAnalyticsHelper(CarInformationHandler()),
        object : VocmoAnalyticsProvider {
            override val vocmoAnalytics: VocmoAnalytics? = null
        },
        object : CoroutinesContextProvider() {
            override val io: CoroutineContext = Dispatchers.Unconfined
        },
    )

    /**
     * The callback completes a deferred and runBlocking waits on it. If performEnrolment never
     * calls back, the test hangs instead of failing.
     */
    private fun CatalogRepositoryImpl.enrol(): VocmoResult<Unit, CatalogueError> = runBlocking {
        val done = CompletableDeferred<VocmoResult<Unit, CatalogueError>>()
        performEnrolment { done.complete(it) }
        done.await()
    }

    @Test
    fun cat031ReplyEnrolsTheVehicle() {
        val repository = repository()

        assertEquals(VocmoResult.Success(Unit), repository.enrol())
        // Exactly one post, carrying the URI, "user-1", the VIN and the composed bytes [30].
        assertEquals(listOf("https://catalogue.test/{vin} user-1 ${vehicle.vin} [30]"), posted)
        assertTrue(repository.cat031Received)
        assertTrue(repository.enrolled)
        // Read through a fresh storage instance over the same cache, which shows the status was
        // written to the cache and not only held in the repository.
        assertTrue(CatalogStorageImpl(cache).getEnrolmentStatus(vehicle))
    }

    @Test
    fun failedPostLeavesTheVehicleUnenrolled() {
        // A connection failure from the gateway, which the repository is expected to report as
        // CatalogueError.ConnectionError.
        postReply = VocmoResult.Failure(HttpError.ConnectionError(cause = null))
        val repository = repository()

        assertTrue(repository.enrol().let { it is VocmoResult.Failure && it.error is CatalogueError.ConnectionError })
        // With no reply decoded, neither flag is set.
        assertFalse(repository.cat031Received)
        assertFalse(repository.enrolled)
    }
}
