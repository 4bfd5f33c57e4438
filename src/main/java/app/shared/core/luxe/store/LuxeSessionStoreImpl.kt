package app.shared.core.luxe.store

import app.shared.core.model.user.SessionUser
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository

/**
 * Puts the user name where the service booking reads it: the booking user repository's name, which
 * keys the user's booking preferences and is sent when a Luxe user is registered.
 */
class LuxeSessionStoreImpl(
    private val dsbUserRepository: DsbUserRepository
) : LuxeSessionStore {

    override fun store(user: SessionUser) {
        dsbUserRepository.setUserName(user.username)
    }
}
