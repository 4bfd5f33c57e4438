/*
 * Lets callers obtain the error mapper through the interface companion without naming the
 * implementation class.
 */
package app.climate.mapping

fun ClimateErrorMapper.Companion.createClimateErrorMapper(): ClimateErrorMapper = ClimateErrorMapperImpl()
