/*
 * Lists the three kinds an action can be: positive, negative, neutral.
 */
package se.evtanor.vcc.plugins.inappengagement.core.inappmessage

enum class ActionType {

    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
