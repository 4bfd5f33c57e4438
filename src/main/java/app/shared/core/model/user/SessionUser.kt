package app.shared.core.model.user

import se.evtanor.vcc.common.model.User

/**
 * The signed-in user as the service sessions keep it.
 */
data class SessionUser(val username: String) {

    companion object {
        fun from(user: User): SessionUser = SessionUser(user.username)
    }
}
