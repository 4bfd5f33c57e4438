package app.shared.core.ui.prelogin.signin.contract

import se.evtanor.vcc.events.LoginResultType

/**
 * What the sign-in model reports back to its screen (SignInFragment).
 */
interface SignInDelegate {
    /** A login attempt has ended; its result follows through [onLoginResult]. */
    fun onLoginFinished() {
    }

    fun onLoginResult(loginResultType: LoginResultType)
}
