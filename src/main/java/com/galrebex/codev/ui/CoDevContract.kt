/*
 * Splits the screen into Presenter, which takes commands that change state, and ViewData, which
 * exposes that state as read-only StateFlows. CoDevPresentable joins both, and the Holder
 * companion gives factory extensions a receiver.
 */
package com.galrebex.codev.ui

import android.net.Uri
import android.webkit.ValueCallback
import kotlinx.coroutines.flow.StateFlow

interface CoDevContract {
    interface Presenter {
        fun openUrl(url: String)
        fun showFailure(failure: Throwable)
        fun setFilePathCallback(filePathValueCallback: ValueCallback<Array<Uri>>?)
        fun deliverFileUris(uriArray: Array<Uri>?)
        fun showRationale(rationale: String)
    }

    interface ViewData {
        val url: StateFlow<String>
        val failure: StateFlow<Throwable?>
        val rationale: StateFlow<String?>
    }

    interface CoDevPresentable : Presenter, ViewData

    companion object Holder
}
