package se.evtanor.vcc.ui.fragments.hometab.otacomplete

/**
 * The OTA complete screen shows fixed texts, so its view data holds nothing.
 */
interface OtaCompleteContract {

    interface OtaCompleteViewData

    companion object
}

internal fun OtaCompleteContract.Companion.createViewDataMapper(): OtaCompleteContract.OtaCompleteViewData =
    object : OtaCompleteContract.OtaCompleteViewData {}
