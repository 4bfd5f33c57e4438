/*
 * Factory that builds a new, separate repository instance on each call.
 */
package se.evtanor.vcc.servicebooking.api.fcm

fun buildDsbFcmRepository(): DsbFcmRepository {
    return DsbFcmRepositoryImpl()
}
