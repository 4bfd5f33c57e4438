/*
 * Companion factory that returns the default StateMapperImpl.
 */
package app.mapping

internal fun StateMapper.Companion.createStateMapper(): StateMapper = StateMapperImpl()
