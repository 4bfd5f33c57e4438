package app.mapping.floats

import amperage.TorraVikSetting
import app.evterel.TorraVikStatus
import mapping.Mapper

/**
 * [PointConverter] maps an [TorraVikStatus] to an [TorraVikSetting] (see [createConverter]).
 */
interface PointConverter : Mapper<TorraVikStatus, TorraVikSetting> {
    /**
     * This empty companion lets createConverter be declared as an extension on the interface.
     */
    companion object
}
