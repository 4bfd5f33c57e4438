package vehicle

/**
 * The user's preferences for one car, as the car preferences service returns them: only the
 * nickname is carried.
 */
data class VehicleInfo(val nickname: String)
