/*
 * Looks up feature flags for a user and VIN and updates the manager's checked access from them.
 * The email is lowercased and hashed with SHA-256, and the hash is sent with the VIN to the
 * manager's feature API.
 */
package se.evtanor.vcc.carsharing

import com.galrebex.utils.ApiResult
import com.galrebex.vocconfigurationapi.model.FeatureSubType
import com.galrebex.vocconfigurationapi.model.FeatureType
import se.evtanor.vcc.user.User
import se.evtanor.vcc.utils.CryptographicUtil

private suspend fun fetchRedKeyConfigurationForVin(
    carSharingManager: CarSharingManagerImpl,
    user: User,
    vin: String?,
    completion: ((accessGranted: Boolean) -> Unit)? = null,
) {
    val email = user.email
    val hashedEmail = CryptographicUtil("SHA-256").hash(email.lowercase())

    val featureAPI = carSharingManager.featureApi
    val vehicleFeatures = featureAPI.fetchFeatures(
        email = hashedEmail,
        vin = vin
    )

    if (vehicleFeatures is ApiResult.Success) {
        val featureList = vehicleFeatures.data
        // If several SPANISH_NSC_PILOT features carry custom data, each one overwrites the access
        // flag, so the last one decides.
        for (feature in featureList) {
            if (feature.id == FeatureType.SPANISH_NSC_PILOT.str) {
                val custom = feature.custom
                if (custom != null) {
                    // Only the exact string "true" grants access; a missing key or "True" gives
                    // false.
                    val canAccess = custom[FeatureSubType.HIDE_RED_KEY.str] == "true"
                    carSharingManager.setCheckedAccess(canAccess)
                }
            }
        }
    }

    val result = vehicleFeatures.getOrNull()

    // Completes with whether a feature list was returned
    completion?.invoke(result != null)
}
