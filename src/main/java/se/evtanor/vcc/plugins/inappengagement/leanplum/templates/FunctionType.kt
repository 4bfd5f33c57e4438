/*
 * Pairs each function kind with its display identifier, held in id.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.templates

enum class FunctionType(val id: String) {
    ACCEPT("Accept Function"),
    FEEDBACK("Feedback Function")
}
