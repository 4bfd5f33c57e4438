package app.flow.state

/**
 * Section tags of a purchase screen. Other packages add their own, such as CompanyDetailsKey.
 */
interface ScreenState {
    data object BaseView : ScreenState
    data object PaymentInstruments : ScreenState
    data object TermsHeader : ScreenState
    data object TermsCheckbox : ScreenState
}
