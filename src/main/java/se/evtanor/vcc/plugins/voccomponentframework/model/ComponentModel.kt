package se.evtanor.vcc.plugins.voccomponentframework.model

import android.view.View
import android.widget.ImageView
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionTarget

/**
 * The data a component binds: built by [ComponentModelBuilder].
 */
interface ComponentModel {
    val key: String
    val children: List<ComponentModel>
    val customData: MutableMap<String, Any>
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

    /** The description that tests find the component's view by (its content description). */
    val contentDescription: String
        get() = ""

    /** True when the component's switch or check box is on (the builder's selected). */
    val isChecked: Boolean
        get() = false

    /** True while the model's data is still loading (the builder's loading). */
    val isLoading: Boolean
        get() = false

    /** True while the component shows its progress indicator (set by the builder's withBusy). */
    val isProgressVisible: Boolean
        get() = false

    /** The icon a component shows once tapped; -1 when the model gives none. */
    val selectedIconId: Int
        get() = -1

    /** True when the view must build the component anew instead of binding it again. */
    val needsRebuild: Boolean
        get() = false

    /** The link text a component shows under its title (the profile header's link); "" when the model gives none. */
    val link: String
        get() = ""

    /** The body text of a long-text component; "" when the model gives none. */
    val content: String
        get() = ""

    /** The text of a component's button or second text (TwoTextsOneRow, LabelRowButton); "" when none. */
    val buttonText: String
        get() = ""

    /** True when the component hides its divider. */
    val isDividerHidden: Boolean
        get() = false

    /** Marks the model as changed by its view (a tapped icon), so that it is built anew. */
    fun invalidate()

    /** Lets the model style the icon that its component shows; by default the icon stays as loaded. */
    fun styleIcon(iconView: ImageView) {
    }

    /** Keeps the icon view that a component shows for this model (its shared-element view). */
    fun attachIconView(iconView: View)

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
    override val customData: MutableMap<String, Any>,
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
    override val contentDescription: String,
    val secondaryContentDescription: String,
    override val link: String = "",
    override val content: String = "",
    override val buttonText: String = ""
) : ComponentModel {
    override val isDividerHidden: Boolean
        get() = !showDivider

    override val isProgressVisible: Boolean
        get() = busy

    override val isChecked: Boolean
        get() = selected

    override val isLoading: Boolean
        get() = loading

    private var invalidated = false

    override val needsRebuild: Boolean
        get() = invalidated

    override fun invalidate() {
        invalidated = true
    }

    /** The icon view last attached by the component that shows this model. */
    var iconView: View? = null
        private set

    override fun attachIconView(iconView: View) {
        this.iconView = iconView
    }
}
