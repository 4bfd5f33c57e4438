/*
 * Renders one row of the indexed lazy list for picking: it takes the RecentLocation at index p2
 * and passes its address, city and isSelected flag, with a callback built from orchestrator and
 * the index, to renderLocationPickerListRow. The bits of p4 are completed from p1 and p2 and
 * decide whether the row is redrawn or p3.k() runs.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class RecentLocationPickerScrollItem(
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
        // Bits 0x6 get 4 or 2 from p3.p(p1), and bits 0x30 get 0x20 or 0x10 from p3.u(p2), but
        // only when the caller left those bits clear.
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
        // The row is skipped only when changed and 0x93 equals 0x92 and p3.b() is true. For
        // example, p4 = 0x80 with both checks false gives 0x92.
        if (changed and 0x93 != 0x92 || !p3.b()) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711, changed,
                    -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)",
                )
            }
            // p2 must index into items, and the item must be a RecentLocation, or this line
            // throws.
            val location = items.get(p2) as RecentLocation
            p3.q(204493414)
            val address =
                location.address.let {
                    // A missing or empty address is replaced by "lat, long", for example "59.3,
                    // 18.0".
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
            val isSelected = location.isSelected
            p3.q(-1633490746)
            val changed2 = p3.O(orchestrator)
            // A new SecondIndexedActionCallback is made when changed2 is true, when the index bits
            // (changed and 0x30) equal 0x20, or when they are 0x00 and p3.u(p2) is true. It is
            // also made when p3.M() returned Composer.Empty.
            val navBackStackEntry = ((changed and 0x70 xor 0x30) > 0x20 && p3.u(p2) || changed and 0x30 == 0x20) or changed2
            var it = p3.M()
            if (navBackStackEntry ||
                it == Composer.Empty
            ) {
                val function0 =
                    SecondIndexedActionCallback(orchestrator, p2)
                p3.F(function0)
                it = function0
            }
            p3.n()
            renderLocationPickerListRow(
                address,
                cityName,
                isSelected,
                it as Function0<kotlin.Unit>,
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
