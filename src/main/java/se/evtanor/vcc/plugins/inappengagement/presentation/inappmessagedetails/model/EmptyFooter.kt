/*
 * A footer variant that carries no data at all.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.model

internal class EmptyFooter : FooterDetails
