/*
 * Holds the note text in a state flow that starts empty; updateContent replaces the value, and
 * contentFlow's collectors observe each change.
 */
package app.weldelix

import kotlinx.coroutines.flow.MutableStateFlow

class DefaultWeldeLixPresentable : WeldeLixContract.WeldeLixEditable {
    private val contentState = MutableStateFlow("")

    override val contentFlow: MutableStateFlow<String>
        get() = contentState

    override fun updateContent(content: String) {
        contentFlow.value = content
    }
}
