package se.evtanor.vcc.plugins.voccomponentframework.model

import android.view.View
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionTarget

/**
 * The data a component binds: built by [ComponentModelBuilder].
 */
interface ComponentModel {
    val key: String
    val children: List<ComponentModel>
    val customData: Map<String, Any>
    val explanation: String
    val identifier: ComponentIdentifier
    val modelIdentifier: String
    val iconResId: Int
    val longClickAction: ActionTarget?
    val priority: Int
    val subtitle: String
    val isEnabled: Boolean
    val action: ActionTarget?
    val title: String

    /** True when the view must build the component anew instead of binding it again. */
    val needsRebuild: Boolean
        get() = false

    /** True when [other] holds the same data, so a bound component need not be bound again. */
    fun isSameAs(other: ComponentModel?): Boolean = this == other
}

/**
 * The model [ComponentModelBuilder.build] makes; the builder's params are its custom data, its
 * tap and long-press targets its actions.
 */
data class DefaultComponentModel(
    override val key: String,
    val type: String,
    override val children: List<ComponentModel>,
    override val customData: Map<String, Any>,
    override val explanation: String,
    override val identifier: ComponentIdentifier,
    override val modelIdentifier: String,
    override val iconResId: Int,
    val position: Int,
    val badge: String,
    val busy: Boolean,
    val header: Boolean,
    val selected: Boolean,
    override val longClickAction: ActionTarget?,
    override val priority: Int,
    override val subtitle: String,
    override val isEnabled: Boolean,
    override val action: ActionTarget?,
    override val title: String,
    val view: View?,
    val showDivider: Boolean,
    val analyticsActionId: String,
    val visible: Boolean,
    val loading: Boolean,
    val contentDescription: String,
    val secondaryContentDescription: String
) : ComponentModel
