package app.flow.state

/**
 * An exhaustive match over ScreenState needs a branch for each of these four.
 */
internal sealed interface ScreenState {
    data object BaseView : ScreenState
    data object PaymentInstruments : ScreenState
    data object TermsHeader : ScreenState
    data object TermsCheckbox : ScreenState
}
