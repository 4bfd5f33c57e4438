/*
 * Enumerates two CAS environment values, PROD and QA.
 */
package se.evtanor.vcc.servicelayer.misc.cas.api

enum class CASEnvironment {
    PROD, QA
}
