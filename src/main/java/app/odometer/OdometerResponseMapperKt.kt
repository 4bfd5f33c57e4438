/*
 * Factory on the companion that returns a new OdometerResponseMapperImpl on each call.
 */
package app.odometer

fun OdometerResponseMapper.Companion.createMapper(): OdometerResponseMapper =
    OdometerResponseMapperImpl()
