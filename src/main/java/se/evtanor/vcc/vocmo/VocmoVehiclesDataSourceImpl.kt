/*
 * Initialises the Vocmo SDK on demand and returns the paired vehicles. getVehicles first runs a
 * one-time helper setup, then reuses a cached manager or calls initVocmoSdk. initVocmoSdk stores
 * either the SDK's init result or a Failure for a missing token or ID. The error and manager
 * getters both read that stored result. signOut clears the result and the setup flag, so the next
 * sync starts over.
 */
package se.evtanor.vcc.vocmo

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.vocmosdk.api.Vocmo
import com.galrebex.vocmosdk.api.VocmoVehicle
import com.galrebex.vocmosdk.api.VocmoVehicleManager
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.VehicleInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.extensions.logResult
import se.evtanor.vcc.vehicle.vocmo.VocmoSyncException

internal class VocmoVehiclesDataSourceImpl(
    private val vocmoHelper: VocmoHelper,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val supportsVocmoForceUpdate: HasConfigurationChecker,
) : VocmoVehiclesDataSource {
    private val syncMutex = Mutex()

    /**
     * Null before any attempt and after signOut. A stored Failure is not reused: vehicleManager is
     * then null, so the next getVehicles tries init again.
     */
    private var vehicleManagerResult: VocmoResult<VocmoVehicleManager, VocmoError>? = null

    private val error
        get() = (vehicleManagerResult as? VocmoResult.Failure)?.error

    private val vehicleManager: VocmoVehicleManager?
        @JvmName("currentVehicleManager")
        get() = (vehicleManagerResult as? VocmoResult.Success)?.value

    override fun getVehicleManager(): VocmoVehicleManager? = vehicleManager

    private var sdkInitialized: Boolean = false

    private var applicationStateListener: ApplicationStateListener? = null

    override suspend fun getVehicles(): Result<Map<VehicleInfo, VocmoVehicle>> = runCatching {
        onPreSync()

        // The lock is released after onPreSync and taken again here, so the check and the init run
        // as one step. A caller that waits here then finds the cached manager instead of
        // initialising a second time.
        syncMutex.withLock {
            vehicleManager
                ?: initVocmoSdk()
                ?: throw VocmoSyncException(error)
        }
    }.map { vocmoVehicleManager ->
        prepareVehicles(vocmoVehicleManager)
    }.logResult("VOCMO", "VocmoGateway.sync()")

    private suspend fun initVocmoSdk(): VocmoVehicleManager? {
        val token = getAuthenticationTokenUseCase().getOrNull()
        val volvoId = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId

        // The token is checked before the ID, so when both are missing the error says the token is
        // missing.
        vehicleManagerResult = when {
            token == null -> VocmoResult.Failure(
                VocmoErrorImpl(
                    message = "Token is missing",
                ),
            )

            volvoId == null -> VocmoResult.Failure(
                VocmoErrorImpl(
                    message = "Volvo ID is missing",
                ),
            )

            else -> {
                Vocmo.instance.init(
                    countryCode = region(),
                    volvoId = volvoId,
                    authentication = VocmoAuthentication(
                        getAuthenticationTokenUseCase = getAuthenticationTokenUseCase,
                        analytics = vocmoHelper.getAnalytics(),
                    ),
                    forceUpdateCertificatesIfNeeded = supportsVocmoForceUpdate(),
                )
            }
        }
        return vehicleManager
    }

    /**
     * Runs vocmoHelper.initialize at most once until signOut resets the flag. If it throws, the
     * flag stays false and the next getVehicles retries it.
     */
    private suspend fun onPreSync() = syncMutex.withLock {
        if (!sdkInitialized) {
            vocmoHelper.initialize()
            sdkInitialized = true
        }
    }

    private suspend fun prepareVehicles(
        vocmoVehicleManager: VocmoVehicleManager,
    ): Map<VehicleInfo, VocmoVehicle> {
        // Pauses and resumes vehicle connections as the app goes to background and foreground
        withContext(Dispatchers.Main) {
            // The listener is created only once. Its callbacks read vehicleManager when they run,
            // so after signOut they do nothing until a new manager is cached.
            if (applicationStateListener == null) {
                applicationStateListener = ApplicationStateListener(
                    appActivated = { vehicleManager?.resumeConnections() },
                    appDeactivated = { vehicleManager?.pauseConnections() },
                )
            }
        }
        // A paired vehicle for which getPairedVehicle returns null is left out of the map.
        return vocmoVehicleManager.getPairedVehicles().mapNotNull { pairedVehicle ->
            vocmoVehicleManager.getPairedVehicle(pairedVehicle)?.let { vocmoVehicle ->
                pairedVehicle to vocmoVehicle
            }
        }.toMap()
    }

    /**
     * The Mock environment wins over the region: Mock with Region.China still gives "SE".
     */
    private suspend fun region(): String = when {
        getSelectedEnvironmentUseCase() == Environment.Mock -> "SE"
        getSelectedRegionFlow().first() == Region.China -> "CN"
        else -> "EU"
    }

    /**
     * Does nothing if the SDK was never initialised. If Vocmo.instance.signOut throws, runCatching
     * returns a failed Result, and the flag and cached result are left as they were.
     */
    suspend fun signOut() = runCatching {
        if (sdkInitialized) {
            Vocmo.instance.signOut()
            sdkInitialized = false
            vehicleManagerResult = null
        }
    }
}
