/*
 * Lets callers get a converter through the companion without naming the implementation class.
 */
package app.fuel.mapping

fun FuelStatusConverter.Companion.createMapper(): FuelStatusConverter {
    return FuelStatusMapperImpl()
}
