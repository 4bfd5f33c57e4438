/*
 * Supplies an error callback that discards every login error it receives.
 */
package se.evtanor.vcc.carsharing.auth

private object IgnoreLoginError : (String?) -> Unit {
    override fun invoke(error: String?) {
        // no-op
    }

}
