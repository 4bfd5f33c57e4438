/*
 * Keeps the screen state in MutableStateFlows. Each Presenter call overwrites one flow, and the
 * ViewData properties expose the same flows read-only for composition. It also stores the
 * WebView's file path callback so that URIs picked later can be handed back. setFilePathCallback
 * must run before deliverFileUris, or the URIs go nowhere.
 */
package com.galrebex.codev.ui

import android.net.Uri
import android.webkit.ValueCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CoDevPresenterImpl : CoDevContract.CoDevPresentable {
    private val urlState = MutableStateFlow("")
    val fileChooserState = MutableStateFlow<ValueCallback<Array<Uri>>?>(null)
    private val rationaleState = MutableStateFlow<String?>(null)
    private val failureState = MutableStateFlow<Throwable?>(null)
    override val url: StateFlow<String>
        get() = urlState
    override val failure: StateFlow<Throwable?>
        get() = failureState
    override val rationale: StateFlow<String?>
        get() = rationaleState

    override fun openUrl(url: String) {
        urlState.value = url
    }

    override fun showFailure(failure: Throwable) {
        failureState.value = failure
    }

    override fun showRationale(rationale: String) {
        rationaleState.value = rationale
    }

    override fun setFilePathCallback(filePathValueCallback: ValueCallback<Array<Uri>>?) {
        fileChooserState.value = filePathValueCallback
    }

    override fun deliverFileUris(uriArray: Array<Uri>?) {
        // With no stored callback the URIs are dropped. The callback stays stored after delivery.
        fileChooserState.value?.onReceiveValue(uriArray)
    }
}
