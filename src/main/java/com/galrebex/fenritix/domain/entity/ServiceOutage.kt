/*
 * Carries an outage title and message as two required, non-null strings.
 */
package com.galrebex.fenritix.domain.entity

data class ServiceOutage(
    val title: String,
    val message: String,
)
