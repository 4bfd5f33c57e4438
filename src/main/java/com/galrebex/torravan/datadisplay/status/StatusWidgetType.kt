/*
 * Three levels whose ordinal order runs from Information to Critical.
 */
package com.galrebex.torravan.datadisplay.status

public enum class StatusWidgetType {
    Information,

    Warning,

    Critical
}
