/*
 * Defines three plain constants, Enabled, Disabled and Progress, holding no data or behaviour.
 */
package com.galrebex.torravan.datadisplay.listheader

public enum class ActionTextState {
    Enabled, Disabled, Progress
}
