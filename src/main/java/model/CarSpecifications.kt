/*
 * Holds a car's model, trim, interior, color and engine as strings.
 */
package model

data class CarSpecifications(
    val model : String,
    val trim : String,
    val interior : String,
    val color : String,
    val engine : String,
)
