/*
 * Stores the selected environment as an ordinal in a preferences DataStore and builds a display
 * string from it. setCoDevEnvironment writes the ordinal and observeEnvironment maps each stored
 * snapshot back to an enum entry, so both depend on the order of the enum's entries staying the
 * same. toDisplayName appends the strings built for the current vehicle, the device and the app
 * version to the environment's base URL. It reads the vehicle from a StateFlow that this class
 * keeps collecting in its own scope.
 */
package com.galrebex.codev.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.codev.CoDevEnvironmentRepository
import com.galrebex.codev.domain.entity.CoDevEnvironment
import com.galrebex.codev.domain.usecases.VinFlowUseCase
import codev.vehicle.CoDevVehicle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class CodDevEnvironmentRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
    private val coDevDevice: CoDevDevice,
    getCoDevVehicle: VinFlowUseCase,
    private val coDevAppVersion: CoDevAppVersion,
    dispatcher: CoroutineDispatcher,
) : CoDevEnvironmentRepository {

    private val selectionKey = intPreferencesKey("coDevCurrentEnvironmentSelectionKey")
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the whole scope.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Collected eagerly so toDisplayName can read the current vehicle without suspending; before
     * the first emission, and while no vehicle is emitted, it reads CoDevVehicle.Empty.
     */
    private val vehicle = getCoDevVehicle()
        .stateIn(scope, SharingStarted.Eagerly, CoDevVehicle.Empty)

    override fun toDisplayName(coDevEnvironment: CoDevEnvironment): String {
        val baseUrlName = coDevEnvironment.toBaseUrl()
        // A null value falls back to Empty, the same as before the first emission.
        val vehiclePropertiesQueryString = (vehicle.value ?: CoDevVehicle.Empty).toVehicleQueryString()
        val deviceQueryString = coDevDevice.toQueryString()
        val appVersion = coDevAppVersion.versionName.toAppVersionQueryString()

        // The parts are joined in a fixed order, base URL then vehicle, device and app version,
        // with no separator added here.
        return baseUrlName + vehiclePropertiesQueryString + deviceQueryString + appVersion
    }

    // The stored value is the environment's ordinal; the default environment is used when none is stored.
    override fun observeEnvironment(): Flow<CoDevEnvironment> =
        dataStore.data.map {
            // A stored ordinal outside the range of entries, such as 5 when there are only 3
            // entries, throws IndexOutOfBoundsException inside the flow.
            CoDevEnvironment.entries[
                it[selectionKey] ?: CoDevEnvironment.default.ordinal,
            ]
        }

    override fun getEnvironments(): List<CoDevEnvironment> = CoDevEnvironment.entries

    /**
     * A failed DataStore write is returned as a failed Result instead of being thrown, and a
     * successful write reaches collectors of observeEnvironment.
     */
    suspend fun setCoDevEnvironment(coDevEnvironment: CoDevEnvironment): Result<Unit> =
        runCatching {
            dataStore.edit {
                it[selectionKey] = coDevEnvironment.ordinal
            }
        }
}
