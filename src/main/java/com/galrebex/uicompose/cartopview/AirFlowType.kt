package com.galrebex.uicompose.cartopview

/**
 * Enum for air flows
 */
enum class AirFlowType {
    /**
     * Cooling1–4, Heating1–4 and AirCleaning1–4 assets exist for these three types.
     */
    Cooling, Heating, AirCleaning
}
