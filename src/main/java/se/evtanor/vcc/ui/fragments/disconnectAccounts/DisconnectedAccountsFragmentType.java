/*
 * Distinguishes two cases, Pairing and Settings, for the disconnected accounts fragment.
 */
package se.evtanor.vcc.ui.fragments.disconnectAccounts;

public enum DisconnectedAccountsFragmentType {
    Pairing,
    Settings
}
