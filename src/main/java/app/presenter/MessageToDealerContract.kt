/*
 * Splits access to the message text into a read-only source and an editor. The presenter joins
 * both, and one content() implementation serves both matching signatures.
 */
package app.presenter

import kotlinx.coroutines.flow.StateFlow

interface MessageToDealerContract {
    interface ContentSource {
        fun content(): StateFlow<String>
    }

    interface ContentEditor {
        fun setContent(content: String)
        fun content(): StateFlow<String>
    }

    interface MessageToDealerPresenter : ContentSource, ContentEditor

    companion object Defaults
}
