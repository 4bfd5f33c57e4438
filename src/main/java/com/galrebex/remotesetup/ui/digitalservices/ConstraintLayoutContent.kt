/*
 * Supplies the composable body of a constraint layout, placing a success header icon above a
 * body-style internet success text. Each run writes contentTracker, which ConstraintMeasurePolicy
 * reads, so new content leads to a new measurement. It then resets the scope and declares two
 * references with their constraint blocks. After each applied composition, a SideEffect runs
 * ConstraintSetEmitter, which snapshots the scope's constraints into start and end or into
 * channel.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.galrebex.torravan.utils.IconData
import header.SectionHeader
import icons.AppIcons
import iconset.success
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R as AppResources
import app.theme.textStyle
import text.Text
import theme.AppSpacing

/**
 * Content of the constraint layout: a header icon above the internet success text.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
) : Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Writing the tracked state invalidates any measurement that read it. Without this write,
        // recomposed content would not trigger a new measure pass.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; a source that is already set is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is cleared before the references and constraints below are declared, so they
        // replace those of the previous composition rather than add to them.
        scope.reset()
        with(scope) {
            val (contentRef, headerRef) = createRefs()
            val headerBlock =
                Modifier.constrainAs(headerRef, remember(contentRef) { HeaderConstraintBlock(contentRef) })
            val headerIconData =
                IconData(
                    icon = rememberVectorPainter(AppIcons.success),
                )

            SectionHeader(
                modifier = headerBlock,
                iconData = headerIconData,
                iconStyle = AppSpacing.appearance.header.iconStyle.tint,
            )
            val contentBlock =
                Modifier.constrainAs(contentRef, remember { ContentConstraintBlock })
            Text(
                modifier = contentBlock,
                text = stringResource(id = AppResources.string.internet_success),
                style = textStyle(AppSpacing.typography.body),
            )
        }
        // The current state and scope are copied into locals, which the emitter below captures.
        val latestEnd = end
        val latestStart = start
        val latestChannel = channel
        val latestConstraintScope = scope
        // Publishes the constraints of this composition once it has been applied
        SideEffect(
            remember(latestConstraintScope, latestChannel) {
                // A new emitter is built only when the scope or channel changes; start and end are
                // passed in but are not keys.
                ConstraintSetEmitter(latestConstraintScope, latestStart, latestEnd, latestChannel)
            },
        )
    }
}
