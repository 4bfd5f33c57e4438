package app.shared.core.luxe.store

import app.shared.core.model.user.SessionUser

/**
 * Keeps the signed-in user for the valet (Luxe) service.
 */
interface LuxeSessionStore {
    fun store(user: SessionUser)
}
