/*
 * Collects the settings for one ComponentModel in public mutable fields and hands them all to a
 * DefaultComponentModel in build(). The with-methods write single fields and return the same
 * builder, so calls can be chained, and build() is called last. Several setters turn null text
 * into an empty string, and null params or children are dropped. buildModels looks up one builder
 * per id in a caller-supplied map and builds the resulting list, placing models that have a
 * priority at that index.
 */
package se.evtanor.vcc.plugins.voccomponentframework.model

import android.view.View

import java.util.ArrayList
import java.util.HashMap

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionTarget

import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier

/**
 * ComponentModelBuilder is used to build different Component Models.
 */
@Suppress("UNUSED")
class ComponentModelBuilder {
    /**
     * Filled only by withParam, which skips null values, so every stored value is non-null.
     */
    val params = HashMap<String, Any>()
    /**
     * Filled only by addChild, which skips null children, in call order.
     */
    val children = ArrayList<ComponentModel>()
    /**
     * key, type, position, badge, selected, view and loading have no with-method, so callers
     * assign these fields directly.
     */
    var key = ""
    var type = ""
    var explanation = ""
    var identifier = ComponentIdentifier.Unknown
    var modelIdentifier = ""
    /**
     * The -1 defaults of imageRes, position and priority are kept when no setter is called; in
     * buildModels a priority of -1 means the model has no priority.
     */
    var imageRes = -1
    var position = -1
    var badge = ""
    var busy = false
    var header = false
    var selected = false
    var longPressTarget: ActionTarget? = null
    var priority = -1
    var subtitle = ""
    var enabled = false
    var tapTarget: ActionTarget? = null
    var title = ""
    var view: View? = null
    var showDivider = false
    var analyticsActionId = ""
    var visible = true
    var loading = false
    var contentDescription = ""
    var secondaryContentDescription = ""
    var link = ""
    var content = ""
    var buttonText = ""

    /**
     * A null title becomes an empty string, so the title field is never null.
     */
    fun withTitle(title: String?): ComponentModelBuilder {
        var titleText: String? = title
        if (titleText == null) {
            titleText = ""
        }
        this.title = titleText
        return this
    }

    /**
     * Setting header to true also turns the divider on. Setting it to false leaves showDivider
     * unchanged, and a later withShowDivider(false) still turns the divider off.
     */
    fun withHeader(isHeader: Boolean): ComponentModelBuilder {
        header = isHeader
        if (isHeader) {
            showDivider = true
        }
        return this
    }

    fun withSubtitle(subtitle: String?): ComponentModelBuilder {
        var subtitleText: String? = subtitle
        if (subtitleText == null) {
            subtitleText = ""
        }
        this.subtitle = subtitleText
        return this
    }

    fun withBusy(isBusy: Boolean): ComponentModelBuilder {
        busy = isBusy
        return this
    }

    fun withEnabled(isEnabled: Boolean): ComponentModelBuilder {
        enabled = isEnabled
        return this
    }

    /**
     * The parameter is named enabled, but it sets visible and does not touch the enabled field.
     */
    fun withVisible(enabled: Boolean): ComponentModelBuilder {
        visible = enabled
        return this
    }

    fun withImageRes(imageResId: Int): ComponentModelBuilder {
        this.imageRes = imageResId
        return this
    }

    fun withExplanation(explanationText: String?): ComponentModelBuilder {
        var explanation: String? = explanationText
        if (explanation == null) {
            explanation = ""
        }
        this.explanation = explanation
        return this
    }

    /**
     * A null value is ignored, so an entry already stored under that key stays. A non-null value
     * replaces any earlier value for the key.
     */
    fun withParam(key: String, value: Any?): ComponentModelBuilder {
        if (value != null) {
            this.params[key] = value
        }
        return this
    }

    fun withIdentifier(identifier: ComponentIdentifier): ComponentModelBuilder {
        this.identifier = identifier
        return this
    }

    fun withShowDivider(showDivider: Boolean): ComponentModelBuilder {
        this.showDivider = showDivider
        return this
    }

    fun withTapTarget(tapTarget: ActionTarget?): ComponentModelBuilder {
        this.tapTarget = tapTarget
        return this
    }

    fun withAnalyticsActionId(googleAnalyticsActionId: String): ComponentModelBuilder {
        this.analyticsActionId = googleAnalyticsActionId
        return this
    }

    fun withLongPressTarget(longPressTarget: ActionTarget?): ComponentModelBuilder {
        this.longPressTarget = longPressTarget
        return this
    }

    fun withModelIdentifier(modelIdentifier: String): ComponentModelBuilder {
        this.modelIdentifier = modelIdentifier
        return this
    }

    fun addChild(child: ComponentModel?): ComponentModelBuilder {
        if (child != null) {
            this.children.add(child)
        }
        return this
    }

    fun withContentDescription(contentDescription: String): ComponentModelBuilder {
        this.contentDescription = contentDescription
        return this
    }

    fun withSecondaryContentDescription(contentDescription: String): ComponentModelBuilder {
        this.secondaryContentDescription = contentDescription
        return this
    }

    fun withLink(link: String?): ComponentModelBuilder {
        this.link = link ?: ""
        return this
    }

    fun withContent(content: String?): ComponentModelBuilder {
        this.content = content ?: ""
        return this
    }

    fun withButtonText(buttonText: String?): ComponentModelBuilder {
        this.buttonText = buttonText ?: ""
        return this
    }

    fun withPriority(priority: Int): ComponentModelBuilder {
        this.priority = priority
        return this
    }

    /**
     * Build a ComponentModel using this ComponentModelBuilder.
     *
     * @return component model built from this class.
     */
    fun build(): ComponentModel {
        // The argument order must match DefaultComponentModel's constructor, and each call creates
        // a new model from the field values at that moment.
        return DefaultComponentModel(key, type, children, params, explanation, identifier, modelIdentifier, imageRes,
                position, badge, busy, header, selected, longPressTarget, priority, subtitle, enabled, tapTarget, title,
                view, showDivider, analyticsActionId, visible, loading, contentDescription, secondaryContentDescription,
                link, content, buttonText)
    }

    /**
     * Builds body models with priority
     *
     * @param bodyModelIdentifiers list of body model ids to build, in order.
     * @param builders map of builders by model identifier
     * @return list of the models; models with a priority are inserted at that index
     */
    fun buildModels(bodyModelIdentifiers: List<String>, builders: Map<String, ComponentModelBuilder>): List<ComponentModel> {
        // Reads no fields of this builder; each model comes from the map entry for its id.
        val componentModels = ArrayList<ComponentModel>()
        val componentModelsForPriority = ArrayList<ComponentModel>()
        bodyModelIdentifiers.forEach {
            // An id with no builder in the map throws a NullPointerException. A repeated id builds
            // a second model from the same builder.
            val modelBuilder = builders[it]!!
            when {
                (modelBuilder.priority >= 0) -> componentModelsForPriority.add(modelBuilder.build())
                else -> componentModels.add(modelBuilder.build())
            }
        }
        // An ascending stable sort lets lower priorities be inserted first, and models with equal
        // priority keep their order from the id list.
        componentModelsForPriority.sortBy { it.priority }
        componentModelsForPriority.forEach {
            val priority = it.priority
            // Each index counts the models inserted before it. With ordinary models A, B and C and
            // priorities 1 and 5: 1 gives A, P1, B, C, and then 5 is not below the size of 4, so
            // P5 is added at the end.
            if (priority < componentModels.size) {
                componentModels.add(priority, it)
            } else {
                componentModels.add(it)
            }
        }
        return componentModels
    }
}
