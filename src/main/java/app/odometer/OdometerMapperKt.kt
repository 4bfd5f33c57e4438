/*
 * Factory on the companion that returns a new OdometerStatusMapperImpl on each call.
 */
package app.odometer

fun OdometerStatusMapper.Companion.createMapper(): OdometerStatusMapper = OdometerStatusMapperImpl()
