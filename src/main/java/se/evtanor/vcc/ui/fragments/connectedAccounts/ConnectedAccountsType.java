/*
 * Two account list kinds, connected and other, with no further data.
 */
package se.evtanor.vcc.ui.fragments.connectedAccounts;

public enum ConnectedAccountsType {
    OTHER_ACCOUNTS,
    CONNECTED_ACCOUNTS
}
