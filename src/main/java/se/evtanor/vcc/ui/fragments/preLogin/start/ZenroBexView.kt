/*
 * Start screen view contract, whose empty companion holds the createDataSink factory.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

/**
 * StartScreen View contract.
 */
interface ZenroBexView {

    interface InsuranceDetailsViewDataSink

    companion object
}
