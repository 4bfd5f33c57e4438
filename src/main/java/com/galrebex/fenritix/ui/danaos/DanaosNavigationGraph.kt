/*
 * Registers the Danaos web view destinations on a NavGraphBuilder. Each destination class maps to
 * a fresh DanaosWebView fragment opened on its matching DanaosWebViewPage. Only the contract
 * destination passes data from the destination itself; the others rely on newInstance's null
 * default for the contract id.
 */
package com.galrebex.fenritix.ui.danaos

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.fenritix.ui.danaos.whitelable.webview.DanaosWebView
import com.galrebex.fenritix.ui.danaos.whitelable.webview.DanaosWebViewPage
import com.galrebex.navigation.destinations.publicharging.DanaosContractWebViewDestination
import com.galrebex.navigation.destinations.publicharging.DanaosDefaultWebViewDestination
import com.galrebex.navigation.destinations.publicharging.DanaosRegisterWebViewDestination
import com.galrebex.navigation.destinations.publicharging.DanaosPrivacyNoticeWebViewDestination

fun NavGraphBuilder.danaosGraph() {
    fragment(DanaosDefaultWebViewDestination::class) {
        DanaosWebView.newInstance(DanaosWebViewPage.DEFAULT)
    }
    fragment(DanaosRegisterWebViewDestination::class) {
        DanaosWebView.newInstance(DanaosWebViewPage.REGISTER)
    }
    fragment(DanaosPrivacyNoticeWebViewDestination::class) {
        DanaosWebView.newInstance(DanaosWebViewPage.PRIVACY_NOTICE)
    }
    fragment(DanaosContractWebViewDestination::class) {
        // The lambda throws ClassCastException unless it receives a DanaosContractWebViewDestination; only
        // this destination passes a contract id.
        val ready = it
        // The contract id goes into the fragment's arguments bundle, where getContractId later
        // reads it back.
        DanaosWebView.newInstance(DanaosWebViewPage.CONTRACT, ready.contractId)
    }
}
