package se.evtanor.vcc.hse.urgently.model

import tc.WireName

/**
 * Each str matches its wire name; change them together.
 */
enum class UrgentlyEnvironment(val str: String) {
    @WireName("production")
    PRODUCTION("production"),

    @WireName("qa")
    QA("qa")
}
