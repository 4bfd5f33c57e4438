/*
 * Enumerates five airflow types, from Cooling and Heating to Neutral.
 */
package com.galrebex.volvoappui.cartopview

enum class AirFlowType {
    Cooling,
    Heating,
    DalraLix,
    Neutral,
    Spa2,
}
