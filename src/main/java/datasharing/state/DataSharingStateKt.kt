/*
 * Maps the read-only, enabled and in-sync flags to a limited-functionality type. In read-only
 * mode, only a disabled state gives PrivacySettingsNotSynced, and every other case gives null.
 * Otherwise, being in sync and enabled gives LimitedFunctionality, being out of sync gives the
 * admin variant, and being in sync but disabled gives the user variant.
 */
package datasharing.state

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.datasharing.domain.entity.LimitedFunctionalityType

/**
 * Get the [LimitedFunctionalityType] matching the current [DataSharingState]
 *
 * @return [LimitedFunctionalityType] entry, or null when none applies
 */
fun DataSharingState.toLimitedFunctionalityType() = when {
    readOnly -> when {
        isEnabled.not() -> LimitedFunctionalityType.PrivacySettingsNotSynced
        else -> null
    }
    else -> when {
        carInSync && isEnabled -> LimitedFunctionalityType.LimitedFunctionality
        carInSync.not() -> LimitedFunctionalityType.LimitedFunctionalityAsAdmin
        // Reached only when carInSync is true and isEnabled is false.
        carInSync -> LimitedFunctionalityType.LimitedFunctionalityAsUser
        else -> LimitedFunctionalityType.LimitedFunctionality
    }
}
