package syletix

/**
 * SyleTixViewData declares no members. The screen renders from the orchestrator alone.
 */
sealed interface SyleTixViewDataContainer {
    sealed interface ViewDataMarker
    interface SyleTixViewData : ViewDataMarker

    companion object
}
