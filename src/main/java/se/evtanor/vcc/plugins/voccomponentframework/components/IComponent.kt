package se.evtanor.vcc.plugins.voccomponentframework.components

import android.view.View
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

interface IComponent {
    /**
     * Returns the view for this component.
     */
    fun getView(): View

    /**
     * Bind syncdata to the view for this component.
     * @param model Model to bind
     */
    fun bind(model: ComponentModel?)

    /**
     * Puts the test description on the view that carries it, as its content description.
     */
    fun setTestDescription(testContentDescription: String, viewWithContentDescription: View) {
        viewWithContentDescription.contentDescription = testContentDescription
    }

    /**
     * Called when the component is bound to the model with the given key; the interface holds no
     * state per key, so there is nothing to release here.
     */
    fun detachFrom(testDescription: String) {
    }

    object TestDescriptions {
        // Sets the description on the component's root view; @JvmStatic lets Java call it as a
        // static method.
        @JvmStatic
        fun applyTestDescription(component: IComponent, testContentDescription: String) {
            component.setTestDescription(testContentDescription, component.getView())
        }

        @JvmStatic
        fun validateTestDescription(component: IComponent, testContentDescription: String, viewWithContentDescription: View) {
            // Nothing is validated here
        }
    }

    enum class CustomDataKey {
        NO_DIVIDER,
        DIVIDER_TYPE,
        NEED_DIVIDER
    }
}
