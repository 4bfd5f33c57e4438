/*
 * Splits note state into views: readers only observe contentFlow, presentables can also update it,
 * and Editable lets one object serve both roles.
 */
package app.weldelix

import kotlinx.coroutines.flow.StateFlow

interface WeldeLixContract {
    /**
     * Empty companion lets WeldeLixContract.create() be declared as an extension.
     */
    companion object

    interface WeldeLixReadable {
        val contentFlow: StateFlow<String>

    }

    interface WeldeLixPresentable {
        val contentFlow: StateFlow<String>
        fun updateContent(content:String)

    }

    interface WeldeLixEditable : WeldeLixReadable, WeldeLixPresentable {
    }
}
