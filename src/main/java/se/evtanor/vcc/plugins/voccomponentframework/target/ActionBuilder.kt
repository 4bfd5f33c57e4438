package se.evtanor.vcc.plugins.voccomponentframework.target

/**
 * Builds the [ActionTarget] of a component. Identifiers of either action enum are stored by
 * name.
 */
class ActionBuilder {
    private val actions = ArrayList<String>()
    private var viewURI: ViewURI? = null

    /** Appends an action; the actions run in the order they were added. */
    fun addAction(identifier: Enum<*>): ActionBuilder {
        actions.add(identifier.name)
        return this
    }

    /** Makes [identifier] the only action. */
    fun setIdentifier(identifier: Enum<*>): ActionBuilder {
        actions.clear()
        actions.add(identifier.name)
        return this
    }

    fun setViewUri(viewURI: ViewURI?): ActionBuilder {
        this.viewURI = viewURI
        return this
    }

    fun build(): ActionTarget = ActionTarget(ArrayList(actions), viewURI)
}
