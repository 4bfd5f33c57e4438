/*
 * Turns a remote vehicle services entity into a flat set of feature flags plus a pre-cleaning
 * type. convert passes each remote service to parseService. parseService picks a handler by the
 * service's lowercased name, and the handler reads that service's name/value settings and stores
 * an updated copy in availableSettings. convert then copies that field into RemoteVehicleServices.
 * The field lives on the instance and is never reset, so any flag a service does not touch keeps
 * the value left by earlier services, including those from earlier convert calls on the same
 * converter.
 */
package com.galrebex.vocmosdk.business.remotevehicleservices.converters

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServices
import com.galrebex.vocmosdk.business.remotevehicleservices.http.RemoteService
import com.galrebex.vocmosdk.business.remotevehicleservices.http.RemoteVehicleServicesEntity
import com.galrebex.vocmosdk.business.remotevehicleservices.http.Setting
import java.util.Locale

internal class RemoteVehicleServicesConverter {
    /**
     * Accumulator shared by every handler and by every convert call on this instance; each handler
     * replaces it with a copy that changes only its own fields.
     */
    private var availableSettings: VehicleServicesSettings = VehicleServicesSettings()

    /**
     * True only when a service_allowed setting exists and its value equals "true" in any letter
     * case; a null service, null settings or no such setting all give false.
     */
    private fun checkServiceAvailability(remoteService: RemoteService?): Boolean =
        getServiceAvailableSetting(remoteService)?.value?.lowercase(Locale.ENGLISH) == "true"

    /**
     * Serves both the honkandflash and lockunlock services. Each of the three settings is split on
     * commas and lowercased, with no trimming, so "lock, trunk" yields " trunk", which matches
     * nothing. When a setting is absent its list is null, and the elvis fallbacks keep the stored
     * flags instead of clearing them.
     */
    private fun convertLockUnlockHonkFlashSettings(
        remoteService: RemoteService?
    ): VehicleServicesSettings {
        val honkAndFlashSettingsValues = remoteService?.settings?.setting
            ?.firstOrNull { it.name == HONK_AND_FLASH_SETTING_ADVERTS }
            ?.value
            ?.split(",")
            ?.map { it.lowercase(Locale.ENGLISH) }
        val lockSettingValues = remoteService?.settings?.setting
            ?.firstOrNull { it.name == LOCK_SETTING_KEY }
            ?.value
            ?.split(",")
            ?.map { it.lowercase(Locale.ENGLISH) }
        val unlockSettingValues = remoteService?.settings?.setting
            ?.firstOrNull { it.name == UNLOCK_SETTING_KEY }
            ?.value
            ?.split(",")
            ?.map { it.lowercase(Locale.ENGLISH) }

        // Example: adverts "HonkOnly,FlashOnly" gives honk true, flash true and honkAndFlash
        // false, while "honk_and_or_flash" alone sets all three true.
        val hasHonkAndFlashAdverts =
            honkAndFlashSettingsValues?.any {
                it == ADVERT_HONK_AND_FLASH_VALUE || it == ADVERT_HONK_AND_OR_FLASH_VALUE
            }
                ?: availableSettings.honkAndFlashEnabled

        val hasFlashOnlyAdverts =
            honkAndFlashSettingsValues?.any { it == ADVERT_FLASH_VALUE || it == ADVERT_HONK_AND_OR_FLASH_VALUE }
                ?: availableSettings.flashEnabled

        val hasHonkOnlyAdverts =
            honkAndFlashSettingsValues?.any { it == ADVERT_HONK_VALUE || it == ADVERT_HONK_AND_OR_FLASH_VALUE }
                ?: availableSettings.honkEnabled

        // A reduced-guard value also counts as plain lock support, so "lock_reduced_guard" alone
        // sets both lockEnabled and lockReducedGuardEnabled.
        val hasLockSuccess =
            lockSettingValues?.any { it == LOCK_SETTING_VALUE || it == LOCK_REDUCED_GUARD_SETTING_VALUE }
                ?: availableSettings.lockEnabled

        val hasReducedGuardLock =
            lockSettingValues?.any { it == LOCK_REDUCED_GUARD_SETTING_VALUE }
                ?: availableSettings.lockReducedGuardEnabled

        // "direct_and_passive" grants both unlock modes; "direct,passive" has the same effect.
        val hasUnlockDirect =
            unlockSettingValues?.any { it == UNLOCK_DIRECT_SETTING_VALUE || it == UNLOCK_DIRECT_AND_PASSIVE_SETTING_VALUE }
                ?: availableSettings.unlockActiveEnabled

        val hasUnlockPassive =
            unlockSettingValues?.any { it == UNLOCK_PASSIVE_SETTING_VALUE || it == UNLOCK_DIRECT_AND_PASSIVE_SETTING_VALUE }
                ?: availableSettings.unlockPassiveEnabled

        // Like the other flags, this one falls back to the stored value when the service has no
        // unlock setting.
        val hasUnlockTrunk =
            unlockSettingValues?.any { it == UNLOCK_TRUNK_SETTING_VALUE }
                ?: availableSettings.unlockTrunkEnabled

        // Because both services write these eight fields, a later service in the list overrides
        // only the flags whose setting it carries. For example, a lockunlock service with no
        // adverts setting leaves the honk flags from an earlier honkandflash service intact.
        availableSettings = availableSettings.copy(
            honkEnabled = hasHonkOnlyAdverts,
            flashEnabled = hasFlashOnlyAdverts,
            honkAndFlashEnabled = hasHonkAndFlashAdverts,
            lockEnabled = hasLockSuccess,
            lockReducedGuardEnabled = hasReducedGuardLock,
            unlockActiveEnabled = hasUnlockDirect,
            unlockPassiveEnabled = hasUnlockPassive,
            unlockTrunkEnabled = hasUnlockTrunk
        )
        return availableSettings
    }

    /**
     * Pre-cleaning counts as enabled only when a type setting holds one of the three known values
     * and service_allowed is "true". For example, type "PRE_CLEANING_2" with service_allowed
     * "false" gives enabled false but still stores the type "pre_cleaning_2".
     */
    private fun convertPreCleaningSettings(preCleaningService: RemoteService?): VehicleServicesSettings {
        val availablePreCleaningTypes = listOf(
            PRE_CLEANING_SETTING_TYPE_1,
            PRE_CLEANING_SETTING_TYPE_2,
            PRE_CLEANING_SETTING_TYPE_3
        ).map { it.lowercase(Locale.ENGLISH) }
        // The comparison with true turns a null chain, such as a missing service or missing
        // settings, into false.
        val isServiceTypeSet = preCleaningService?.settings?.setting?.any { setting ->
            setting.name == PRE_CLEANING_SETTING_TYPE &&
                availablePreCleaningTypes.contains(
                    setting.value.lowercase(Locale.ENGLISH)
                )
        } == true

        val isPreCleaningEnabled = isServiceTypeSet && checkServiceAvailability(preCleaningService)

        // An unrecognised or missing type clears the stored type to null rather than keeping an
        // earlier one.
        val preCleaningType =
            if (isServiceTypeSet) {
                preCleaningService?.settings?.setting?.firstOrNull { it.name == PRE_CLEANING_SETTING_TYPE }
                    ?.value?.lowercase(Locale.ENGLISH)
            } else {
                null
            }

        availableSettings = availableSettings.copy(
            preCleaningEnabled = isPreCleaningEnabled,
            preCleaningType = preCleaningType
        )
        return availableSettings
    }

    private fun getServiceAvailableSetting(remoteService: RemoteService?): Setting? {
        return remoteService?.settings?.setting?.firstOrNull { it.name == SERVICE_AVAILABLE_KEY }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun parseService(remoteService: RemoteService?): VehicleServicesSettings {
        // Names are lowercased before matching, so "LockUnlock" matches; a null or unknown name
        // falls through to else and leaves the state unchanged.
        return when (remoteService?.name?.lowercase(Locale.ENGLISH)) {
            REMOTE_SERVICE_HONK_AND_FLASH -> convertLockUnlockHonkFlashSettings(remoteService)
            REMOTE_SERVICE_ENGINE_REMOTE_START -> {
                // Each single-flag service overwrites only its own flag and takes the value from
                // the service_allowed check, so a service without that setting disables its flag.
                availableSettings = availableSettings.copy(soldeRoEnabled = checkServiceAvailability(remoteService))
                availableSettings
            }

            REMOTE_SERVICE_BATTERY_CHARGE_STATUS -> {
                availableSettings = availableSettings.copy(batteryChargeStatusEnabled = checkServiceAvailability(remoteService))
                availableSettings
            }

            REMOTE_SERVICE_LOCK_UNLOCK -> convertLockUnlockHonkFlashSettings(remoteService)
            REMOTE_SERVICE_SOLVEZA -> {
                availableSettings = availableSettings.copy(solvezaEnabled = checkServiceAvailability(remoteService))
                availableSettings
            }

            REMOTE_SERVICE_PRE_CLEANING -> {
                convertPreCleaningSettings(remoteService)
            }

            else -> {
                availableSettings
            }
        }
    }

    @Suppress("CyclomaticComplexMethod", "ExtractMultipleMethodsFromCode")
    fun convert(remoteVehicleServicesEntity: RemoteVehicleServicesEntity): VocmoResult<RemoteVehicleServices, VocmoError> {
        // The values parseService returns are ignored; results build up in availableSettings, so
        // the order of services in the list decides which values win.
        remoteVehicleServicesEntity.remoteService.forEach { remoteService -> parseService(remoteService) }

        // Every flag is read from the accumulated state, so flags for services missing from this
        // entity come from defaults or from earlier calls; preCleaningType may be null.
        val result =
            RemoteVehicleServices(
                honkEnabled = availableSettings.honkEnabled,
                flashEnabled = availableSettings.flashEnabled,
                honkAndFlashEnabled = availableSettings.honkAndFlashEnabled,
                batteryChargeStatusEnabled = availableSettings.batteryChargeStatusEnabled,
                solvezaEnabled = availableSettings.solvezaEnabled,
                lockEnabled = availableSettings.lockEnabled,
                lockReducedGuardEnabled = availableSettings.lockReducedGuardEnabled,
                unlockActiveEnabled = availableSettings.unlockActiveEnabled,
                unlockPassiveEnabled = availableSettings.unlockPassiveEnabled,
                unlockTrunkEnabled = availableSettings.unlockTrunkEnabled,
                preCleaningEnabled = availableSettings.preCleaningEnabled,
                preCleaningType = availableSettings.preCleaningType,
                soldeRoEnabled = availableSettings.soldeRoEnabled
            )
        // Every path through convert returns Success; VocmoError is never produced here.
        return VocmoResult.Success(result)
    }

    /**
     * Service names are stored in lowercase because they are compared with lowercased names.
     * Setting names such as service_allowed, adverts, lock, unlock and type are matched exactly
     * and so are case-sensitive. Setting values are compared after lowercasing.
     */
    companion object {
        const val SERVICE_AVAILABLE_KEY = "service_allowed"

        const val REMOTE_SERVICE_BATTERY_CHARGE_STATUS = "batterystatus"
        const val REMOTE_SERVICE_SOLVEZA = "parkingclimatization"
        const val REMOTE_SERVICE_ENGINE_REMOTE_START = "remoteenginestart"
        const val REMOTE_SERVICE_HONK_AND_FLASH = "honkandflash"
        const val REMOTE_SERVICE_LOCK_UNLOCK = "lockunlock"
        const val REMOTE_SERVICE_PRE_CLEANING = "precleaning"

        const val HONK_AND_FLASH_SETTING_ADVERTS = "adverts"
        private const val ADVERT_HONK_AND_FLASH_VALUE = "honkandflash"
        private const val ADVERT_FLASH_VALUE = "flashonly"
        private const val ADVERT_HONK_VALUE = "honkonly"
        /**
         * This value grants all three honk and flash flags at once.
         */
        private const val ADVERT_HONK_AND_OR_FLASH_VALUE = "honk_and_or_flash"

        const val LOCK_SETTING_KEY = "lock"
        const val LOCK_SETTING_VALUE = "lock"
        const val LOCK_REDUCED_GUARD_SETTING_VALUE = "lock_reduced_guard"

        const val PRE_CLEANING_SETTING_TYPE = "type"
        const val PRE_CLEANING_SETTING_TYPE_1 = "pre_cleaning_1"
        const val PRE_CLEANING_SETTING_TYPE_2 = "pre_cleaning_2"
        const val PRE_CLEANING_SETTING_TYPE_3 = "pre_cleaning_3"

        /**
         * The trunk value is matched only as its own comma-separated entry in the unlock list;
         * direct_and_passive does not imply trunk.
         */
        const val UNLOCK_SETTING_KEY = "unlock"
        const val UNLOCK_DIRECT_SETTING_VALUE = "direct"
        const val UNLOCK_PASSIVE_SETTING_VALUE = "passive"
        const val UNLOCK_DIRECT_AND_PASSIVE_SETTING_VALUE = "direct_and_passive"
        const val UNLOCK_TRUNK_SETTING_VALUE = "trunk"
    }
}
