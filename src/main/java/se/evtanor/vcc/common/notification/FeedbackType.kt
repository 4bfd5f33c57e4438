/*
 * Kinds of feedback a service notification can carry, from plain progress to error.
 */
package se.evtanor.vcc.common.notification

import java.io.Serializable

enum class FeedbackType : Serializable {
    Status,
    Success,
    Error,
    Warning
}
