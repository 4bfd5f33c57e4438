/*
 * Two temperature units for settings: Celsius or Fahrenheit.
 */
package se.evtanor.vcc.ui.fragments.postlogin.settings.units;

public enum UnitTemperature {
    CELSIUS,
    FAHRENHEIT
}
