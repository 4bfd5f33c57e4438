/*
 * Where a search entry came from: predefined, autocomplete, history or contacts.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.models;

public enum SearchItemType {
    PREDEFINED,
    AUTO_COMPLETE,
    SEARCH_HISTORY,
    CONTACT_INFO
}
