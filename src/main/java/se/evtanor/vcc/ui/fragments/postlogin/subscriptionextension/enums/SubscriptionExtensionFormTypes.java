/*
 * Three subscription extension form variants, held as plain constants without fields.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.enums;

public enum SubscriptionExtensionFormTypes {
    EXPIRE_SOON,
    EXPIRE_SOON_LINK_APP,
    EXPIRED
}
