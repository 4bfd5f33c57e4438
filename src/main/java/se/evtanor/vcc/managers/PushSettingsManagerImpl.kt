/*
 * Reads and writes a vehicle's push notification settings, combining the device-level settings
 * held by the push handler with per-vehicle notification state from the TSP service for TSP
 * vehicles. A read fetches both sources, prunes the nested data, group and configuration tree by
 * feature flag and vehicle support, and overlays legacy configurations with the TSP state. A write
 * goes either to the TSP service, for one legacy configuration on a TSP vehicle, or to the handler
 * as the whole settings list. Successful results of both paths are cached by VIN, and the next
 * read hands that cached list out before it fetches. Callback-style service calls become suspend
 * calls through the two response callback classes.
 */
package se.evtanor.vcc.managers

import com.galrebex.featureflags.domain.SupportsRemoteConfigurationById
import com.galrebex.push.registration.FeatureFlagged
import com.galrebex.push.registration.PushSettings
import com.galrebex.push.registration.PushSettingsConfiguration
import com.galrebex.push.registration.PushSettingsData
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import se.evtanor.vcc.common.push.Notifications
import se.evtanor.vcc.ui.fragments.postlogin.notificationsettings.SupportedNotificationSettingsRepository
import se.evtanor.vcc.ui.fragments.postlogin.notificationsettings.toPushSettingsData
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import vehicle.info.VehicleService as Vehicle
import vehiclecapabilities.isOnlyRMBEnabled

class PushSettingsManagerImpl(
    private val pushNotificationHandler: PushNotificationHandler?,
    private val supportedNotificationSettingsRepository: SupportedNotificationSettingsRepository,
    private val supportsRemoteConfigurationById: SupportsRemoteConfigurationById,
) : PushSettingsManager {

    private val TAG = PushSettingsManagerImpl::class.java.simpleName
    /**
     * Holds the last successful settings per VIN; entries are only written on success and never
     * cleared, so a failed read leaves the previous entry in place.
     */
    private val settingsCache = HashMap<String, List<PushSettingsData>>()

    override suspend fun getPushSettings(
        selectedVehicle: Vehicle,
        cached: ((List<PushSettingsData>) -> Unit)?,
    ): Result<List<PushSettingsData>> {
        // The cached list goes to the caller before any network work, so stale data can be shown
        // while the fresh result loads; without a VIN or a cache entry the callback is not called.
        getCachedSettings(selectedVehicle)?.let { cached?.invoke(it) }

        val result = if (selectedVehicle is TspVehicleRepositoryImpl) {
            runCatching {
                // TSP notifications are fetched first, and any failure there, such as an
                // unverified relation, fails the whole read before the handler is asked.
                val notifications = getTspSettings(selectedVehicle.tspVehicle).getOrThrow()
                // A missing handler, a null data list or an empty one all fall through to the
                // elvis throw as NoDeviceRegistrationFound; a failed handler result is rethrown by
                // getOrThrow and caught by runCatching.
                pushNotificationHandler?.getPushSettings()?.getOrThrow()?.data?.takeIf { it.isNotEmpty() }
                    ?.let { filterSettingsData(it, selectedVehicle, notifications) }
                    ?: throw PushSettingsError.NoDeviceRegistrationFound
            }
        } else {
            // Non-TSP vehicles pass null notifications, so no legacy overlay happens and each
            // configuration is kept only when supported; a missing handler gives
            // NoDeviceRegistrationFound.
            pushNotificationHandler?.getPushSettings()?.map { notification ->
                filterSettingsData(notification.data, selectedVehicle, null)
            }
                ?: Result.failure(PushSettingsError.NoDeviceRegistrationFound)
        }

        // Only a successful result replaces the cache entry.
        result.onSuccess { cacheSettings(selectedVehicle, it) }
        return result
    }

    /**
     * Writes every supported configuration, converted to PushSettingsData, to the handler; with no
     * handler it returns HandlerNotInitialized.
     */
    override suspend fun setDefaultJsonPushSettingsForVehicleVin(): Result<Unit> {
        val pushSettings = supportedNotificationSettingsRepository.getSupportedConfigurations().map { it.toPushSettingsData() }
        return setVccNotification(PushSettings(pushSettings))
    }

    override suspend fun setEnabled(
        enabled: Boolean,
        configurationName: String,
        settings: List<PushSettingsData>,
        selectedVehicle: Vehicle,
    ): Result<List<PushSettingsData>> {

        // Records the legacy name of the toggled configuration; null means no configuration
        // matched or the match had no legacy name, and if several match, the last one visited
        // wins.
        var legacyNotificationName: String? = null
        // Rebuilds the tree with copies, flipping enabled on every configuration whose name
        // matches, and leaves the input list unchanged.
        val updatedSettings = settings.map { settingsData ->
            settingsData.copy(
                configurations = settingsData.configurations?.map { group ->
                    group.copy(
                        configurations = group.configurations?.map { configuration ->
                            if (configuration.name == configurationName) {
                                legacyNotificationName = configuration.legacyName
                                configuration.copy(enabled = enabled)
                            } else {
                                configuration
                            }
                        },
                    )
                },
            )
        }

        val tspVehicle = (selectedVehicle as? TspVehicleRepositoryImpl)?.tspVehicle
        // For example, toggling a configuration that has a legacy name on a TSP vehicle sends just
        // that entry to the TSP service; with no legacy name, or on a non-TSP vehicle, the let
        // yields null and the whole updated list goes to the handler instead.
        val result = legacyNotificationName?.let { legacyName ->
            tspVehicle?.let {
                setLegacyNotificationEnabled(legacyName, enabled, it)
            }
        } ?: setVccNotification(PushSettings(updatedSettings))

        // On success the caller gets the locally updated tree rather than a reread, and that tree
        // is cached as the new state.
        return result.map { updatedSettings }.onSuccess {
            cacheSettings(selectedVehicle, it)
        }
    }

    // Legacy configurations take their state from the TSP notifications, the others are kept
    // only when supported for the vehicle.
    private suspend fun filterSettingsData(
        settingsData: List<PushSettingsData>,
        selectedVehicle: Vehicle,
        legacySettings: Notifications? = null,
    ): List<PushSettingsData> {
        // Prunes at three levels: a configuration drops out when its flag is off, its legacy state
        // can't be mapped or it is unsupported, and a group or data entry left empty drops out
        // too. For example, a group holding one unsupported configuration and one legacy
        // configuration missing from the notifications becomes empty and vanishes, and so does its
        // parent if that was its only group.
        return settingsData.filterFeatureFlagged()
            .mapNotNull { settingsData ->
                val groups = settingsData.configurations?.filterFeatureFlagged()
                    ?.mapNotNull { group ->
                        val configurations = group.configurations?.filterFeatureFlagged()
                            ?.mapNotNull { configuration ->
                                if (!configuration.legacyName.isNullOrBlank() && legacySettings != null) {
                                    configuration.mapToLegacyConfiguration(legacySettings)
                                } else {
                                    configuration.takeIf {
                                        // Runs once for each non-legacy configuration that passes
                                        // its flag, and it may suspend each time.
                                        sendConfigurationUpdate(
                                            vehicle = selectedVehicle,
                                            settingName = settingsData.name,
                                            groupName = group.name,
                                            configName = configuration.name,
                                        )
                                    }
                                }
                            }

                        if (!configurations.isNullOrEmpty()) {
                            group.copy(configurations = configurations)
                        } else {
                            null
                        }
                    }
                if (!groups.isNullOrEmpty()) {
                    settingsData.copy(configurations = groups)
                } else {
                    null
                }
            }
    }

    /**
     * Items without requireFlag are always kept; flagged items stay only when the flag id is
     * reported as supported.
     */
    private fun <T : FeatureFlagged> List<T>.filterFeatureFlagged() =
        filter { item -> item.requireFlag?.let { supportsRemoteConfigurationById(it) } ?: true }

    private fun PushSettingsConfiguration.mapToLegacyConfiguration(
        settings: Notifications,
    ): PushSettingsConfiguration? {
        val legacyName = legacyName ?: return null
        // isEnabled yields null when the notifications hold no state for the name, and such a
        // configuration is logged and dropped rather than shown with a guessed value.
        return settings.isEnabled(legacyName)?.let {
            copy(enabled = it)
        } ?: run {
            logging.Logger2.log(TAG, "Could not map to legacy $legacyName")
            null
        }
    }

    private fun getCachedSettings(selectedVehicle: Vehicle): List<PushSettingsData>? {
        // Without a VIN there is no cache lookup, and cacheSettings likewise stores nothing.
        return selectedVehicle.vin?.let { vin -> settingsCache[vin] }
    }

    private fun cacheSettings(
        selectedVehicle: Vehicle,
        newSettings: List<PushSettingsData>,
    ) {
        selectedVehicle.vin?.let { vin ->
            settingsCache[vin] = newSettings
        }
    }

    private suspend fun sendConfigurationUpdate(
        vehicle: Vehicle,
        settingName: String,
        groupName: String,
        configName: String,
    ) = supportedNotificationSettingsRepository.isConfigurationSupported(
        dataName = settingName,
        groupName = groupName,
        configName = configName,
        isOnlyRMBRemoteEnabled = vehicle.isOnlyRMBEnabled(),
    )

    private suspend fun setVccNotification(pushSettings: PushSettings): Result<Unit> {
        val handler = pushNotificationHandler ?: return Result.failure(PushSettingsError.HandlerNotInitialized)
        return handler.setPushSettings(pushSettings)
    }

    /**
     * A request is sent only for a verified relation that has a relation id; otherwise the
     * coroutine resumes with RelationNotVerified. A missing handler throws inside the suspend
     * block, which ends the suspension with that exception, and runCatching turns every outcome
     * into a Result.
     */
    private suspend fun getTspSettings(selectedVehicle: VehicleService): Result<Notifications> {
        return runCatching {
            suspendCoroutine { continuation ->
                val relationId = selectedVehicle.accountRelation?.relation
                if (selectedVehicle.isRelationVerified() && relationId != null) {
                    val handler = pushNotificationHandler ?: throw PushSettingsError.NoDeviceRegistrationFound
                    handler.getNotifications(
                        relationId,
                        NotificationsResponseCallback(continuation),
                    )
                } else {
                    continuation.resumeWithException(PushSettingsError.RelationNotVerified)
                }
            }
        }
    }

    private suspend fun setLegacyNotificationEnabled(
        legacyName: String,
        enabled: Boolean,
        tspVehicle: VehicleService,
    ): Result<Unit> {
        // Sends a Notifications object holding only this one entry, so just that legacy name is
        // changed on the service.
        return updateTspNotification(notifications = Notifications().apply {
            setEnabled(
                name = legacyName,
                enabled = enabled,
            )
        }, selectedVehicle = tspVehicle)
    }

    private suspend fun updateTspNotification(
        notifications: Notifications,
        selectedVehicle: VehicleService,
    ): Result<Unit> {
        return runCatching {
            // A relation id and a handler are both required before suspending; if either is
            // missing, the Result fails without the service being called.
            val relationId = selectedVehicle.accountRelation?.relation
                ?: throw PushSettingsError.RelationNotVerified
            val handler = pushNotificationHandler ?: throw PushSettingsError.HandlerNotInitialized
            suspendCoroutine { continuation ->
                handler.updateNotifications(
                    relationId,
                    notifications,
                    CompletionResponseCallback(continuation),
                )
            }
        }
    }

    /**
     * Singleton errors with fixed messages; being sealed lets callers match every case, and being
     * objects lets them be compared by identity.
     */
    sealed class PushSettingsError(message: String) : Exception(message) {
        object HandlerNotInitialized : PushSettingsError("Handler not initialized")
        object NoDeviceRegistrationFound : PushSettingsError("No device registration found")
        object EmptyNotification : PushSettingsError("Received empty notifications")
        object RelationNotVerified : PushSettingsError("Relation not verified")
    }
}
