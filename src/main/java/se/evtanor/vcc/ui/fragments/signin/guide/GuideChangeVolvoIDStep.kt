/*
 * Lists the guide's two steps, with EXPLANATION before OPERATE in ordinal order.
 */
package se.evtanor.vcc.ui.fragments.signin.guide

enum class GuideChangeVolvoIDStep {
    EXPLANATION,
    OPERATE
}
