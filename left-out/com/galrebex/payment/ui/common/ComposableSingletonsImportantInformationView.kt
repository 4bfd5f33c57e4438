/*
 * Holds Compose content lambdas as fields of a singleton object, so each wrapper is built once,
 * when the object is first used, and every later read returns that same instance. lambda4 wraps
 * lambda3 in a Surface that uses the theme's primary palette color. lambda3 emits a Column layout
 * node and calls importantInformationWithAgreeButton inside it with fixed arguments. lambda1 and
 * lambda2 only wrap lambdas that live elsewhere in the package. lambda3 and lambda4 run their
 * steps in the same order: a skip check, an optional trace start, the emitted content, then a
 * trace end.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.Surface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.galrebex.volvoappui.theme.VolvoTheme

internal object ComposableSingletonsImportantInformationView {
    /**
     * Wraps importantInformationLambda1 under its own key, and the key stays fixed for the life of
     * the object.
     */
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1913694952, false, importantInformationLambda1)

    val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1375746732, false, importantInformationLambda2)

    /**
     * The body runs when the masked changed flags differ from 0b0010 or the composer is not
     * skipping; otherwise it jumps to the group end and keeps what it emitted before.
     */
    val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1550445832,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    // Tracing is optional, and the later traceEventEnd is guarded by the same
                    // check, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1550445832,
                            changed,
                            -1,
                            "com.galrebex.payment.ui.common.ComposableSingletons\$ImportantInformationViewKt.lambda-3.<anonymous> (ImportantInformationView.kt:206)",
                        )
                    }
                    // Column with top arrangement and start alignment around the information box
                    composer.startReplaceableGroup(-483455358)
                    // An empty Modifier, so the materializer adds nothing to the Column node.
                    val modifier = Modifier
                    // Children stack from the top and line up on the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    // The compound key hash marks this position in the composition and is later
                    // stored on the node.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materialized = modifierMaterializerOf(modifier)
                    // Stops through invalidApplier unless the composer's applier is an Applier,
                    // because the node calls below need one.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On the first composition a new node comes from the factory; on later passes
                    // the node already in this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater writes values onto the current node, and set only writes when the
                    // value differs from the last one it saw.
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only when the node is inserted or the remembered
                    // hash differs, so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The materialized modifier is applied to the node before its children are
                    // composed.
                    materialized(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The child content gets InfoBoxType.Insurance, an empty list, true, a
                    // MarketInfo built from fixed strings, and three lambdas defined elsewhere.
                    importantInformationWithAgreeButton(
                        InfoBoxType.Insurance,
                        emptyList(),
                        readMoreLambda1,
                        true,
                        agreeButtonLambda2,
                        MarketInfo("Sweden", "\ud83c\uddf8\ud83c\uddea"),
                        agreeButtonLambda3,
                        composer,
                        1600950,
                    )
                    // The closing calls unwind in reverse: first the child group, then the node,
                    // then the two outer groups. Each start needs its matching end.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the Column and its children as they were last composed.
                    composer.skipToGroupEnd()
                }
            },
        )

    val lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -281518908,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -281518908,
                            changed,
                            -1,
                            "com.galrebex.payment.ui.common.ComposableSingletons\$ImportantInformationViewKt.lambda-4.<anonymous> (ImportantInformationView.kt:205)",
                        )
                    }
                    // The Surface takes the theme's primary palette color and lambda3 as its
                    // content, read through the object so the one shared instance is used.
                    Surface(
                        null,
                        null,
                        VolvoTheme.colors(
                            composer,
                            VolvoTheme.stable,
                        )
                            .palette()
                            .primary(),
                        0L,
                        null,
                        0.0f,
                        ComposableSingletonsImportantInformationView.lambda3,
                        composer,
                        1572864,
                        59,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        )
}
