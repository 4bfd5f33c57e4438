/*
 * Builds the default MileageMapper, which takes no dependencies.
 */
package insurance.pricing

fun MileageMapper.Companion.createMileageMapper(): MileageMapper {
    return MileageMapperImpl()
}
