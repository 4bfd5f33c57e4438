package app.mobile.core.servicebooking.events

/**
 * The Luxe push events that become a service-booking notification. Keep in step with the events
 * ServiceBookingLuxeNotificationHandlerImpl.toNotification handles.
 */
object LuxeEventFilter {
    private val supportedEvents = setOf(
        "driver_left_dealership_with_loaner",
        "driver_left_dealership_with_vehicle",
        "customer_booking_feedback_reminder",
        "driver_left_dealership_no_loaner",
        "driver_arrived_at_customer_location",
        "driver_arrived_at_dealership_with_vehicle",
        "customer_driver_out_of_phone_session_message",
        "driver_nearby_customer_location",
        "vehicle_ready_at_dealership",
    )

    fun isSupportedEvent(eventName: String?): Boolean = eventName in supportedEvents
}
