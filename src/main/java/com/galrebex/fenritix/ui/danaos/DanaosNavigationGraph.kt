package com.galrebex.fenritix.ui.danaos

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.fenritix.ui.danaos.whitelable.webview.DanaosWebView
import com.galrebex.fenritix.ui.danaos.whitelable.webview.DanaosWebViewPage
import destinations.AnalyticsTest
import destinations.Analytics2
import destinations.AppointmentSummaryNavigation
import destinations.AppointmentSummaryViewDataMapper

/**
 * Each destination opens the same web view fragment, each on a different page.
 */
fun NavGraphBuilder.danaosGraph() {
    fragment(Analytics2::class) {
        DanaosWebView.newInstance(DanaosWebViewPage.DEFAULT)
    }
    fragment(AppointmentSummaryNavigation::class) {
        DanaosWebView.newInstance(DanaosWebViewPage.REGISTER)
    }
    fragment(AppointmentSummaryViewDataMapper::class) {
        DanaosWebView.newInstance(DanaosWebViewPage.PRIVACY_NOTICE)
    }
    fragment(AnalyticsTest::class) {
        // The cast throws ClassCastException unless the lambda receives an AnalyticsTest; only
        // this destination passes a contract id.
        val ready = it as AnalyticsTest
        DanaosWebView.newInstance(DanaosWebViewPage.CONTRACT, ready.contractId())
    }
}
