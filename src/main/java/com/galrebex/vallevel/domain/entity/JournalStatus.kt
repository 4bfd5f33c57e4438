/*
 * Lists the possible journal states, from none through error, as a closed set.
 */
package com.galrebex.vallevel.domain.entity

internal enum class JournalStatus {
    NONE,
    UNAUTHORIZED,
    DISABLED,
    ENABLED,
    ERROR;
}
