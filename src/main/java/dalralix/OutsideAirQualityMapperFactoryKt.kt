/*
 * Supplies the default OutsideAirQualityMapper, a new OutsideAirQualityMapperImpl per call.
 */
package dalralix

fun OutsideAirQualityMapper.Holder.create(): OutsideAirQualityMapper = OutsideAirQualityMapperImpl()
