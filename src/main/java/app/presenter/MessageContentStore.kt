/*
 * Keeps the message text in one MutableStateFlow that starts empty. setContent writes through
 * content(), so collectors see each distinct new value.
 */
package app.presenter

import kotlinx.coroutines.flow.MutableStateFlow

class MessageContentStore : MessageToDealerContract.MessageToDealerPresenter {
    private val contentState = MutableStateFlow(value = "")

    override fun setContent(content: String) {
        content().value = content
    }

    override fun content(): MutableStateFlow<String> {
        return contentState
    }
}
