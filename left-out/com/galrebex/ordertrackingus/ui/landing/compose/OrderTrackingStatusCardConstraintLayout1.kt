/*
 * Builds one order-status row of a timeline inside a ConstraintLayout. The row holds a subtitle, a
 * column with the formatted status text and optional customize and connect buttons, a status dot
 * image, and vertical timeline lines above and below the dot. invoke resets the shared
 * ConstraintLayoutScope and creates five references. It then attaches each child to one of them
 * through remembered constraint lambdas, so children can anchor to each other's references. The
 * status column and the lower line are emitted as raw ComposeUiNode nodes with a column measure
 * policy. After composition, a SideEffect hands the scope, the start and end states and the
 * channel to OrderTrackingStatusCardConstraintLayout11.
 */
package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.SideEffect
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import buttons.Buttons
import colors.ColorResources
import drawables.DrawableResources
import formatting.DateFormats
import resources.StringResources
import styles.TextStyles
import text.Texts
import theme.AppSpacing

import com.galrebex.ordertrackingus.ui.landing.OrderStatusHolder
import com.galrebex.ordertrackingus.ui.landing.OrderTrackingOrchestrator
import com.galrebex.volvoappui.Images
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.withTag

import kotlinx.coroutines.channels.Channel

/**
 * Content lambda for the ConstraintLayout, taking the Composer and its changed flags. isFirstItem
 * and isLastItem decide whether the upper and lower lines exist. showActiveStatusInProgress picks
 * the dot drawable. showTimelineMidway colours the upper half of the lower line. start and end are
 * only passed on to the side effect.
 */
class OrderTrackingStatusCardConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<Unit>,
    private val end: MutableState<Unit>,
    private val isFirstItem: Boolean,
    private val isLastItem: Boolean,
    private val showActiveStatusInProgress: Boolean,
    private val item: OrderStatusHolder,
    private val orchestrator: OrderTrackingOrchestrator,
    private val customizePreorderUrlState: State<String?>,
    private val showConnectYourVolvo: Boolean,
    private val placeholderMapState: State<Map<String, String>>,
    private val showTimelineMidway: Boolean
) : Function2<Composer, Int, Unit> {

    /**
     * The children are wired through references: the status column anchors to the subtitle
     * reference, both lines anchor to the dot reference, and the dot anchors to the status column
     * reference together with item.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer can skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            // Returning here, before traceEventStart, means no traceEventEnd is owed on the
            // skipped path.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        // Written on every pass that is not skipped, before any child is emitted.
        contentTracker.value = Unit

        // Only the first pass moves the source from Unknown to Content; any other value is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the scope's state from the previous pass, so the references created next start
        // from the same point on every pass.
        scope.reset()
        val constraintLayoutScope = scope
        // This replace group stays open until the endReplaceGroup after the dot image and wraps
        // every child of the row.
        composer.startReplaceGroup(-1286801025)
        // Reference roles, as used below: first is the dot, second the upper line, third the lower
        // line, fourth the subtitle, fifth the status column.
        val refs = constraintLayoutScope.createRefs()
        val constrainedLayoutReference = refs.component1()
        val constrainedLayoutReference2 = refs.component2()
        val constrainedLayoutReference3 = refs.component3()
        val constrainedLayoutReference4 = refs.component4()
        val constrainedLayoutReference5 = refs.component5()

        val string = B0.h_2.c(StringResources.orderTrackingUS_landing_track_order_subtitle, composer, 0)

        val theme = AppSpacing
        val themeFlags = AppSpacing.stability
        val subtitleStyle = theme.typography(composer, themeFlags).subtitleStyle()
        val subtitleColor = theme.colors(composer, themeFlags).text().main()
        val modifier = Modifier
        val subtitleModifier = modifier.padding(top = theme.spacing().verticalPadding(), bottom = theme.spacing().verticalPadding())
        // OrderTrackingStatusCardLambdaA captures nothing, so it is stored on the first pass and
        // reused on every later pass.
        composer.startReplaceGroup(1849434622)
        var rememberedSubtitleConstraints = composer.rememberedValue()
        val composerCompanion = Composer
        if (rememberedSubtitleConstraints === Composer.Empty) {
            rememberedSubtitleConstraints = OrderTrackingStatusCardLambdaA
            composer.updateRememberedValue(rememberedSubtitleConstraints)
        }
        val constrainSubtitle = rememberedSubtitleConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        Texts.styledText(
            with(constraintLayoutScope) { subtitleModifier.constrainAs(constrainedLayoutReference4, constrainSubtitle) },
            string,
            false,
            subtitleColor,
            subtitleStyle,
            null,
            0,
            false,
            0,
            null,
            null,
            composer,
            0,
            0,
            2020
        )

        // OrderTrackingStatusCardLambdaB captures the subtitle reference, so it is rebuilt
        // whenever composer.changed reports a different reference; otherwise the stored lambda is
        // reused.
        composer.startReplaceGroup(5004770)
        val changedSubtitleReference = composer.changed(constrainedLayoutReference4)
        var rememberedStatusConstraints = composer.rememberedValue()
        if (changedSubtitleReference || rememberedStatusConstraints === Composer.Empty) {
            rememberedStatusConstraints = OrderTrackingStatusCardLambdaB(constrainedLayoutReference4)
            composer.updateRememberedValue(rememberedStatusConstraints)
        }
        val constrainStatusColumn = rememberedStatusConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        // The status column is placed by the fifth reference, below or beside the subtitle as
        // OrderTrackingStatusCardLambdaB defines.
        val statusColumnModifier = with(constraintLayoutScope) { modifier.constrainAs(constrainedLayoutReference5, constrainStatusColumn) }

        // Column holding the status text and its buttons
        val arrangement = Arrangement
        val verticalArrangement = arrangement.h()
        val alignmentCompanion = Alignment
        val measurePolicy = columnMeasurePolicy(verticalArrangement, alignmentCompanion.k())
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = materializeModifier(composer, statusColumnModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        // Node emission sequence: check the applier, start a reusable node, create it on insert or
        // reuse the existing one, then set the measure policy, locals, key hash and modifier.
        // Everything emitted before the matching endNode becomes a child of this column.
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = composer
        Updater<ComposeUiNode>(updater).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(updater).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the stored one, so
        // an unchanged node is not updated again.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(updater).set(materializedModifier, ComposeUiNode.SetModifier)
        val columnScope = ColumnScopeInstance

        // The status text is the item's title resource string, passed together with the map read
        // from placeholderMapState to DateFormats.format.
        val format = DateFormats.format(
            B0.h_2.c(item.titleRes(), composer, 0),
            placeholderMapOf(placeholderMapState)
        )
        val statusColor = theme.colors(composer, themeFlags).text().main()
        val statusStyle = TextStyles.resolve(theme.typography(composer, themeFlags).statusStyle(), composer, 0)
        Texts.styledText(
            withTag(modifier, "orderStatus_txt"),
            format,
            false,
            statusColor,
            statusStyle,
            null,
            0,
            false,
            0,
            null,
            null,
            composer,
            0,
            0,
            2020
        )

        // The customize button exists only for customizable items. While the URL state is null,
        // every pass asks the orchestrator for the URL. Example: null gives a request and no
        // button; an empty or blank string gives neither a request nor a button; a non-blank URL
        // shows the button.
        composer.startReplaceGroup(-1698335254)
        if (item.isCustomizable()) {
            if (customizePreorderUrlOf(customizePreorderUrlState) == null) {
                orchestrator.requestCustomizePreorderUrl(item)
            }
            // The state is read again after the request, so a value set synchronously by
            // requestCustomizePreorderUrl is seen in this same pass.
            val result = customizePreorderUrlOf(customizePreorderUrlState)
            if (result != null && !result.isBlank()) {
                val customizeText = B0.h_2.c(StringResources.orderTrackingUS_orderStatus_customize_button, composer, 0)
                val customizeModifier = withTag(
                    modifier.padding(top = theme.spacing().buttonTopPadding()),
                    "customize_button"
                )
                val size = ButtonSize.Small
                composer.startReplaceGroup(-1633490746)
                // The non-short-circuit or runs both changed checks on every pass. The click
                // lambda is rebuilt when either the orchestrator instance or the URL state object
                // differs.
                val changedCustomize = composer.changedInstance(orchestrator) or composer.changed(customizePreorderUrlState)
                var rememberedCustomizeClick = composer.rememberedValue()
                if (changedCustomize || rememberedCustomizeClick === Composer.Empty) {
                    rememberedCustomizeClick = OrderTrackingStatusCardLambdaC(orchestrator, customizePreorderUrlState)
                    composer.updateRememberedValue(rememberedCustomizeClick)
                }
                val onCustomizeClick = rememberedCustomizeClick as Function0<Unit>
                composer.endReplaceGroup()
                Buttons.button(
                    customizeModifier,
                    null,
                    customizeText,
                    false,
                    false,
                    null,
                    size,
                    null,
                    null,
                    null,
                    null,
                    onCustomizeClick,
                    composer,
                    1572864,
                    0,
                    1978
                )
            }
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1698304609)
        // The connect button appears only when showConnectYourVolvo is set, and its label comes
        // from the order-delivered title string.
        if (showConnectYourVolvo) {
            val connectText = B0.h_2.c(StringResources.orderTrackingUS_orderStatus_usOrderDelivered_title, composer, 0)
            val connectModifier = withTag(
                modifier.padding(top = theme.spacing().buttonTopPadding()),
                "connect_your_volvo_button"
            )
            val size = ButtonSize.Small
            composer.startReplaceGroup(5004770)
            // This click lambda captures only the orchestrator, so a new orchestrator instance is
            // the only thing that rebuilds it.
            val changedOrchestrator = composer.changedInstance(orchestrator)
            var rememberedConnectClick = composer.rememberedValue()
            if (changedOrchestrator || rememberedConnectClick === Composer.Empty) {
                rememberedConnectClick = OrderTrackingStatusCardLambdaD(orchestrator)
                composer.updateRememberedValue(rememberedConnectClick)
            }
            val onConnectClick = rememberedConnectClick as Function0<Unit>
            composer.endReplaceGroup()
            Buttons.button(
                connectModifier,
                null,
                connectText,
                false,
                false,
                null,
                size,
                null,
                null,
                null,
                null,
                onConnectClick,
                composer,
                1572864,
                0,
                1978
            )
        }
        composer.endReplaceGroup()
        // Closes the status column. The lines and the dot that follow are direct children of the
        // ConstraintLayout, not of the column.
        composer.endNode()

        // Timeline line above the status dot
        composer.startReplaceGroup(-1565424638)
        // The first item has no line above its dot. Other items get a 2dp line in
        // blue_status_line, placed by OrderTrackingStatusCardLambdaE against the dot reference.
        if (!isFirstItem) {
            val lineColor = colorResource(ColorResources.blue_status_line)
            val lineModifier = modifier.width(Dp(2f))
            composer.startReplaceGroup(5004770)
            val changedDotReference = composer.changed(constrainedLayoutReference)
            var rememberedTopLineConstraints = composer.rememberedValue()
            if (changedDotReference || rememberedTopLineConstraints === Composer.Empty) {
                rememberedTopLineConstraints = OrderTrackingStatusCardLambdaE(constrainedLayoutReference)
                composer.updateRememberedValue(rememberedTopLineConstraints)
            }
            val constrainTopLine = rememberedTopLineConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceGroup()
            Divider(with(constraintLayoutScope) { lineModifier.constrainAs(constrainedLayoutReference2, constrainTopLine) }, lineColor)
        }
        composer.endReplaceGroup()

        // Timeline line below the status dot, split in two halves
        composer.startReplaceGroup(-1565403929)
        // Every item except the last gets a 2dp column node below the dot, placed by
        // OrderTrackingStatusCardLambdaF against the dot reference.
        if (!isLastItem) {
            val lineWidth = 2f
            val lineModifier = modifier.width(Dp(lineWidth))
            composer.startReplaceGroup(5004770)
            val changedDotReference = composer.changed(constrainedLayoutReference)
            var rememberedBottomLineConstraints = composer.rememberedValue()
            if (changedDotReference || rememberedBottomLineConstraints === Composer.Empty) {
                rememberedBottomLineConstraints = OrderTrackingStatusCardLambdaF(constrainedLayoutReference)
                composer.updateRememberedValue(rememberedBottomLineConstraints)
            }
            val constrainBottomLine = rememberedBottomLineConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceGroup()
            val bottomLineModifier = with(constraintLayoutScope) { lineModifier.constrainAs(constrainedLayoutReference3, constrainBottomLine) }
            // A separate measure policy is built for this inner column, so its weighted children
            // are laid out by it and not by the status column.
            val lineMeasurePolicy = columnMeasurePolicy(arrangement.h(), alignmentCompanion.k())
            val lineKeyHash = composer.compoundKeyHash
            val lineLocalMap = composer.currentCompositionLocalMap
            val lineMaterializedModifier = materializeModifier(composer, bottomLineModifier)
            val lineFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(lineFactory)
            } else {
                composer.useNode()
            }
            val lineUpdater = composer
            Updater<ComposeUiNode>(lineUpdater).set(lineMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(lineUpdater).set(lineLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setLineKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (lineUpdater.inserting || lineUpdater.rememberedValue() != lineKeyHash) {
                lineUpdater.updateRememberedValue(lineKeyHash)
                lineUpdater.apply(lineKeyHash, setLineKeyHash)
            }
            Updater<ComposeUiNode>(lineUpdater).set(lineMaterializedModifier, ComposeUiNode.SetModifier)
            // Each half has weight 0.5, so a 100dp line splits into 50dp and 50dp. The upper half
            // is blue when showTimelineMidway is set and grey otherwise; the lower half is always
            // grey.
            Divider(with(columnScope) { modifier.weight(0.5f) }.width(Dp(lineWidth)), colorResource(if (showTimelineMidway) ColorResources.blue_status_line else ColorResources.grey_status_line))
            Divider(with(columnScope) { modifier.weight(0.5f) }.width(Dp(lineWidth)), colorResource(ColorResources.grey_status_line))
            composer.endNode()
        }
        composer.endReplaceGroup()

        // The dot uses ic_ellipse_active when showActiveStatusInProgress is set and
        // ic_ellipse_blue otherwise, wrapped as a local image source.
        val local = Source.Local(
            B0.d_2.c(
                if (showActiveStatusInProgress) DrawableResources.ic_ellipse_active else DrawableResources.ic_ellipse_blue,
                composer,
                0
            )
        )
        val dotPadding = 2f
        // Padding is applied before the size, so the dot is 16dp square and takes 20dp of height:
        // 2 above, 16, and 2 below.
        val dotPaddingModifier = modifier.padding(top = Dp(dotPadding), bottom = Dp(dotPadding))
        val dotSize = 16f
        val dotModifier = dotPaddingModifier.width(Dp(dotSize)).height(Dp(dotSize))
        composer.startReplaceGroup(-1633490746)
        // The dot constraints depend on both the status column reference and item, so a change to
        // either rebuilds OrderTrackingStatusCardLambdaG.
        val changedDot = composer.changed(constrainedLayoutReference5) or composer.changedInstance(item)
        var rememberedDotConstraints = composer.rememberedValue()
        if (changedDot || rememberedDotConstraints === Composer.Empty) {
            rememberedDotConstraints = OrderTrackingStatusCardLambdaG(constrainedLayoutReference5, item)
            composer.updateRememberedValue(rememberedDotConstraints)
        }
        val constrainDot = rememberedDotConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        Images.image(
            with(constraintLayoutScope) { dotModifier.constrainAs(constrainedLayoutReference, constrainDot) },
            local,
            null,
            null,
            null,
            0.0f,
            null,
            null,
            composer,
            Source.Local.stability shl 3,
            252
        )
        // Closes the group opened right after the references were created.
        composer.endReplaceGroup()

        // The effect object is recreated only when the scope or channel instance changes; the
        // start and end states are captured at that moment.
        val changedScope = composer.changedInstance(scope) or composer.changedInstance(channel)
        val layoutScope = scope
        val startState = start
        val endState = end
        val layoutChannel = channel
        var rememberedEffect = composer.rememberedValue()
        if (changedScope || rememberedEffect === Composer.Empty) {
            rememberedEffect = OrderTrackingStatusCardConstraintLayout11(layoutScope, startState, endState, layoutChannel)
            composer.updateRememberedValue(rememberedEffect)
        }
        // SideEffect runs the stored effect after each composition of this content is applied.
        SideEffect(rememberedEffect as Function0<Unit>)

        // Pairs with the traceEventStart at the top; it is reached only on the path that did not
        // skip.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
