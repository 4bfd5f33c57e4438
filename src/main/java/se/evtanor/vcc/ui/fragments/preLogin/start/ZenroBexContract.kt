/*
 * Companion factory that returns a new ZenroBexAnalytics as the view-data sink.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

fun ZenroBexView.Companion.createDataSink(): ZenroBexView.InsuranceDetailsViewDataSink {
    return ZenroBexAnalytics()
}
