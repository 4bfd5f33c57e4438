/*
 * Composes one order-status row of the tracking timeline inside a ConstraintLayout: a status icon,
 * an optional connecting line below it, and a content column to its right. invoke creates three
 * refs on the shared scope and places each child with a remembered constraint object built from
 * the icon ref. It fills the column with title, detail, retailer text and a Customize button,
 * chosen by the item's state and flags. A missing retailer text or URL is requested from the
 * orchestrator while composing, and the reply arrives through the State objects read here. After
 * each composition a SideEffect passes the scope's constraints to TimelineItemStartEndCapture.
 */
package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.SideEffect
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import buttons.AppButtonKt
import colors.ColorResources
import drawables.DrawableResources
import resources.StringResources
import styles.ActiveStyleKt
import text.AppTextKt
import theme.AppSpacing

import com.galrebex.ordertrackingus.ui.landing.OrderState
import com.galrebex.ordertrackingus.ui.landing.OrderStatusHolder
import com.galrebex.ordertrackingus.ui.landing.OrderTrackingOrchestrator
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.ModifiersKt

/** Renders the Timeline item constraint composable content. */
class TimelineItemConstraintContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: kotlinx.coroutines.channels.Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: OrderStatusHolder,
    private val showActiveStatusInProgress: Boolean,
    private val isLastItem: Boolean,
    private val showTimelineMidway: Boolean,
    private val index: Int,
    private val orchestrator: OrderTrackingOrchestrator,
    private val customizePreorderUrl: State<String?>,
    private val retailerInfo: State<String?>
) : Function2<Composer, Int, Unit> {
    /**
     * Called by Compose with the composer and change flags. Every startReplaceGroup below must
     * meet exactly one endReplaceGroup on the same path, and each startReusableNode must meet one
     * endNode; otherwise the slot table falls out of step.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the masked change flags equal 2 while the composer is skipping; in
        // that case the else branch keeps the earlier output.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // Writing the tracker on every run of the body lets anything reading that state see
            // that the content was composed again.
            contentTracker.value = Unit
            // Only an Unknown source is replaced, so a source already set before this runs is
            // kept.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Resets the scope before refs are created, so each pass starts from a cleared scope
            // instead of adding to the references of the previous pass.
            scope.reset()
            val constrainScope = scope
            // Group spanning the whole row. It is closed at the end of the content column's block,
            // so nothing outside that block may end it early.
            composer.startReplaceGroup(648292761)
            // The refs are destructured in creation order: icon, then line, then content column.
            // The line and column constraints are both built from the icon ref.
            val refs = constrainScope.createRefs()
            val iconRef = refs.component1()
            val lineRef = refs.component2()
            val contentRef = refs.component3()
            // Icon choice: Pending gives ic_ellipse. Active gives ic_ellipse_active only when
            // showActiveStatusInProgress is true. Every other case, such as Done, or Active with
            // the flag false, gives ic_ellipse_blue.
            val painter =
                B0.d_2.c(
                    if (item.state() === OrderState.Pending) {
                        DrawableResources.ic_ellipse
                    } else if (item.state() === OrderState.Active &&
                        showActiveStatusInProgress
                    ) {
                        DrawableResources.ic_ellipse_active
                    } else {
                        DrawableResources.ic_ellipse_blue
                    },
                    composer,
                    0
                )
            val composerCompanion = Composer.Companion
            // Padding comes before the size, so the image is 16 by 16 dp inside 2 dp of top and
            // bottom padding, taking 2 + 16 + 2 = 20 dp of height.
            Modifier.let { it -> it.padding(top = Dp(2f), bottom = Dp(2f)) }
                .let { it -> it.width(Dp(16f)) }
                .let { modifier ->
                    modifier.height(Dp(16f))
                }.also { iconModifier ->
                    composer.startReplaceGroup(1849434622)
                    // ConstrainToParentBounds takes no inputs, so it is stored in the slot once
                    // and reused on every later pass.
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = ConstrainToParentBounds
                        composer.updateRememberedValue(rememberedValue)
                    }
                    composer.endReplaceGroup()
                    // constrainAs ties the image to iconRef, pinning its start and top to the
                    // parent's start and top.
                    Image(painter, null, constrainScope.constrainAs( iconModifier, iconRef, rememberedValue as Function1<ConstrainScope, Unit> ))
                }
            // Group for the connecting line. It is closed after the branches, including when
            // isLastItem is true and no line is drawn.
            composer.startReplaceGroup(436575137)
            if (!isLastItem) {
                // A split line is drawn only for an Active item when showTimelineMidway is true.
                // Pending, Done, and Active without the flag take the single-colour branch.
                if (item.state() === OrderState.Active && showTimelineMidway) {
                    composer.startReplaceGroup(648987532)
                    Modifier
                        .let { it ->
                            it.width(Dp(2f))
                        }.also { lineModifier ->
                            composer.startReplaceGroup(5004770)
                            // The constraint object is rebuilt only when iconRef differs from the
                            // one seen on the last pass or the slot is still empty; otherwise the
                            // remembered one is reused.
                            val iconRefChanged =
                                composer.changed(iconRef)
                            var rememberedLineConstraints: Any? = composer.rememberedValue()
                            if (iconRefChanged || rememberedLineConstraints == Composer.Empty) {
                                // Centres the 2 dp line between the icon's start and end and
                                // stretches it from the icon's bottom to the parent's bottom.
                                rememberedLineConstraints = ConstrainToActiveMidline(iconRef)
                                composer.updateRememberedValue(rememberedLineConstraints)
                            }
                            composer.endReplaceGroup()
                            val columnModifier =
                                constrainScope.constrainAs(
                                    lineModifier,
                                    lineRef,
                                    rememberedLineConstraints as Function1<ConstrainScope, Unit>
                                )
                            // The line is a column node laid out top-down from the start. The
                            // constrained modifier goes on the node, so the column gets the
                            // stretched height and its two segments share it.
                            val measurePolicy =
                                columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                            val compositeKeyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val materializedModifier: Modifier? =
                                materializeModifier(composer, columnModifier)
                            val nodeCompanion = ComposeUiNode.x3
                            val factory: Function0<ComposeUiNode?> = ComposeUiNode.Constructor
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            // A new node is created while inserting. On later passes the existing
                            // node is reused, and only the values set below are updated.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            val updater = composer
                            // Values go through the updater, which writes them to the node only
                            // while inserting or when they differ from the remembered value.
                            Updater<ComposeUiNode>(updater).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(updater).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                            // The key hash is written only on insertion or when it differs from
                            // the stored value. For example, if the stored hash matches the
                            // current one, the node is left as it is.
                            if (updater.inserting || updater.rememberedValue() != Integer.valueOf(compositeKeyHash)) {
                                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash))
                                updater.apply(
                                    Integer.valueOf(compositeKeyHash),
                                    setCompositeKeyHash
                                )
                            }
                            Updater<ComposeUiNode>(updater).set(materializedModifier, ComposeUiNode.SetModifier)
                            val columnScope = ColumnScopeInstance
                            // Weights split the column's height between a blue top segment and a
                            // grey bottom segment. With 90 dp available, 0.33 gives about 29.7 dp
                            // of blue and 0.67 about 60.3 dp of grey.
                            Modifier
                                .let { it ->
                                    with(columnScope) { it.weight(0.33f) }
                                }.let { weightedModifier ->
                                    weightedModifier.width(Dp(2f))
                                }.also { blueLineModifier ->
                                    Divider(blueLineModifier, colorResource(ColorResources.blue_status_line))
                                    Modifier
                                        .let { it ->
                                            with(columnScope) { it.weight(0.67f) }
                                        }.let { weightedModifier ->
                                            weightedModifier.width(Dp(2f))
                                        }.also { greyLineModifier ->
                                            Divider(greyLineModifier, colorResource(ColorResources.grey_status_line))
                                            // Closes the column node and then the Active-line
                                            // group. Both sit in the innermost lambda, so they run
                                            // after the grey segment is emitted.
                                            composer.endNode()
                                            composer.endReplaceGroup()
                                        }
                                }
                        }
                } else {
                    composer.startReplaceGroup(650044694)
                    // Single-colour line: blue only for Done. Pending, and Active with
                    // showTimelineMidway false, both get grey.
                    val stateColour =
                        if (item.state() === OrderState.Done) ColorResources.blue_status_line else ColorResources.grey_status_line
                    val lineColor =
                        colorResource(stateColour)
                    Modifier
                        .let { it ->
                            it.width(Dp(2f))
                        }.also { lineModifier ->
                            composer.startReplaceGroup(5004770)
                            val iconRefChanged =
                                composer.changed(iconRef)
                            var rememberedLineConstraints: Any? = composer.rememberedValue()
                            if (iconRefChanged || rememberedLineConstraints == Composer.Empty) {
                                // Uses the same links and fill height as the split line's column,
                                // but applies them directly to one Divider.
                                rememberedLineConstraints = ConstrainToInactiveMidline(iconRef)
                                composer.updateRememberedValue(rememberedLineConstraints)
                            }
                            composer.endReplaceGroup()
                            Divider(constrainScope.constrainAs( lineModifier, lineRef, rememberedLineConstraints as Function1<ConstrainScope, Unit> ), lineColor)
                            composer.endReplaceGroup()
                        }
                }
            }
            // Closes the line group in every case, so the content column always follows at the
            // same level of the slot table.
            composer.endReplaceGroup()
            // Content column: horizontal padding taken from the app's content padding, placed by
            // constraints built from iconRef.
            Modifier
                .let { paddingTarget ->
                    paddingTarget.padding(horizontal = AppSpacing.INSTANCE.dimensions().contentPadding())
                }.also { contentModifier ->
                    composer.startReplaceGroup(5004770)
                    val iconRefChanged =
                        composer.changed(iconRef)
                    var rememberedContentConstraints: Any? = composer.rememberedValue()
                    // Rebuilt only when iconRef changes or nothing is stored yet, the same rule as
                    // for the line constraints.
                    if (iconRefChanged || rememberedContentConstraints == Composer.Empty) {
                        // Links the column's start to the icon's end and its top to the parent's
                        // top, so the text sits to the right of the icon, level with it.
                        rememberedContentConstraints = ConstrainBelowPreviousAndParentEnd(iconRef)
                        composer.updateRememberedValue(rememberedContentConstraints)
                    }
                    composer.endReplaceGroup()
                    val columnModifier =
                        constrainScope.constrainAs(
                            contentModifier,
                            contentRef,
                            rememberedContentConstraints as Function1<ConstrainScope, Unit>
                        )
                    val measurePolicy =
                        columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier? =
                        materializeModifier(composer, columnModifier)
                    val nodeCompanion = ComposeUiNode.x3
                    val factory: Function0<ComposeUiNode?> = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Column node for the content. It is closed by endNode after the last optional
                    // child, before the row group ends.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = composer
                    Updater<ComposeUiNode>(updater).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(updater).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (updater.inserting || updater.rememberedValue() != Integer.valueOf(compositeKeyHash)) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash))
                        updater.apply(
                            Integer.valueOf(compositeKeyHash),
                            setCompositeKeyHash
                        )
                    }
                    Updater<ComposeUiNode>(updater).set(materializedModifier, ComposeUiNode.SetModifier)
                    val contentColumnScope = ColumnScopeInstance
                    // Title text comes from the item's titleRes. Its colour is the theme's primary
                    // text colour for every state.
                    val statusText = B0.h_2.c(item.titleRes(), composer, 0)
                    val statusColor =
                        AppSpacing.INSTANCE.colors(composer, AppSpacing.STABILITY).text().primary()
                    // Style choice: Active uses activeStatusStyle on the activeStatus typography,
                    // and every other state uses the plain status typography. Each branch has its
                    // own group, so a change of state swaps groups instead of mixing slots.
                    val statusStyle =
                        if (item.state() === OrderState.Active) {
                            composer.startReplaceGroup(-178582594)
                            ActiveStyleKt.activeStatusStyle(
                                AppSpacing.INSTANCE.typography(composer, AppSpacing.STABILITY).activeStatus(),
                                composer,
                                0
                            ).also {
                                composer.endReplaceGroup()
                            }
                        } else {
                            composer.startReplaceGroup(-178580545)
                            AppSpacing.INSTANCE.typography(composer, AppSpacing.STABILITY).status().also {
                                composer.endReplaceGroup()
                            }
                        }
                    // The first argument is built by ModifiersKt.v from Modifier and a string made
                    // from the row index; index 2 gives "orderStatus2_txt", so each row gets its
                    // own string.
                    AppTextKt.AppText(
                        ModifiersKt.v(Modifier, "orderStatus" + index + "_txt"),
                        statusText,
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
                    composer.startReplaceGroup(-178575105)
                    // The detail line appears only for Done and Active. A null detail is shown as
                    // an empty string rather than hiding the line, and the detail typography is
                    // passed to K together with a Light-weight TextStyle.
                    if (item.state() === OrderState.Done || item.state() === OrderState.Active) {
                        AppTextKt.AppText(
                            Modifier.padding(horizontal = AppSpacing.INSTANCE.dimensions().textPadding()),
                            item.detail() ?: "",
                            false,
                            0L,
                            AppSpacing.INSTANCE.typography(composer, AppSpacing.STABILITY).detail().K(
                                TextStyle(fontWeight = FontWeight.Light)
                            ),
                            null,
                            0,
                            false,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            2028
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-178557919)
                    // Retailer text appears only when the item asks for it. If the current value
                    // is blank, the orchestrator is asked for it during this composition, and the
                    // request repeats on each pass that still finds it blank.
                    if (item.showsRetailerInfo()) {
                        if (getRetailerInfo(retailerInfo).isBlank()) {
                            orchestrator.requestRetailerInfo(item)
                        }
                        // The text is emitted even while blank and reads the state again, so it
                        // updates in place once the requested value arrives.
                        AppTextKt.AppText(
                            Modifier.padding(horizontal = AppSpacing.INSTANCE.dimensions().textPadding(), vertical = AppSpacing.INSTANCE.dimensions().contentPadding()),
                            getRetailerInfo(retailerInfo),
                            false,
                            0L,
                            AppSpacing.INSTANCE.typography(composer, AppSpacing.STABILITY).retailerInfo(),
                            null,
                            0,
                            false,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            2028
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-178539166)
                    if (item.showsCustomizeButton()) {
                        // A URL is requested only when the value is null. An empty string counts
                        // as present, so it triggers no request and, by the next check, shows no
                        // button.
                        if (getCustomizePreorderUrl(customizePreorderUrl) == null) {
                            orchestrator.requestCustomizePreorderUrl(item)
                        }
                        val customizeUrl = getCustomizePreorderUrl(customizePreorderUrl)
                        // The button needs a non-null, non-blank URL. A null value, an empty
                        // string or spaces all hide it, for example while a requested URL is still
                        // on its way.
                        if (customizeUrl != null && !customizeUrl.isBlank()) {
                            ModifiersKt.v(
                                Modifier.padding(AppSpacing.INSTANCE.dimensions().buttonPadding(), AppSpacing.INSTANCE.dimensions().textPadding(), AppSpacing.INSTANCE.dimensions().buttonPadding(), AppSpacing.INSTANCE.dimensions().buttonBottomPadding()),
                                "customize_button"
                            ).also { buttonModifier ->
                                val stringResource =
                                    B0.h_2.c(
                                        StringResources.orderTrackingUS_orderStatus_customize_button,
                                        composer,
                                        0
                                    )
                                val buttonSize = ButtonSize.Small
                                composer.startReplaceGroup(-1633490746)
                                // The click handler is rebuilt when the orchestrator instance or
                                // the URL State object changes. The URL text itself is read at
                                // click time, so a change in its value needs no new handler.
                                val clickInputsChanged =
                                    composer.changedInstance(orchestrator) or composer.changed(customizePreorderUrl)
                                var rememberedClickHandler: Any? = composer.rememberedValue()
                                if (clickInputsChanged || rememberedClickHandler == Composer.Empty) {
                                    rememberedClickHandler = CustomizeClickHandler(
                                        orchestrator = orchestrator,
                                        customizePreorderUrl = customizePreorderUrl
                                    )
                                    composer.updateRememberedValue(rememberedClickHandler)
                                }
                                composer.endReplaceGroup()
                                // The remembered handler is passed as the click callback, along
                                // with the Small size and the customize label.
                                AppButtonKt.AppButton(
                                    buttonModifier,
                                    null,
                                    stringResource,
                                    false,
                                    false,
                                    null,
                                    buttonSize,
                                    null,
                                    null,
                                    null,
                                    null,
                                    rememberedClickHandler as Function0<Unit>,
                                    composer,
                                    1572864,
                                    0,
                                    1978
                                )
                            }
                        }
                    }
                    // Closes the Customize group, then the content column node, then the row group
                    // opened at the start of the body.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            // The capture is rebuilt only when the scope or channel instance changes. Start and
            // end are read inside it, not compared here.
            val captureInputsChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var rememberedCapture = composer.rememberedValue()
            if (captureInputsChanged || rememberedCapture == Composer.Empty) {
                rememberedCapture = TimelineItemStartEndCapture(scope, start, end, channel)
                composer.updateRememberedValue(rememberedCapture)
            }
            // SideEffect runs the capture after each successful composition. The first run stores
            // the scope's constraints in start and end; later runs send a fresh copy to the
            // channel.
            SideEffect(rememberedCapture as Function0<Unit>)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped: the earlier output for this group is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
