/*
 * Creates the default SettingsMapper, a SettingsMapperImpl that has no dependencies.
 */
package climate.mapper

fun SettingsMapper.Companion.createSettingsMapper(): SettingsMapper = SettingsMapperImpl()
