package se.evtanor.vcc.plugins.voccomponentframework

import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionTarget

/**
 * What a component hands its delegate on a click: the component, the model it bound and the
 * action to run. A component may swap [action] before handing it on (a long click runs the
 * model's long-click action).
 */
class ComponentWrapper(val component: IComponent, val model: ComponentModel, var action: ActionTarget?)
