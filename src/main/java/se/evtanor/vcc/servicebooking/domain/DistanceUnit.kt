package se.evtanor.vcc.servicebooking.domain

/**
 * Shows the distance unit when a value refers to a distance.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DistanceUnit
