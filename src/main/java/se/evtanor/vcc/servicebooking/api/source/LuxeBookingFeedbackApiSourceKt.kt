/*
 * Gives Java callers the class name LuxeBookingFeedbackApiSourceKt and a factory that returns the
 * internal implementation typed as its interface.
 */
@file:JvmName("LuxeBookingFeedbackApiSourceKt")

package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL

fun buildLuxeBookingFeedbackApiSource(graphQL: GraphQL): LuxeBookingFeedbackApiSource =
    LuxeBookingFeedbackApiSourceImpl(graphQL)
