/*
 * Contract mapping a possibly null climate status to widget display data, never to null.
 */
package sytario

import app.climate.status.ClimateStatus
import app.status.StatusWidgetData
import com.galrebex.vocmosdk.common.Mapper

/**
 * Translates [ClimateStatus] into [StatusWidgetData].
 */
internal interface WidgetClimateMapper : Mapper<ClimateStatus?, StatusWidgetData> {
    public companion object
}
