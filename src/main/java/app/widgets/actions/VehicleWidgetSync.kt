package app.widgets.actions

/**
 * Declares a suspending sync of one widget to the vehicle given by vin.
 */
interface VehicleWidgetSync {
    suspend fun syncWidgetForVehicle(vin: String, widgetId: Int)
    companion object
}
