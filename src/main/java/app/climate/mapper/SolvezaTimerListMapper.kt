/*
 * Mapper type from an SDK timer list to its remote message.
 */
package app.climate.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage

internal interface SolvezaTimerListMapper :
    Mapper<SolvezaTimerList, SolvezaTimerListMessage> {
    /**
     * Lets create() be called on the type name.
     */
    companion object
}
