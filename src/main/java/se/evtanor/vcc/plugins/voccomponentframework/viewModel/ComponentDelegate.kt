package se.evtanor.vcc.plugins.voccomponentframework.viewModel

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper

/**
 * Receives the components' clicks: a component hands on the wrapper of the model it bound and the
 * action to run (the view that shows the components implements it).
 */
interface ComponentDelegate {
    fun recyclerViewItemAction(componentWrapper: ComponentWrapper?)
}
