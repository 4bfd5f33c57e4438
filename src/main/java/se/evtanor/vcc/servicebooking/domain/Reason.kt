/*
 * Marker annotation kept only in source, dropped from compiled classes.
 */
package se.evtanor.vcc.servicebooking.domain

@Retention(AnnotationRetention.SOURCE)
annotation class Reason
