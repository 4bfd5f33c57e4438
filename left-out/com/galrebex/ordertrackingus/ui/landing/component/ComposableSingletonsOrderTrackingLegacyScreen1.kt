/*
 * Renders the legacy order tracking screen inside a Koin scope and keeps its orchestrator informed
 * of the current size. The orchestrator and view data come from the scope, and then the screen
 * content is composed. Width and height are unpacked from one packed value. A suspend block
 * calling updateSize is remembered and launched as an effect keyed on the orchestrator and both
 * dimensions. Trace start and end calls bracket the body only while tracing is active.
 */
package com.galrebex.ordertrackingus.ui.landing.component

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.CompositionLocalsKt

import com.galrebex.ordertrackingus.ui.landing.LandingViewState
import com.galrebex.ordertrackingus.ui.landing.OrderTrackingLegacyScreens
import com.galrebex.ordertrackingus.ui.landing.OrderTrackingOrchestrator

import kotlinx.coroutines.CoroutineScope

import org.koin.core.scope.Scope

object ComposableSingletonsOrderTrackingLegacyScreen1 :
    Function3<Scope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: Scope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -880479947,
                changed,
                -1,
                "com.galrebex.ordertrackingus.ui.landing.component.ComposableSingletons\$OrderTrackingLegacyScreenKt.lambda$-880479947.<anonymous> (OrderTrackingLegacyScreen.kt:15)",
            )
        }
        // Resolved once here, so the same instance feeds both the screen content and the size
        // effect.
        val orchestrator: OrderTrackingOrchestrator = scope.get<OrderTrackingOrchestrator>()
        OrderTrackingLegacyScreens.content(
            orchestrator,
            scope.get<LandingViewState.LandingViewData>(),
            composer,
            0,
        )
        val density = composer.consume(CompositionLocalsKt.h())

        // The packed size keeps the width in the high and the height in the low 32 bits.
        composer.startReplaceGroup(-32661038)
        // Shifting right by 32 keeps the high half; for example, 0x0000043800000780 gives 1080
        // (0x438).
        val widthPixels = (composer.consume(CompositionLocalsKt.w()).a() shr 32).toInt()
        composer.endReplaceGroup()

        composer.startReplaceGroup(-32658125)
        // Masking keeps the low half, so the same packed value gives 1920 (0x780).
        val heightPixels = (composer.consume(CompositionLocalsKt.w()).a() and 0xffffffffL).toInt()
        composer.endReplaceGroup()

        // Remembered effect, recreated when the orchestrator or the size changes.
        composer.startReplaceGroup(-1746271574)
        // Any changed key makes the cached block stale, because that block captured the old
        // values.
        val invalid = composer.changedInstance(orchestrator) or composer.changed(widthPixels) or composer.changed(heightPixels)
        var effect = composer.rememberedValue()
        if (invalid || effect === Composer.Empty) {
            val sizeEffect: suspend CoroutineScope.() -> Unit = {
                orchestrator.updateSize(widthPixels, heightPixels)
            }
            effect = sizeEffect
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        val block = effect as suspend CoroutineScope.() -> Unit
        composer.endReplaceGroup()

        // The orchestrator and the size key this effect, so a later size change relaunches it
        // with the new block.
        EffectsKt.LaunchedEffect(orchestrator, widthPixels, heightPixels, block, composer, 0)

        // Closes the trace section opened above, under the same check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
