package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

/**
 * Creates the [ServiceHistoryPresentable].
 */
fun ServiceHistoryContract.Companion.createPresentable(): ServiceHistoryContract.ServiceHistoryPresentable = ServiceHistoryPresentableImpl()
