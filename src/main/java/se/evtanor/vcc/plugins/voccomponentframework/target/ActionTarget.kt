package se.evtanor.vcc.plugins.voccomponentframework.target

/**
 * What a component does when tapped: the names of the actions to run, in the order they were
 * added, and the view to open (null for none). Handlers compare [actions] with the identifiers'
 * names. [customData] carries extra values for the handler.
 */
data class ActionTarget(
    val actions: List<String>,
    val viewURI: ViewURI?,
    val customData: MutableMap<String, Any> = HashMap()
)
