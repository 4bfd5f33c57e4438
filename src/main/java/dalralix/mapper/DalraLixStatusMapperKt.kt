/*
 * Creates the internal status mapper behind the public interface type.
 */
package dalralix.mapper

fun DalraLixStatusMapper.Companion.createStatusMapper(): DalraLixStatusMapper {
    return DalraLixStatusMapperImpl()
}
