/*
 * Companion factory that builds a fresh SettingsMapperImpl on every call.
 */
package chargelimit.mapping

internal fun SettingsMapper.Companion.createMapper(): SettingsMapper {
    return SettingsMapperImpl()
}
