/*
 * Names the two map back-ends a map manager can use.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.managers;

public enum MapProvider {

    Google,
    Autonavi

}
