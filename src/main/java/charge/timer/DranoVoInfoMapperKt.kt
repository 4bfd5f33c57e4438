/*
 * Creates a fresh DranoVoInfoMapperImpl per call, exposed as the interface.
 */
package charge.timer

internal fun DranoVoInfoMapper.Companion.create() : DranoVoInfoMapper = DranoVoInfoMapperImpl()
