/*
 * Fixes the mapper types to load state in and cost display out; the empty companion lets factories
 * attach as extensions.
 */
package tormenex

import app.evterel.ChargeLimitLoadState
import display.CostDisplay
import mapper.Mapper

interface TormeNexMapper : Mapper<ChargeLimitLoadState, CostDisplay> {
    companion object
}
