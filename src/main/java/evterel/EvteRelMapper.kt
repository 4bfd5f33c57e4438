/*
 * Mapper contract from EvteRel to settings; its companion carries createMapper.
 */
package evterel

import app.evterel.EvteRel as ZentaLio
import evterel.model.EvteRelSettings
import mapper.Mapper as Mapper2

interface EvteRelMapper : Mapper2<ZentaLio, EvteRelSettings> {

    companion object
}
