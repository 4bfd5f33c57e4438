/*
 * Turns a remote vehicle-services entity into one RvsDataModel of capability flags for a given
 * VIN. mapWithVin resets the shared availableSettings field and passes each RemoteService, in list
 * order, to parseService. parseService picks a helper by the lowercased service name, and each
 * helper replaces the field with a copy holding its updated flags. Later services therefore build
 * on earlier results, and they overwrite a flag whenever they carry the setting behind it. The
 * field is finally read out into the data model.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.remote.mapper

import com.galrebex.vocmosdk.common.RemoteEntityMapper
import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.model.RemoteService
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.model.RvsEntity
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.model.Setting
import java.util.Locale

internal class RvsRemoteToDataMapper: RemoteEntityMapper<RvsEntity, RvsDataModel> {


    /**
     * Reset at the start of every mapWithVin call, so flags from an earlier call do not carry
     * over.
     */
    private var availableSettings = RvsSettings()

    /**
     * The lock is on this instance because every helper writes availableSettings; two concurrent
     * calls would otherwise mix their flags.
     */
    @Synchronized
    override fun mapWithVin(value: RvsEntity, vin:String): RvsDataModel  {
        availableSettings = RvsSettings()
        // Return values of parseService are ignored; the result is read from the field afterwards.
        // An empty list leaves the freshly reset RvsSettings unchanged.
        value.remoteService.forEach {
            parseService(it)
        }
        return with(availableSettings) {
            RvsDataModel(
                vin = vin,
                honkEnabled = honkEnabled,
                honkAndFlashEnabled = honkAndFlashEnabled,
                flashEnabled = flashEnabled,
                lockEnabled = lockEnabled,
                lockReducedGuardEnabled = lockReducedGuardEnabled,
                unlockActiveEnabled = unlockActiveEnabled,
                unlockPassiveEnabled = unlockPassiveEnabled,
                unlockTrunkEnabled = unlockTrunkEnabled,
                batteryChargeStatusEnabled = batteryChargeStatusEnabled,
                solvezaEnabled = solvezaEnabled,
                preCleaningEnabled = preCleaningEnabled,
                soldeRoEnabled = soldeRoEnabled,
                preCleaningType = preCleaningType,
                // Just read from the car.
                ageInSeconds = 0,
            )
        }
    }

    /**
     * Returns the updated availableSettings. A null service, a null name or an unknown name
     * matches no branch and leaves the state unchanged.
     */
    private fun parseService(remoteService: RemoteService?): RvsSettings {
        // Lowercasing with Locale.ENGLISH makes the match ignore case and not depend on the device
        // locale. This is why the REMOTE_SERVICE_* constants must stay lowercase.
        when (remoteService?.name?.lowercase(Locale.ENGLISH)) {
            REMOTE_SERVICE_ENGINE_REMOTE_START -> {
                availableSettings =
                    availableSettings.copy(soldeRoEnabled = checkServiceAvailability(remoteService))
                return availableSettings
            }
            // The lockunlock and honkandflash services share one parser, and each call reads all
            // three setting keys. For example, a honkandflash service with no "lock" setting keeps
            // the lock flags set by an earlier lockunlock service.
            REMOTE_SERVICE_LOCK_UNLOCK -> return convertLockUnlockHonkFlashSettings(remoteService)
            REMOTE_SERVICE_SOLVEZA -> {
                availableSettings =
                    availableSettings.copy(solvezaEnabled = checkServiceAvailability(remoteService))
                return availableSettings
            }
            REMOTE_SERVICE_BATTERY_CHARGE_STATUS -> {
                availableSettings =
                    availableSettings.copy(batteryChargeStatusEnabled = checkServiceAvailability(remoteService))
                return availableSettings
            }
            REMOTE_SERVICE_PRE_CLEANING -> {
                // This overwrites both pre-cleaning fields, so a later precleaning service without
                // an accepted type clears a type found earlier.
                return convertPreCleaningSettings(remoteService)
            }
            REMOTE_SERVICE_HONK_AND_FLASH -> {
                return convertLockUnlockHonkFlashSettings(remoteService)
            }
        }
        return availableSettings
    }

    private fun convertLockUnlockHonkFlashSettings(remoteService: RemoteService?): RvsSettings {
        // Setting names are compared case-sensitively; only the values are lowercased. Entries are
        // not trimmed, so "HonkOnly,FlashOnly" gives ["honkonly", "flashonly"], but "honkonly,
        // flashonly" gives a second entry with a leading space that matches nothing.
        val honkAndFlashOptions = remoteService?.settings?.setting
            ?.firstOrNull { it.name == HONK_AND_FLASH_SETTING_ADVERTS }
            ?.value
            ?.split(",")
            ?.map { it.lowercase(Locale.ENGLISH) }

        val lockSetting = remoteService?.settings?.setting
            ?.firstOrNull { it.name == LOCK_SETTING_KEY }
            ?.value
            ?.split(",")
            ?.map { it.lowercase(Locale.ENGLISH) }

        val unlockSetting = remoteService?.settings?.setting
            ?.firstOrNull { it.name == UNLOCK_SETTING_KEY }
            ?.value
            ?.split(",")
            ?.map { it.lowercase(Locale.ENGLISH) }

        // honkAndFlash can be found using Setting with key "adverts" and the values: "honk_and_or_flash", "honkandflash", "honkonly" or "flashonly"
        val honkAndFlashAvailable =
            honkAndFlashOptions?.any { it == ADVERT_HONK_AND_FLASH_VALUE || it == ADVERT_HONK_AND_OR_FLASH_VALUE }
                ?: availableSettings.honkAndFlashEnabled
        // A null list (key missing) falls back to the current flag, but a present list with no
        // match sets false. For example, adverts "honkonly" gives honk true, flash false and
        // honkAndFlash false, while "honk_and_or_flash" sets all three true.
        val flashAvailable =
            honkAndFlashOptions?.any { it == ADVERT_FLASH_VALUE || it == ADVERT_HONK_AND_OR_FLASH_VALUE }
                ?: availableSettings.flashEnabled
        val honkAvailable =
            honkAndFlashOptions?.any { it == ADVERT_HONK_VALUE || it == ADVERT_HONK_AND_OR_FLASH_VALUE }
                ?: availableSettings.honkEnabled
        // lock can be found using Setting with key "lock" and 1 of 2 values: "lock" or "lock_reduced_guard"
        val lockAvailable =
            lockSetting?.any { it == LOCK_SETTING_VALUE || it == LOCK_REDUCED_GUARD_SETTING_VALUE }
                ?: availableSettings.lockEnabled
        // A list holding only "lock_reduced_guard" sets both lockEnabled and
        // lockReducedGuardEnabled.
        val lockReducedGuardAvailable =
            lockSetting?.contains(LOCK_REDUCED_GUARD_SETTING_VALUE)
                ?: availableSettings.lockReducedGuardEnabled
        // unlock can be found using Setting with key "unlock" and the values: "direct", "passive", "direct_and_passive" or "trunk"
        val unlockDriverAvailable =
            unlockSetting?.any { it == UNLOCK_DIRECT_SETTING_VALUE || it == UNLOCK_DIRECT_AND_PASSIVE_SETTING_VALUE }
                ?: availableSettings.unlockActiveEnabled
        // "direct_and_passive" alone sets both unlockActiveEnabled and unlockPassiveEnabled to
        // true.
        val unlockPassengerAvailable =
            unlockSetting?.any { it == UNLOCK_PASSIVE_SETTING_VALUE || it == UNLOCK_DIRECT_AND_PASSIVE_SETTING_VALUE }
                ?: availableSettings.unlockPassiveEnabled
        // Like the other flags, this one falls back to the current value when a service routed
        // here has no "unlock" setting.
        val unlockTrunkOnlyAvailable =
            unlockSetting?.contains(UNLOCK_TRUNK_SETTING_VALUE) ?: availableSettings.unlockTrunkEnabled

        // All eight lock, unlock, honk and flash fields are replaced in one copy; every other
        // field keeps its value.
        availableSettings = availableSettings.copy(
            honkEnabled = honkAvailable,
            flashEnabled = flashAvailable,
            honkAndFlashEnabled = honkAndFlashAvailable,
            lockEnabled = lockAvailable,
            lockReducedGuardEnabled = lockReducedGuardAvailable,
            unlockActiveEnabled = unlockDriverAvailable,
            unlockPassiveEnabled = unlockPassengerAvailable,
            unlockTrunkEnabled = unlockTrunkOnlyAvailable
        )
        return availableSettings
    }

    // remoteService precleaning can be used if the setting type is found.
    private fun convertPreCleaningSettings(preCleaningService: RemoteService?): RvsSettings {
        // Accepted values are lowercased so they can be compared with the lowercased setting value
        // on the next line.
        val acceptedPreCleaningTypes = listOf(
            PRE_CLEANING_SETTING_TYPE_1,
            PRE_CLEANING_SETTING_TYPE_2,
            PRE_CLEANING_SETTING_TYPE_3
        ).map { it.lowercase(Locale.ENGLISH) }

        // This is true if any "type" setting holds an accepted value, case-insensitively. A null
        // service, a null settings object or a null list yields false.
        val typeFound = preCleaningService?.settings?.setting?.any {
            it.name == PRE_CLEANING_SETTING_TYPE && it.value?.lowercase(Locale.ENGLISH) in acceptedPreCleaningTypes
        } ?: false

        // Enabling needs both an accepted type and service_allowed "true". The stored type comes
        // from the first "type" setting, while typeFound checks every one of them.
        availableSettings = availableSettings.copy(
            preCleaningEnabled = typeFound && checkServiceAvailability(preCleaningService),
            preCleaningType = if (typeFound) {
                preCleaningService?.settings?.setting
                    ?.firstOrNull { it.name == PRE_CLEANING_SETTING_TYPE }
                    ?.value
                    ?.lowercase(Locale.ENGLISH)
            } else null
        )
        return availableSettings
    }

    private fun getServiceAvailableSetting(remoteService: RemoteService?): Setting? {
        // Only the first setting named "service_allowed" is used; any later duplicates are
        // ignored.
        return remoteService?.settings?.setting?.firstOrNull { it.name == SERVICE_AVAILABLE_KEY }
    }

    private fun checkServiceAvailability(remoteService: RemoteService?): Boolean {
        // Only "true", in any case, counts as available. A missing setting, a null value or text
        // such as "yes" gives false.
        return getServiceAvailableSetting(remoteService)
            ?.value
            ?.lowercase(Locale.ENGLISH) == "true"
    }

    companion object {

        /**
         * The key and value constants here are matched as exact strings against the remote
         * settings, so changing their text changes which settings are recognised.
         */
        const val HONK_AND_FLASH_SETTING_ADVERTS = "adverts"

        const val LOCK_SETTING_KEY = "lock"
        const val LOCK_REDUCED_GUARD_SETTING_VALUE = "lock_reduced_guard"
        /**
         * The lock key doubles as a value, so a "lock" setting whose list contains "lock" enables
         * plain locking.
         */
        const val LOCK_SETTING_VALUE = LOCK_SETTING_KEY

        const val UNLOCK_SETTING_KEY = "unlock"
        const val UNLOCK_DIRECT_SETTING_VALUE = "direct"
        const val UNLOCK_TRUNK_SETTING_VALUE = "trunk"
        const val UNLOCK_PASSIVE_SETTING_VALUE = "passive"
        const val UNLOCK_DIRECT_AND_PASSIVE_SETTING_VALUE = "direct_and_passive"

        const val PRE_CLEANING_SETTING_TYPE = "type"
        const val PRE_CLEANING_SETTING_TYPE_1 = "pre_cleaning_1"
        const val PRE_CLEANING_SETTING_TYPE_2 = "pre_cleaning_2"
        const val PRE_CLEANING_SETTING_TYPE_3 = "pre_cleaning_3"
        const val SERVICE_AVAILABLE_KEY = "service_allowed"

        private const val ADVERT_HONK_AND_FLASH_VALUE = "honkandflash"
        private const val ADVERT_HONK_VALUE = "honkonly"
        private const val ADVERT_FLASH_VALUE = "flashonly"
        private const val ADVERT_HONK_AND_OR_FLASH_VALUE = "honk_and_or_flash"

        /**
         * This has the same text as the advert value "honkandflash", but here it is compared
         * against service names rather than setting values.
         */
        const val REMOTE_SERVICE_HONK_AND_FLASH = "honkandflash"
        const val REMOTE_SERVICE_ENGINE_REMOTE_START = "remoteenginestart"
        const val REMOTE_SERVICE_LOCK_UNLOCK = "lockunlock"
        const val REMOTE_SERVICE_BATTERY_CHARGE_STATUS = "batterystatus"
        const val REMOTE_SERVICE_SOLVEZA = "parkingclimatization"
        const val REMOTE_SERVICE_PRE_CLEANING = "precleaning"

    }
}
