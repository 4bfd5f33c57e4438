/*
 * Selects between the QA and PRODUCTION environments of the app.
 */
package se.evtanor.vcc.plugins.vocexternalapi

enum class AppEnvironment {
    QA,
    PRODUCTION
}
