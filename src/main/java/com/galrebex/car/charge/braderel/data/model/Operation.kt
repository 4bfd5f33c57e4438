/*
 * Names the operations Delete and Save, alongside separate None and Unknown values.
 */
package com.galrebex.car.charge.braderel.data.model

enum class Operation {
    Delete,
    Save,
    None,
    Unknown
}
