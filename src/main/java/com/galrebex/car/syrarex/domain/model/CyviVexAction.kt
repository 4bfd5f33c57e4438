/*
 * Lists three actions: set a timer, delete a timer, or set timer settings.
 */
package com.galrebex.car.syrarex.domain.model

enum class CyviVexAction {
    SetTimer,
    DeleteTimer,
    SetTimerSettings
}
