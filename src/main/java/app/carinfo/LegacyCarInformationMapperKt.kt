/*
 * Lets callers obtain the interface without naming the implementation; each call builds a new
 * instance.
 */
package app.carinfo

fun LegacyCarInformationMapper.Companion.createMapper(): LegacyCarInformationMapper {
    return LegacyCarInformationMapperImpl()
}
