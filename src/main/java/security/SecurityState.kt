/*
 * The set of outcomes a SecurityStateProvider returns: secured or not secured.
 */
package security

sealed interface SecurityState {
    data object NotSecured : SecurityState
    data object Secured : SecurityState
}
