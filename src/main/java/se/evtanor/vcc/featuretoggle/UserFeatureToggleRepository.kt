package se.evtanor.vcc.featuretoggle

/**
 * The feature toggles the backend enables for the signed-in user.
 */
interface UserFeatureToggleRepository {
    suspend fun clear()
}
