package se.evtanor.vcc.servicebooking.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.ViewModel

/**
 * View model of the valet feedback confirmation screen. The screen's layout shows only its footer
 * button, so the state handed to its binding holds no values.
 */
class DsbFeedbackConfirmationViewModel : ViewModel() {
    val viewState = BaseObservable()
}
