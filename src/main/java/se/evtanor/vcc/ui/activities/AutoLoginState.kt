package se.evtanor.vcc.ui.activities

/**
 * How the sign-in screen starts: YES signs in at once, NO waits for the user, FORCE_OPEN_ID
 * submits the stored credentials straight away (SignInFragment).
 */
enum class AutoLoginState {
    YES,
    NO,
    FORCE_OPEN_ID
}
