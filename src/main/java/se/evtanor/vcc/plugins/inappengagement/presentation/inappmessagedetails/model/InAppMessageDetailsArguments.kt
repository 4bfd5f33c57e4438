/*
 * Groups message parameters, carousel pages and footer variant into one Serializable value;
 * serializing it succeeds only if each property value, list elements included, is serializable.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.model

import java.io.Serializable
import se.evtanor.vcc.plugins.inappengagement.core.inappmessage.CarouselPageContent
import se.evtanor.vcc.plugins.inappengagement.core.inappmessage.InAppMessageParams

internal data class InAppMessageDetailsArguments(
    val messageParams: InAppMessageParams,
    val carouselContent: List<CarouselPageContent>,
    val footerDetails: FooterDetails
) : Serializable
