/*
 * The two receipt screen states: still fetching, or fetched with a URL.
 */
package com.galrebex.fenritix.ui.recipt

internal sealed interface ReceiptUrlLoadingState {
    object Loading : ReceiptUrlLoadingState
    data class Loaded(val url: String) : ReceiptUrlLoadingState
}
