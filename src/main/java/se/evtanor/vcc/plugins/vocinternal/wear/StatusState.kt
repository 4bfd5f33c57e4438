/*
 * Three-valued status: Unknown alongside False and True.
 */
package se.evtanor.vcc.plugins.vocinternal.wear

enum class StatusState {
    Unknown,
    False,
    True
}
