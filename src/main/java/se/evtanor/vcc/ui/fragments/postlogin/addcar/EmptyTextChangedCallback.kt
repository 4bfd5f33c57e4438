package se.evtanor.vcc.ui.fragments.postlogin.addcar

/** Callback that does nothing when invoked. */
internal object EmptyTextChangedCallback : () -> Unit {
    /**
     * Left empty so it fits wherever a callback is required.
     */
    override fun invoke() {
    }
}
