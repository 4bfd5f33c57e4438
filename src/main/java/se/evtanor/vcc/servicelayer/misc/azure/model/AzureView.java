/*
 * Enumerates view kinds; MoreView is its only constant.
 */
package se.evtanor.vcc.serviceLayer.misc.azure.model;

public enum AzureView {
    MoreView
}
