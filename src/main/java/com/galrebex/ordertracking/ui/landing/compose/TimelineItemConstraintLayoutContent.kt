package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.DividerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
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
     * Composes one timeline entry on every content pass: the status dot, a connecting line for
     * every item except the last, then a text column with the title, an optional subtitle,
     * retailer info and a customize button. It ends by registering a side effect.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping this group.
        if ((changed and 3) == 2 && composer.b()) {
            composer.k();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            );
        }
        contentTracker.value = Unit;
        // Only the first pass moves the source from Unknown to Content. A value set earlier is
        // left as it is.
        if (compositionSource.a() == CompositionSource.Unknown) {
            compositionSource.b(CompositionSource.Content);
        }
        scope.k();
        val scope: ConstraintLayoutScope = this.scope;
        composer.q(-1051405424);
        val refs = scope.o();
        val dotRef = refs.a();
        val lineRef = refs.b();
        val textRef = refs.c();
        // Pending uses ic_ellipse. Active uses ic_ellipse_active only when
        // showActiveStatusInProgress is set. Every other case, including Done and Active without
        // the flag, uses ic_ellipse_blue.
        val painter: Painter = A0.e_2.c(
            if (item.state == OrderState.Pending) DrawableResourceIds.ic_ellipse
            else if (item.state == OrderState.Active && showActiveStatusInProgress) DrawableResourceIds.ic_ellipse_active
            else DrawableResourceIds.ic_ellipse_blue,
            composer,
            0
        );
        val baseModifier: Modifier = Modifier;
        // lineThickness sets both the dot's padding and the line's size. Changing it moves both
        // together.
        val lineThickness = 2f;
        val dotPadding: Modifier = PaddingKt.m(
            baseModifier, 0.0f,
            J0.h_2.j(lineThickness), 0.0f,
            J0.h_2.j(lineThickness),
            5, null
        );
        val dotSize = 16f;
        // dotSize goes to both size calls, so the dot stays square, 16 by 16.
        val dotModifier: Modifier = SizeKt.i(SizeKt.y(dotPadding, J0.h_2.j(dotSize)), J0.h_2.j(dotSize));
        composer.q(1849434622);
        var dotConstraints = composer.M();
        if (dotConstraints === Composer.Companion.a()) {
            // DotConstraints captures nothing, so one shared object serves every item and never
            // needs rebuilding.
            dotConstraints = DotConstraints;
            composer.F(dotConstraints);
        }
        composer.n();
        ImageKt.a(
            painter, null,
            scope.m(dotModifier, dotRef, dotConstraints as (ConstrainScope) -> Unit),
            null, null, 0.0f, null, composer, 48, 120
        );
        composer.q(-1003727158);
        // The last entry has no item below it, so it gets no connecting line.
        if (!isLastItem) {
            // The two-colour line is drawn only for the Active item when showTimelineMidway is
            // set. Every other item gets a single-colour line.
            if (item.state == OrderState.Active && showTimelineMidway) {
                composer.q(-1050710653);
                val lineModifier: Modifier = SizeKt.y(baseModifier, J0.h_2.j(lineThickness));
                composer.q(5004770);
                val dotChanged = composer.p(dotRef);
                var lineConstraints = composer.M();
                // TimelineSegmentConstraints captures dotRef, so it is rebuilt whenever dotRef
                // changes. A kept instance would anchor the line to an outdated reference.
                if (dotChanged || lineConstraints === Composer.Companion.a()) {
                    lineConstraints = TimelineSegmentConstraints(dotRef);
                    composer.F(lineConstraints);
                }
                composer.n();
                val columnModifier: Modifier = scope.m(
                    lineModifier,
                    lineRef,
                    lineConstraints as (ConstrainScope) -> Unit
                );
                val measurePolicy: MeasurePolicy = ColumnKt.a(
                    Arrangement.a.h(),
                    Alignment.Companion.k(),
                    composer,
                    0
                );
                val keyHash = ComposablesKt.a(composer, 0);
                val localMap: CompositionLocalMap = composer.d();
                val materializedModifier: Modifier = ComposedModifierKt.e(composer, columnModifier);
                val nodeCompanion = ComposeUiNode.Companion;
                val factory = nodeCompanion.a();
                if (composer.A() == null) {
                    ComposablesKt.c();
                }
                composer.i();
                if (composer.y()) {
                    composer.S(factory);
                } else {
                    composer.e();
                }
                val updater: Composer = Updater.a(composer);
                Updater.c(updater, measurePolicy, nodeCompanion.c());
                Updater.c(updater, localMap, nodeCompanion.e());
                val setKeyHash = nodeCompanion.b();
                if (updater.y() || updater.M() != keyHash) {
                    updater.F(keyHash);
                    updater.c(keyHash, setKeyHash);
                }
                Updater.c(updater, materializedModifier, nodeCompanion.d());
                val columnScope = ColumnScopeInstance;
                // Part of the line up to the active step is blue, the rest grey.
                DividerKt.a(
                    SizeKt.y(ColumnScope.b(columnScope, baseModifier, 0.33f, false, 2, null), J0.h_2.j(lineThickness)),
                    A0.b_2.a(ColorResourceIds.blue_status_line, composer, 0),
                    0.0f, 0.0f, composer, 0, 12);
                // The fractions 0.33 and 0.67 add up to 1, splitting the column about one third
                // blue to two thirds grey. Change them together.
                DividerKt.a(
                    SizeKt.y(ColumnScope.b(columnScope, baseModifier, 0.67f, false, 2, null), J0.h_2.j(lineThickness)),
                    A0.b_2.a(ColorResourceIds.grey_status_line, composer, 0),
                    0.0f, 0.0f, composer, 0, 12);
                composer.g();
                composer.n();
            } else {
                composer.q(-1049704424);
                // Only Done gets a blue line. Pending gets grey, and so does Active when the
                // midway split is off.
                val lineColorRes: Int = when (item.state) {
                    OrderState.Done -> ColorResourceIds.blue_status_line
                    else -> ColorResourceIds.grey_status_line
                };
                val lineColor = A0.b_2.a(lineColorRes, composer, 0);
                val lineModifier: Modifier = SizeKt.y(baseModifier, J0.h_2.j(lineThickness));
                composer.q(5004770);
                val dotChanged = composer.p(dotRef);
                var lineConstraints = composer.M();
                if (dotChanged || lineConstraints === Composer.Companion.a()) {
                    // This uses the same dotRef rebuild rule as the two-colour line. Its anchors
                    // match TimelineSegmentConstraints.
                    lineConstraints = TimelineSegmentAltConstraints(dotRef);
                    composer.F(lineConstraints);
                }
                composer.n();
                DividerKt.a(
                    scope.m(lineModifier, lineRef, lineConstraints as (ConstrainScope) -> Unit),
                    lineColor,
                    0.0f, 0.0f,
                    composer, 0, 12
                );
                composer.n();
            }
        }
        composer.n();
        val theme = VolvoTheme;
        val textModifier: Modifier = PaddingKt.k(
            baseModifier,
            theme.spacing.textColumnPadding,
            0.0f, 2, null
        );
        composer.q(5004770);
        val dotChanged = composer.p(dotRef);
        var textConstraints = composer.M();
        if (dotChanged || textConstraints === Composer.Companion.a()) {
            // TextConstraints also captures dotRef, so it follows the same rebuild rule.
            textConstraints = TextConstraints(dotRef);
            composer.F(textConstraints);
        }
        composer.n();
        val columnModifier: Modifier = scope.m(
            textModifier,
            textRef,
            textConstraints as (ConstrainScope) -> Unit
        );
        val measurePolicy: MeasurePolicy = ColumnKt.a(
            Arrangement.a.h(),
            Alignment.Companion.k(),
            composer, 0
        );
        val keyHash = ComposablesKt.a(composer, 0);
        val localMap: CompositionLocalMap = composer.d();
        val materializedModifier: Modifier = ComposedModifierKt.e(composer, columnModifier);
        val nodeCompanion = ComposeUiNode.Companion;
        val factory = nodeCompanion.a();
        if (composer.A() == null) {
            ComposablesKt.c();
        }
        composer.i();
        if (composer.y()) {
            composer.S(factory);
        } else {
            composer.e();
        }
        val updater: Composer = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.c());
        Updater.c(updater, localMap, nodeCompanion.e());
        val setKeyHash = nodeCompanion.b();
        if (updater.y() || updater.M() != keyHash) {
            updater.F(keyHash);
            updater.c(keyHash, setKeyHash);
        }
        Updater.c(updater, materializedModifier, nodeCompanion.d());
        val title: String = A0.i_2.b(item.titleRes, composer, 0);
        val themeStability = VolvoTheme.stability;
        val titleColor = theme.getColors(composer, themeStability).statusText.primary;
        val titleStyle: TextStyle;
        // Active titles pass activeTitle through TextStyles.activeStatus. All other states use the
        // plain title style.
        when (item.state) {
            OrderState.Active -> {
                composer.q(-2094886500);
                titleStyle = TextStyles.activeStatus(theme.getTypography(composer, themeStability).activeTitle);
                composer.n();
            }
            else -> {
                composer.q(-2094884451);
                titleStyle = theme.getTypography(composer, themeStability).title;
                composer.n();
            }
        }
        VolvoTextStyleKt.VolvoText(
            ModifiersKt.testTag(baseModifier, "orderStatus" + index + "_txt"),
            title,
            false,
            titleColor,
            titleStyle,
            null,
            0, false, 0, null, null, composer, 0, 0, 2020
        );
        composer.q(-2094879011);
        // The subtitle appears only for Done and Active. A null subtitle is shown as empty text
        // and still takes its padding.
        if (item.state == OrderState.Done || item.state == OrderState.Active) {
            val subtitle: String = item.subtitle ?: "";
            val subtitleStyle: TextStyle = theme.getTypography(composer, themeStability).subtitle
                .J(TextStyle(fontWeight = FontWeight.Companion.c()));
            VolvoTextStyleKt.VolvoText(
                PaddingKt.k(
                    baseModifier,
                    theme.spacing.textPadding,
                    0.0f, 2, null
                ),
                subtitle,
                false,
                0L,
                subtitleStyle,
                null, 0, false, 0, null, null, composer, 0, 0, 2028
            );
        }
        composer.n();
        composer.q(-2094861825);
        if (item.showRetailerInfo) {
            // Retailer info is requested when it has not been loaded yet.
            if (getRetailerInfo(retailerInfo).isBlank()) {
                orchestrator.onOrderItemSelected(item);
            }
            // The value is read again after the request. If it is still blank, an empty body text
            // is shown.
            val retailerText: String = getRetailerInfo(retailerInfo);
            val retailerStyle: TextStyle = theme.getTypography(composer, themeStability).body;
            VolvoTextStyleKt.VolvoText(
                PaddingKt.j(
                    baseModifier,
                    theme.spacing.textPadding,
                    theme.spacing.textColumnPadding
                ),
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
        composer.n();
        composer.q(-2094843072);
        if (item.showCustomizeButton) {
            // The customize URL is requested when it has not been loaded yet.
            if (getCustomizePreorderUrl(customizePreorderUrl) == null) {
                orchestrator.onItemClicked(item);
            }
            val url: String? = getCustomizePreorderUrl(customizePreorderUrl);
            // The button needs a non-null, non-blank URL. A blank but non-null URL is not
            // requested again, because the check above only tests for null.
            if (url != null && !url.isBlank()) {
                val buttonTitle: String = A0.i_2.b(StringResourceIds.orderTrackingUS_orderStatus_customize_button, composer, 0);
                val topPadding = theme.spacing.textPadding;
                val bottomPadding = theme.spacing.buttonBottomPadding;
                val buttonModifier: Modifier = ModifiersKt.testTag(
                    PaddingKt.l(
                        baseModifier,
                        theme.spacing.buttonHorizontalPadding,
                        topPadding,
                        theme.spacing.buttonHorizontalPadding,
                        bottomPadding
                    ),
                    "customize_button"
                );
                val size: ButtonSize = ButtonSize.Small;
                composer.q(-1633490746);
                // CustomizeClickHandler captures both orchestrator and customizePreorderUrl, so a
                // change to either builds a new handler.
                val handlerChanged = composer.O(orchestrator) or composer.p(customizePreorderUrl);
                var onClick = composer.M();
                if (handlerChanged || onClick === Composer.Companion.a()) {
                    onClick = CustomizeClickHandler(orchestrator, customizePreorderUrl);
                    composer.F(onClick);
                }
                composer.n();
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
        composer.n();
        composer.g();
        composer.n();
        // The effect is rebuilt only when scope or channel changes. The start and end it receives
        // are kept from whichever pass last built it.
        val effectChanged = composer.O(this.scope) or composer.O(channel);
        var sideEffect = composer.M();
        if (effectChanged || sideEffect === Composer.Companion.a()) {
            sideEffect = TimelineItemConstraintSideEffect(this.scope, start, end, channel);
            composer.F(sideEffect);
        }
        EffectsKt.j(sideEffect as () -> Unit, composer, 0);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
