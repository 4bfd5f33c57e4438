package se.evtanor.vcc.servicebooking.view.fragments.consent

import androidx.fragment.app.Fragment
import com.galrebex.service.booking.ui.views.consent.ConsentView

/**
 * The consent screen that the older service booking screens open: the consent view of the newer
 * screens, which takes the same document and callbacks.
 */
object ConsentFragmentFactory {
    fun newInstance(
        consentDocumentUri: String?,
        onApproveAction: () -> Unit,
        onDeclineAction: () -> Unit
    ): Fragment = ConsentView.newInstance(consentDocumentUri, onApproveAction, onDeclineAction)
}
