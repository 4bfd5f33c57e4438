package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

/**
 * withBookingId defaults to null, so pushes with no appointment need only pass onComplete.
 */
internal interface ServiceBookingLuxePostNotificationWorker {
    /**
     * Action that should happen in direct response to the push notification arriving from the
     * backend.
     *
     * @param withBookingId     booking id for the associated appointment (if any)
     * @param onComplete        block to be executed on completion
     */
    fun onPushActivated(
        withBookingId: String? = null,
        onComplete: () -> Unit
    )
}
