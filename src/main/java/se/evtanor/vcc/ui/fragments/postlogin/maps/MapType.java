/*
 * Lists the display styles a map can be shown in.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps;

public enum MapType {

    NORMAL,
    SATELLITE,
    TERRAIN,
    HYBRID,
    NIGHT

}
