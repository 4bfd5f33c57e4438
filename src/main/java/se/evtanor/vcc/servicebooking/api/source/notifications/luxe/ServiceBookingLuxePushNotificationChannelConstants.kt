/*
 * Id and display name of the Luxe notification channel, exposed to Java under the given file class
 * name.
 */
@file:JvmName("ServiceBookingLuxePushNotificationChannelResolverKt")

package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

const val DSB_LUXE_CHANNEL_ID = "Luxe Services"
const val DSB_LUXE_CHANNEL_NAME = "Luxe Digital Service Booking"
