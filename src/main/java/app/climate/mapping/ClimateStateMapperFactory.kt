/*
 * Lets callers create the state mapper from the interface companion without naming its
 * implementation.
 */
package app.climate.mapping

fun ClimateStateMapper.Companion.createClimateStateMapper(): ClimateStateMapper = ClimateStateMapperImpl()
