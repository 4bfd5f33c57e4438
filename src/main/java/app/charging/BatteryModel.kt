package app.charging

/**
 * The battery section of ChargingModel: range left and charge level, both unknown by default.
 */
data class BatteryModel(
    var distanceToEmpty: Long? = null,
    var level: Int? = null
)
