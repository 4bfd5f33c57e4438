/*
 * Small extension helpers that read an Int state and write a Boolean state's value.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun State<Int>.readIntState(): Int = value

fun MutableState<Boolean>.writeBooleanState(value: Boolean) {
    this.value = value
}
