package feedback.ui

import app.device.VehicleData2
import se.evtanor.vcc.common.model.LocalNotification

interface FeedbackNotificationDataMapper {
    /**
     * Both inputs are nullable, yet a non-null result is required.
     */
    fun map(fromNotification: LocalNotification?, vehicleData: VehicleData2?): FeedbackNotificationData
}
