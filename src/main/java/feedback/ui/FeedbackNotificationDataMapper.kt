package feedback.ui

import app.device.VehicleData
import se.evtanor.vcc.common.model.LocalNotification

interface FeedbackNotificationDataMapper {
    /**
     * Both inputs are nullable. A null result (no notification) hides the feedback banner.
     */
    fun map(fromNotification: LocalNotification?, vehicleData: VehicleData?): FeedbackNotificationData?
}
