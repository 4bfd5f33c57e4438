/*
 * Lists the two tabs of the charging sessions screen in display order.
 */
package com.galrebex.fenritix.ui.chargingsessions

enum class ChargingSessionsTab {

    SUMMARY,

    RECEIPTS,
}
