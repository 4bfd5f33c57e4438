/*
 * Three named link error cases with no code or data attached.
 */
package se.evtanor.vcc.hse.model.errors

enum class HSELinkErrorType {
    Unknown, BadResponse, Url
}
