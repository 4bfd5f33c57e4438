/*
 * Contract that turns a vehicle action into banner display data.
 */
package feedback.ui

import feedback.domain.action.VehicleAction

interface ActionFeedbackMapper {
    fun createVehicleFeedback(vehicleAction: VehicleAction): FeedbackNotificationData
}
