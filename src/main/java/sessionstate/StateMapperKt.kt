/*
 * Builds a new StateMapperImpl on each call, so callers reach the internal class through the
 * public StateMapper companion.
 */
package sessionstate

fun StateMapper.Companion.toStateMapper(): StateMapper = StateMapperImpl()
