package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.Push

/** The pending service booking pushes (the push-notification store the use cases read). */
interface AuthRepository {
    fun getPushes(): List<Push>
    /** Stores a push until it is handled. */
    fun addPush(push: Push)
    /** Drops a push once it has been acted on. */
    fun markHandled(push: Push)
    /** Drops every pending push. */
    fun clearNotification()
}
