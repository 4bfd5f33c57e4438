/*
 * Serializable sealed root of the footer variants, so when matches are exhaustive.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.model

import java.io.Serializable

internal sealed interface FooterDetails : Serializable
