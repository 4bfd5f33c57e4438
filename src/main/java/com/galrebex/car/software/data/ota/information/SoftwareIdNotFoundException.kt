/*
 * Throwable that holds a required message as a data-class property.
 */
package com.galrebex.car.software.data.ota.information

data class SoftwareIdNotFoundException(
    override val message: String,
) : Throwable()
