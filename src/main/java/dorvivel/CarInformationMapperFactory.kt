/*
 * Factory returning the default car information mapper via the interface companion.
 */
package dorvivel

fun CarInformationMapper.Companion.createCarInformationMapper(): CarInformationMapper {
    return CarInformationMapperImpl()
}
