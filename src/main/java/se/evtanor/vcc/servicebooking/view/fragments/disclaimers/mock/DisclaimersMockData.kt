/*
 * Provides a fixed Disclaimers.ViewData with a French title and body, and a
 * DisclaimersOrchestrator whose callbacks do nothing, for use where the disclaimers screen needs
 * data and callbacks without real logic.
 */
package se.evtanor.vcc.servicebooking.view.fragments.disclaimers.mock

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.view.fragments.disclaimers.Disclaimers
import se.evtanor.vcc.servicebooking.view.fragments.disclaimers.DisclaimersOrchestrator

object DisclaimersMockData {
    val stubViewData: Disclaimers.ViewData = object : Disclaimers.ViewData {
        override val title = MutableStateFlow("Mentions légales")
        // The body holds raw markup, including a CDATA wrapper and an anchor tag, so whatever
        // renders it sees the markup as text.
        override val body = MutableStateFlow(
            "Conformément aux articles L 223-1 et 2 du Code de la consommation, vous êtes informé de la possibilité de vous inscrire gratuitement sur une liste d\\'opposition au démarchage téléphonique accessible sur le site <![CDATA[ <a href=\"http://www.bloctel.gouv.fr\">www.bloctel.gouv.fr</a><br/><br/>]]>")
    }

    val stubCallbacks: DisclaimersOrchestrator = object : DisclaimersOrchestrator {
        override fun onCloseClicked() = Unit

        override fun onContinueClicked() = Unit

        override fun onLinkClicked(link: String) = Unit

        override fun onStart() {}

        override fun onResume() {}

        override fun onPause() {}

        override fun onStop() {}

        // Returns true for every back press; the other callbacks ignore their calls.
        override fun onBackPressed() = true
    }
}
