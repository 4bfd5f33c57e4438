/*
 * Wraps a list of Timer values and places no rule on their count or order.
 */
package com.galrebex.vocmosdk.data.solveza.model

data class TimerList(val list: List<Timer>)
