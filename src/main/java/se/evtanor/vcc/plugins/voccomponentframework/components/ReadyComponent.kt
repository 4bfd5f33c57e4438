package se.evtanor.vcc.plugins.voccomponentframework.components

/**
 * A component that tells its view whether it has finished loading what it shows.
 */
interface ReadyComponent {
    fun isReady(): Boolean
}
