/*
 * Maps domain DranoVo timers to DranoVo screen state; the empty companion hosts factory
 * extensions.
 */
package dranovo.mapping

import app.evterel.DranoVo as DranoVo2
import app.dranovo.DranoVo as DranoVoState
import com.galrebex.vocmosdk.common.Mapper as Mapper2

interface TimerSettingsMapper : Mapper2<DranoVo2, DranoVoState> {
    companion object
}
