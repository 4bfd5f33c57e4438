/*
 * Factory on the Default companion; each call returns a new RemoteControlMapperImpl.
 */
package remotecontrol

fun RemoteControlMapper.Default.defaultMapper(): RemoteControlMapper = RemoteControlMapperImpl()
