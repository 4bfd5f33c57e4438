package se.evtanor.vcc.aac.view.componentFramework

/**
 * Type of data to subscribe to.
 */
enum class SubscribeDataType {
    /**
     * STATUS and ATTRIBUTES are the only kinds of data to subscribe to.
     */
    STATUS, ATTRIBUTES
}
