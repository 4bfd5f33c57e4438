/*
 * Chooses the toast's color and icon; a new constant needs branches in getToastColor and
 * getToastIcon.
 */
package com.galrebex.torravan.datadisplay.status

public enum class StatusToastState {
    Success,

    Error
}
