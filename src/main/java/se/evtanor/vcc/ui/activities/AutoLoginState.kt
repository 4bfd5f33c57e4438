package se.evtanor.vcc.ui.activities

/**
 * There are only two states, with no value for an undecided case.
 */
enum class AutoLoginState {
    YES,
    NO
}
