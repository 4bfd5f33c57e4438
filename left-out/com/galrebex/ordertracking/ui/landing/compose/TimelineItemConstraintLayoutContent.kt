/*
 * Composes one order timeline entry inside a ConstraintLayout. It draws a dot image whose drawable
 * depends on the item's state, and an optional vertical line below the dot. To the dot's right it
 * adds a column holding the title, an optional subtitle, retailer text and a customize button.
 * Each run marks contentTracker, settles compositionSource and resets the shared scope, then
 * creates three refs and ties the line and text to the dot through remembered constraint objects.
 * Both column nodes are emitted by hand on the composer. When retailerInfo is blank or
 * customizePreorderUrl is null, the orchestrator is called from composition, and a remembered
 * TimelineItemConstraintSideEffect is registered last.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.SideEffect
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import torravan.buttons.VolvoButtonKt
import colors.ColorResourceIds
import com.galrebex.ordertracking.ui.landing.OrderState
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.ordertracking.ui.landing.TimelineItem
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.ModifiersKt
import drawables.DrawableResourceIds
import kotlinx.coroutines.channels.Channel
import app.resources2.StringResourceIds
import app.theme.TextStyles
import text.VolvoTextStyleKt
import app.ui.theme.VolvoTheme
import kotlin.jvm.functions.Function2

/**
 * Content of the constraint layout that draws one order timeline entry:
 * the status dot, the connecting line and the text column.
 */
internal class TimelineItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val item: TimelineItem,
    private val showActiveStatusInProgress: Boolean,
    private val isLastItem: Boolean,
    private val showTimelineMidway: Boolean,
    private val index: Int,
    private val orchestrator: OrderTrackingLandingViewOrchestrator,
    private val customizePreorderUrl: State<String?>,
    private val retailerInfo: State<String>,
) : Function2<Composer, Int, Unit> {
    /**
     * Invoked by Compose as the layout's content with the caller's change bits; every constrainAs
     * call below registers in this.scope, which the side effect at the end receives.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping this group.
        if ((changed and 3) == 2 && composer.skipping) {
            // Skipping keeps the previous pass's nodes and also leaves out the scope reset, the
            // orchestrator calls and the side-effect registration further down.
            composer.skipToGroupEnd();
            return;
        }
        // The matching traceEventEnd at the end is guarded the same way, so the trace section
        // opens and closes only while tracing runs.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            );
        }
        // The value is always Unit, so only the write itself, made on every pass that is not
        // skipped, carries meaning for whoever reads this state.
        contentTracker.value = Unit;
        // Only an Unknown source is overwritten; a source that is already set stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content;
        }
        // Must run before createRefs so that each pass starts the scope over instead of adding
        // refs to those from the previous pass.
        scope.reset();
        // Local alias of the same object as the field this.scope, which the side effect at the end
        // reads.
        val scope: ConstraintLayoutScope = this.scope;
        composer.startReplaceGroup(-1051405424);
        // Refs are taken by position: first the dot, second the line, third the text column; the
        // line ref stays unused when no line is drawn.
        val refs = scope.createRefs();
        val dotRef = refs.component1();
        val lineRef = refs.component2();
        val textRef = refs.component3();
        // Pending always gets the plain ellipse; Active gets the active ellipse only with
        // showActiveStatusInProgress set, so Active without it, like Done, falls through to the
        // blue ellipse.
        val painter: Painter = painterResource(if (item.state == OrderState.Pending) DrawableResourceIds.ic_ellipse
            else if (item.state == OrderState.Active && showActiveStatusInProgress) DrawableResourceIds.ic_ellipse_active
            else DrawableResourceIds.ic_ellipse_blue);
        val baseModifier: Modifier = Modifier;
        // Both sizes become dp once wrapped in Dp: 2 serves as the line width and as the dot's top
        // and bottom padding, and 16 as the dot's width and height.
        val lineThickness = 2f;
        val dotPadding: Modifier = baseModifier.padding(top = Dp(lineThickness), bottom = Dp(lineThickness));
        val dotSize = 16f;
        // Padding comes before the size, so the image draws at 16 by 16 dp inside a 16 by 20 dp
        // box, and a line linked to the dot's bottom starts 2 dp below the image.
        val dotModifier: Modifier = dotPadding.width(Dp(dotSize)).height(Dp(dotSize));
        composer.startReplaceGroup(1849434622);
        // DotConstraints holds no state, so it is remembered once without keys and the same object
        // is reused on every pass.
        var dotConstraints = composer.rememberedValue();
        if (dotConstraints === Composer.Empty) {
            dotConstraints = DotConstraints;
            composer.updateRememberedValue(dotConstraints);
        }
        composer.endReplaceGroup();
        // The image has no content description; DotConstraints pins it to the parent's top start
        // corner, making it the anchor for the line and the text.
        Image(painter, null, with(scope) { dotModifier.constrainAs(dotRef, dotConstraints as (ConstrainScope) -> Unit) });
        composer.startReplaceGroup(-1003727158);
        // The last entry draws no line, so the timeline ends at its dot.
        if (!isLastItem) {
            // Active with showTimelineMidway gets the two-colour line; Active without it, Done or
            // any other state gets a single Divider in the else branch.
            if (item.state == OrderState.Active && showTimelineMidway) {
                composer.startReplaceGroup(-1050710653);
                val lineModifier: Modifier = baseModifier.width(Dp(lineThickness));
                composer.startReplaceGroup(5004770);
                // The constraint object captures dotRef, so it is rebuilt when dotRef differs from
                // the last pass and reused otherwise.
                val dotChanged = composer.changed(dotRef);
                var lineConstraints = composer.rememberedValue();
                if (dotChanged || lineConstraints === Composer.Empty) {
                    lineConstraints = TimelineSegmentConstraints(dotRef);
                    composer.updateRememberedValue(lineConstraints);
                }
                composer.endReplaceGroup();
                // Here the line is a whole column node holding two dividers, placed by
                // TimelineSegmentConstraints below the dot and stretched to the parent's bottom.
                val columnModifier: Modifier = with(scope) { lineModifier.constrainAs(lineRef, lineConstraints as (ConstrainScope) -> Unit) };
                // Top arrangement with Start alignment stacks the two dividers from the top, in
                // the order they are emitted.
                val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start);
                // From here the column's layout node is emitted directly: the key hash, the
                // composition locals and the materialized modifier are captured before the node
                // starts.
                val keyHash = composer.compoundKeyHash;
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap;
                val materializedModifier: Modifier = materializeModifier(composer, columnModifier);
                val nodeCompanion = ComposeUiNode.Companion;
                val factory = ComposeUiNode.Constructor;
                if (composer.applier == null) {
                    invalidApplier();
                }
                // On first composition a node is built from the factory; on later passes the
                // existing node is reused and only updated.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                val updater: Composer = composer;
                // Updater.set applies each value only when the node is new or the value differs
                // from the one remembered last time.
                Updater<ComposeUiNode>(updater).set(measurePolicy, ComposeUiNode.SetMeasurePolicy);
                Updater<ComposeUiNode>(updater).set(localMap, ComposeUiNode.SetResolvedCompositionLocals);
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                // The key hash is kept in a remembered slot and pushed to the node only on insert
                // or when it no longer matches that slot.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setKeyHash);
                }
                Updater<ComposeUiNode>(updater).set(materializedModifier, ComposeUiNode.SetModifier);
                val columnScope = ColumnScopeInstance;
                // Part of the line up to the active step is blue, the rest grey.
                Divider(ColumnScope.b(columnScope, baseModifier, 0.33f, false, 2, null).width(Dp(lineThickness)), colorResource(ColorResourceIds.blue_status_line));
                // The values passed for the blue and grey dividers, 0.33 and 0.67, add up to 1;
                // the blue one is emitted first, so it sits on top.
                Divider(ColumnScope.b(columnScope, baseModifier, 0.67f, false, 2, null).width(Dp(lineThickness)), colorResource(ColorResourceIds.grey_status_line));
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1049704424);
                // Done draws the line blue; every other state, such as Pending, or Active without
                // showTimelineMidway, draws it grey.
                val lineColorRes: Int = when (item.state) {
                    OrderState.Done -> ColorResourceIds.blue_status_line
                    else -> ColorResourceIds.grey_status_line
                };
                val lineColor = colorResource(lineColorRes);
                val lineModifier: Modifier = baseModifier.width(Dp(lineThickness));
                composer.startReplaceGroup(5004770);
                // Same rebuild rule as in the two-colour branch, here with
                // TimelineSegmentAltConstraints, whose links match TimelineSegmentConstraints.
                val dotChanged = composer.changed(dotRef);
                var lineConstraints = composer.rememberedValue();
                if (dotChanged || lineConstraints === Composer.Empty) {
                    lineConstraints = TimelineSegmentAltConstraints(dotRef);
                    composer.updateRememberedValue(lineConstraints);
                }
                composer.endReplaceGroup();
                Divider(with(scope) { lineModifier.constrainAs(lineRef, lineConstraints as (ConstrainScope) -> Unit) }, lineColor);
                composer.endReplaceGroup();
            }
        }
        composer.endReplaceGroup();
        val theme = VolvoTheme;
        // The theme's textColumnPadding applies on both horizontal sides, keeping the text column
        // clear of the dot.
        val textModifier: Modifier = baseModifier.padding(horizontal = theme.spacing.textColumnPadding);
        composer.startReplaceGroup(5004770);
        // TextConstraints also captures dotRef, so it follows the same rebuild rule as the line
        // constraints.
        val dotChanged = composer.changed(dotRef);
        var textConstraints = composer.rememberedValue();
        if (dotChanged || textConstraints === Composer.Empty) {
            textConstraints = TextConstraints(dotRef);
            composer.updateRememberedValue(textConstraints);
        }
        composer.endReplaceGroup();
        val columnModifier: Modifier = with(scope) { textModifier.constrainAs(textRef, textConstraints as (ConstrainScope) -> Unit) };
        // The text column node is emitted in the same steps as the two-colour line column and
        // stays open until all texts and the button are added.
        val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start);
        val keyHash = composer.compoundKeyHash;
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap;
        val materializedModifier: Modifier = materializeModifier(composer, columnModifier);
        val nodeCompanion = ComposeUiNode.Companion;
        val factory = ComposeUiNode.Constructor;
        if (composer.applier == null) {
            invalidApplier();
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        val updater: Composer = composer;
        Updater<ComposeUiNode>(updater).set(measurePolicy, ComposeUiNode.SetMeasurePolicy);
        Updater<ComposeUiNode>(updater).set(localMap, ComposeUiNode.SetResolvedCompositionLocals);
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash;
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        Updater<ComposeUiNode>(updater).set(materializedModifier, ComposeUiNode.SetModifier);
        // The title comes from item.titleRes and uses the theme's primary status text colour in
        // every state.
        val title: String = stringResource(item.titleRes);
        val themeStability = VolvoTheme.stability;
        val titleColor = theme.getColors(composer, themeStability).statusText.primary;
        val titleStyle: TextStyle;
        // Only Active gets a style built by TextStyles.activeStatus from activeTitle; other states
        // use the plain title style, with each branch in its own group.
        when (item.state) {
            OrderState.Active -> {
                composer.startReplaceGroup(-2094886500);
                titleStyle = TextStyles.activeStatus(theme.getTypography(composer, themeStability).activeTitle);
                composer.endReplaceGroup();
            }
            else -> {
                composer.startReplaceGroup(-2094884451);
                titleStyle = theme.getTypography(composer, themeStability).title;
                composer.endReplaceGroup();
            }
        }
        // The tag includes index, so index 2 gives orderStatus2_txt and each entry's title can be
        // found separately in tests.
        VolvoTextStyleKt.VolvoText(
            ModifiersKt.testTag(baseModifier, "orderStatus" + index + "_txt"),
            title,
            false,
            titleColor,
            titleStyle,
            null,
            0, false, 0, null, null, composer, 0, 0, 2020
        );
        composer.startReplaceGroup(-2094879011);
        // Shown for Done and Active only; a null subtitle is still drawn, as an empty string.
        if (item.state == OrderState.Done || item.state == OrderState.Active) {
            val subtitle: String = item.subtitle ?: "";
            val subtitleStyle: TextStyle = theme.getTypography(composer, themeStability).subtitle
                .J(TextStyle(fontWeight = FontWeight.ExtraLight));
            VolvoTextStyleKt.VolvoText(
                baseModifier.padding(horizontal = theme.spacing.textPadding),
                subtitle,
                false,
                0L,
                subtitleStyle,
                null, 0, false, 0, null, null, composer, 0, 0, 2028
            );
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-2094861825);
        // A blank value, whether empty or whitespace only, makes this composition call
        // orchestrator.onOrderItemSelected. The text below is still drawn with whatever
        // getRetailerInfo returns, blank included.
        if (item.showRetailerInfo) {
            // Retailer info is requested when it has not been loaded yet.
            if (getRetailerInfo(retailerInfo).isBlank()) {
                orchestrator.onOrderItemSelected(item);
            }
            val retailerText: String = getRetailerInfo(retailerInfo);
            val retailerStyle: TextStyle = theme.getTypography(composer, themeStability).body;
            VolvoTextStyleKt.VolvoText(
                baseModifier.padding(horizontal = theme.spacing.textPadding, vertical = theme.spacing.textColumnPadding),
                retailerText,
                false,
                0L,
                retailerStyle,
                null, 0,
                false, 0, null,
                null, composer,
                0, 0, 2028
            );
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-2094843072);
        // Null and blank are handled apart. Null calls orchestrator.onItemClicked and shows no
        // button, while an empty string skips the call and also shows no button; only a non-blank
        // URL shows it.
        if (item.showCustomizeButton) {
            // The customize URL is requested when it has not been loaded yet.
            if (getCustomizePreorderUrl(customizePreorderUrl) == null) {
                orchestrator.onItemClicked(item);
            }
            val url: String? = getCustomizePreorderUrl(customizePreorderUrl);
            if (url != null && !url.isBlank()) {
                val buttonTitle: String = stringResource(StringResourceIds.orderTrackingUS_orderStatus_customize_button);
                val topPadding = theme.spacing.textPadding;
                val bottomPadding = theme.spacing.buttonBottomPadding;
                // Horizontal padding comes from buttonHorizontalPadding on both sides, top padding
                // from textPadding and bottom padding from buttonBottomPadding; customize_button
                // is the test tag.
                val buttonModifier: Modifier = ModifiersKt.testTag(
                    baseModifier.padding(theme.spacing.buttonHorizontalPadding, topPadding, theme.spacing.buttonHorizontalPadding, bottomPadding),
                    "customize_button"
                );
                val size: ButtonSize = ButtonSize.Small;
                composer.startReplaceGroup(-1633490746);
                // The handler is rebuilt when the orchestrator instance or the URL state object
                // changes; it reads the state at click time, not the url read here.
                val handlerChanged = composer.changedInstance(orchestrator) or composer.changed(customizePreorderUrl);
                var onClick = composer.rememberedValue();
                if (handlerChanged || onClick === Composer.Empty) {
                    onClick = CustomizeClickHandler(orchestrator, customizePreorderUrl);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceGroup();
                VolvoButtonKt.VolvoButton(
                    buttonModifier,
                    null,
                    buttonTitle,
                    false, false, null,
                    size,
                    null, null,
                    null, null,
                    onClick as () -> Unit,
                    composer,
                    1572864,
                    0, 1978);
            }
        }
        composer.endReplaceGroup();
        // Closes the text column node, then the outer group opened after the scope reset.
        composer.endNode();
        composer.endReplaceGroup();
        // The remembered effect is keyed on this.scope and channel only, so while those two stay
        // the same it keeps the start and end states it was first built with.
        val effectChanged = composer.changedInstance(this.scope) or composer.changedInstance(channel);
        var sideEffect = composer.rememberedValue();
        if (effectChanged || sideEffect === Composer.Empty) {
            sideEffect = TimelineItemConstraintSideEffect(this.scope, start, end, channel);
            composer.updateRememberedValue(sideEffect);
        }
        // SideEffect runs the object after each composition of this content is applied, once every
        // child above has been emitted.
        SideEffect(sideEffect as () -> Unit);
        if (isTraceInProgress()) {
            traceEventEnd();
        }
    }
}
