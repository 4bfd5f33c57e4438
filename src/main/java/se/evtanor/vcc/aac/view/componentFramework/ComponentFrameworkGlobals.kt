package se.evtanor.vcc.aac.view.componentFramework

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder

/**
 * The custom data of the component view set up last; a view opened without its own custom data
 * falls back to it.
 */
object ComponentFrameworkGlobals {
    var customData: ComponentCustomDataHolder? = null

    fun setCustomDataHolder(holder: ComponentCustomDataHolder?) {
        customData = holder
    }
}
