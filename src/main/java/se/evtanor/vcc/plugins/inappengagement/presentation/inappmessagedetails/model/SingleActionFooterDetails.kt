/*
 * Footer variant that holds only the text for its single button.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.model

internal data class SingleActionFooterDetails(val buttonText: String) : FooterDetails
