/*
 * Renders one row of an indexed lazy list for editing: it takes the RecentLocation at index p2,
 * builds address and city text with fallbacks, and passes them to renderLocationPickerEditListRow
 * with a callback built from orchestrator and the index. The bits of p4 are completed from p1 and
 * p2 and then decide whether the row is redrawn or p3.k() runs instead.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class RecentLocationPickerEditItem(
    private val items: List<Any?>,
    private val orchestrator: RecentLocationPickerOrchestrator,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        var changed = p4
        // When bits 0x6 are clear, 4 or 2 is set from p3.p(p1). Bits 0x30 get 0x20 or 0x10 from
        // p3.u(p2) in the same way. With p4 = 0 and both false, changed becomes 0x12.
        if (changed and 0x6 == 0) {
            changed = changed or if (p3.p(p1)) {
                4
            } else {
                2
            }
        }
        if (changed and 0x30 == 0) {
            changed = changed or if (p3.u(p2)) {
                0x20
            } else {
                0x10
            }
        }
        // Skipping needs changed and 0x93 to equal 0x92 and p3.b() to be true. For example, p4 =
        // 0x80 with both checks false gives 0x92, and 0x12 never skips.
        if (changed and 0x93 != 0x92 || !p3.b()) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711, changed,
                    -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)",
                )
            }
            // p2 must be a valid index into items, and the item there must be a RecentLocation, or
            // the cast throws.
            val location = items[p2] as RecentLocation
            p3.q(113241432)
            val address =
                location.address.let {
                    // An address that is null or empty falls back to coordinates, so latitude 59.3
                    // and longitude 18.0 give "59.3, 18.0".
                    if (it !=
                        null && it.isNotEmpty()
                    ) {
                        location.address
                    } else {
                        val lat = location.locationLat
                        val long = location.locationLong
                        "$lat, $long"
                    }
                }
            val cityName: String = location.city.let {
                // A city that is null or empty shows as "--".
                if (it != null && it.isNotEmpty()) {
                    location.city ?: ""
                } else {
                    "--"
                }
            }
            p3.q(-1633490746)
            val changed2 = p3.O(orchestrator)
            // When changed and 0x70 is 0x20, the xor gives 0x10 and the second test is true, so
            // the callback is rebuilt. When it is 0x00, the xor gives 0x30 and p3.u(p2) decides.
            // When it is 0x10, only changed2 can force a rebuild.
            val navBackStackEntry = ((changed and 0x70 xor 0x30) > 0x20 && p3.u(p2) || changed and 0x30 == 0x20) or changed2
            var it2 = p3.M()
            if (navBackStackEntry ||
                it2 == Composer.Empty
            ) {
                val function0 =
                    IndexedActionCallback(orchestrator, p2)
                p3.F(function0)
                it2 = function0
            }
            p3.n()
            renderLocationPickerEditListRow(
                address,
                cityName,
                it2 as Function0<kotlin.Unit>,
                p3,
                0,
                0,
            )
            p3.n()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p3.k()
        }
    }

}
