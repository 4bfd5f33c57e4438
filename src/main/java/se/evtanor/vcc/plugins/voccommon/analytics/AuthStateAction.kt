package se.evtanor.vcc.plugins.voccommon.analytics

/**
 * The authentication action to track.
 */
enum class AuthStateAction {
    /**
     * trackAuthState wraps these in AuthStateEvent; no other auth states exist.
     */
    SIGN_IN,
    SIGN_OUT
}
