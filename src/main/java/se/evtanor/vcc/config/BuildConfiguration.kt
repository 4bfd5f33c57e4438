package se.evtanor.vcc.config

/**
 * The build's kind, as the sign-in and settings screens tell internal builds apart.
 */
interface BuildConfiguration {

    fun isInternal(): Boolean
}
