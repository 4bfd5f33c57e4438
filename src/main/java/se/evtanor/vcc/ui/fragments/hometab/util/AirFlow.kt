/*
 * Names four airflow states: cooling, neutral, heating and NONE.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

enum class AirFlow {
    COOLING,
    NEUTRAL,
    HEATING,
    NONE
}
