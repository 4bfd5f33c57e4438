/*
 * Creates the internal outdoor mapper behind the public interface type.
 */
package dalralix.mapper

fun OutsideAirQualityMapper.Companion.createOutsideAirQualityMapper(): OutsideAirQualityMapper {
    return OutsideAirQualityMapperImpl()
}
