/*
 * Plain value holder for a list of session ID strings, with no serialization annotations.
 */
package com.galrebex.fenritix.data.model

data class MergedSessionsDto(
    val sessionIds: List<String>
)
