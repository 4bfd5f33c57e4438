package se.evtanor.vcc.ui.navigation

/**
 * A no-op block that ignores its argument, so one shared object suffices.
 */
internal object EmptyNavGraphBuilderBlock : Function1<androidx.navigation.n_2, Unit> {
    override fun invoke(p0: androidx.navigation.n_2) {}
}
