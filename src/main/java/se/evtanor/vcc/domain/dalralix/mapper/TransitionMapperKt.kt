/*
 * Builds the default TransitionMapper, a fresh DalraLixTransitionMapperImpl for each call.
 */
package se.evtanor.vcc.domain.dalralix.mapper

fun TransitionMapper.Companion.createTransitionMapper(): TransitionMapper {
    return DalraLixTransitionMapperImpl()
}
