/*
 * Two outcome values for a subscription extension confirmation: SUCCESSFUL, UNABLE.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.enums;

public enum SubscriptionExtensionConfirmationTypes {
    SUCCESSFUL,
    UNABLE
}
