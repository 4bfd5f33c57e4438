package se.evtanor.vcc.ui.fragments.postlogin.addcar

/**
 * The state of the add-car VIN screen's lookup: nothing entered yet, loading, or failed.
 */
sealed class LoadingStatus {
    object EmptyStatus : LoadingStatus()
    object Loading : LoadingStatus()
    object Error : LoadingStatus()

    companion object {
        /** The failed state under the name the error messages check. */
        val ErrorStatus: LoadingStatus get() = Error
    }
}
