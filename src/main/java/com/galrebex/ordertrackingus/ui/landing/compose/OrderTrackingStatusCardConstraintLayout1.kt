package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.material.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.f_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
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
import strings.StringResources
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
 * Content of a ConstraintLayout for one order status row. It holds a subtitle, a status column
 * with optional buttons, timeline lines above and below, and a status dot, each tied to one of
 * five references.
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
     * Remembered slots come back untyped, so each one is cast to the lambda type it was stored as.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer can skip this group
        if ((changed and 3) == 2 && composer.c()) {
            composer.n()
            return
        }
        if (ComposerKt.M()) {
            ComposerKt.U(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        contentTracker.value = Unit

        // The source is recorded only while it is still Unknown, so a value set earlier is never
        // overwritten here.
        if (compositionSource.a() == CompositionSource.Unknown) {
            compositionSource.b(CompositionSource.Content)
        }

        scope.k()
        val constraintLayoutScope = scope
        composer.t(-1286801025)
        // Reference roles: the first is the dot, the second the top line, the third the bottom
        // line, the fourth the subtitle, and the fifth the status column.
        val refs = constraintLayoutScope.q()
        val constrainedLayoutReference = refs.a()
        val constrainedLayoutReference2 = refs.b()
        val constrainedLayoutReference3 = refs.c()
        val constrainedLayoutReference4 = refs.d()
        val constrainedLayoutReference5 = refs.e()

        val string = B0.h_2.c(StringResources.orderTrackingUS_landing_track_order_subtitle, composer, 0)

        val theme = AppSpacing
        val themeFlags = AppSpacing.stability
        val subtitleStyle = theme.typography(composer, themeFlags).subtitleStyle()
        val subtitleColor = theme.colors(composer, themeFlags).text().main()
        val modifier = Modifier
        // Padding is vertical only, the same amount above and below the subtitle.
        val subtitleModifier = PaddingKt.m(
            modifier,
            0.0f,
            theme.spacing().verticalPadding(),
            0.0f,
            theme.spacing().verticalPadding(),
            5,
            null
        )
        composer.t(1849434622)
        var rememberedSubtitleConstraints = composer.Q()
        val composerCompanion = Composer
        // This constraint block captures nothing, so it is built once when the slot is empty and
        // reused on every later pass.
        if (rememberedSubtitleConstraints === composerCompanion.a()) {
            rememberedSubtitleConstraints = OrderTrackingStatusCardLambdaA
            composer.J(rememberedSubtitleConstraints)
        }
        val constrainSubtitle = rememberedSubtitleConstraints as Function1<ConstrainScope, Unit>
        composer.q()
        Texts.styledText(
            constraintLayoutScope.o(subtitleModifier, constrainedLayoutReference4, constrainSubtitle),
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

        composer.t(5004770)
        // The status column constraints take the subtitle reference, so they are rebuilt whenever
        // that reference changes.
        val changedSubtitleReference = composer.s(constrainedLayoutReference4)
        var rememberedStatusConstraints = composer.Q()
        if (changedSubtitleReference || rememberedStatusConstraints === composerCompanion.a()) {
            rememberedStatusConstraints = OrderTrackingStatusCardLambdaB(constrainedLayoutReference4)
            composer.J(rememberedStatusConstraints)
        }
        val constrainStatusColumn = rememberedStatusConstraints as Function1<ConstrainScope, Unit>
        composer.q()
        val statusColumnModifier = constraintLayoutScope.o(modifier, constrainedLayoutReference5, constrainStatusColumn)

        // Column holding the status text and its buttons
        val arrangement = Arrangement
        val verticalArrangement = arrangement.h()
        val alignmentCompanion = Alignment
        val measurePolicy = j_2.a(verticalArrangement, alignmentCompanion.k(), composer, 0)
        val compositeKeyHash = f_2.a(composer, 0)
        val localMap = composer.g()
        val materializedModifier = ComposedModifierKt.e(composer, statusColumnModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val factory = nodeCompanion.a()
        if (composer.E() == null) {
            f_2.c()
        }
        composer.l()
        if (composer.C()) {
            composer.X(factory)
        } else {
            composer.h()
        }
        val updater = Updater.a(composer)
        Updater.c(updater, measurePolicy, nodeCompanion.e())
        Updater.c(updater, localMap, nodeCompanion.g())
        val setKeyHash = nodeCompanion.b()
        // The key hash is written when the node is new or the stored hash differs from the current
        // one.
        if (updater.C() || updater.Q() != compositeKeyHash) {
            updater.J(compositeKeyHash)
            updater.d(compositeKeyHash, setKeyHash)
        }
        Updater.c(updater, materializedModifier, nodeCompanion.f())
        val columnScope = l_2

        // The placeholder map state is read here, so a new map recomposes the status title with
        // its placeholders filled in.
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

        composer.t(-1698335254)
        // The request runs inside composition. While the URL state is null, every recomposition
        // asks the orchestrator again.
        if (item.isCustomizable()) {
            if (customizePreorderUrlOf(customizePreorderUrlState) == null) {
                orchestrator.requestCustomizePreorderUrl(item)
            }
            // The state is read again after the request. A blank URL hides the button just like
            // null, but only null triggers another request.
            val result = customizePreorderUrlOf(customizePreorderUrlState)
            if (result != null && !result.isBlank()) {
                val customizeText = B0.h_2.c(StringResources.orderTrackingUS_orderStatus_customize_button, composer, 0)
                val customizeModifier = withTag(
                    PaddingKt.m(modifier, 0.0f, theme.spacing().buttonTopPadding(), 0.0f, 0.0f, 13, null),
                    "customize_button"
                )
                val size = ButtonSize.Small
                composer.t(-1633490746)
                // The click handler is rebuilt when the orchestrator or the URL state object
                // changes.
                val changedCustomize = composer.S(orchestrator) or composer.s(customizePreorderUrlState)
                var rememberedCustomizeClick = composer.Q()
                if (changedCustomize || rememberedCustomizeClick === composerCompanion.a()) {
                    rememberedCustomizeClick = OrderTrackingStatusCardLambdaC(orchestrator, customizePreorderUrlState)
                    composer.J(rememberedCustomizeClick)
                }
                val onCustomizeClick = rememberedCustomizeClick as Function0<Unit>
                composer.q()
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
        composer.q()

        composer.t(-1698304609)
        // This button uses the order delivered title string as its label.
        if (showConnectYourVolvo) {
            val connectText = B0.h_2.c(StringResources.orderTrackingUS_orderStatus_usOrderDelivered_title, composer, 0)
            val connectModifier = withTag(
                PaddingKt.m(modifier, 0.0f, theme.spacing().buttonTopPadding(), 0.0f, 0.0f, 13, null),
                "connect_your_volvo_button"
            )
            val size = ButtonSize.Small
            composer.t(5004770)
            // Only the orchestrator is a key here, because the handler captures nothing else.
            val changedOrchestrator = composer.S(orchestrator)
            var rememberedConnectClick = composer.Q()
            if (changedOrchestrator || rememberedConnectClick === composerCompanion.a()) {
                rememberedConnectClick = OrderTrackingStatusCardLambdaD(orchestrator)
                composer.J(rememberedConnectClick)
            }
            val onConnectClick = rememberedConnectClick as Function0<Unit>
            composer.q()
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
        composer.q()
        // The status column's children end here.
        composer.j()

        // Timeline line above the status dot
        composer.t(-1565424638)
        // The first item has no line above it. The top line is tied to the second reference and
        // placed against the dot.
        if (!isFirstItem) {
            val lineColor = B0.a_2.a(ColorResources.blue_status_line, composer, 0)
            val lineModifier = SizeKt.y(modifier, K0.h_2.j(2f))
            composer.t(5004770)
            val changedDotReference = composer.s(constrainedLayoutReference)
            var rememberedTopLineConstraints = composer.Q()
            if (changedDotReference || rememberedTopLineConstraints === composerCompanion.a()) {
                rememberedTopLineConstraints = OrderTrackingStatusCardLambdaE(constrainedLayoutReference)
                composer.J(rememberedTopLineConstraints)
            }
            val constrainTopLine = rememberedTopLineConstraints as Function1<ConstrainScope, Unit>
            composer.q()
            DividerKt.a(
                constraintLayoutScope.o(lineModifier, constrainedLayoutReference2, constrainTopLine),
                lineColor,
                0.0f,
                0.0f,
                composer,
                0,
                12
            )
        }
        composer.q()

        // Timeline line below the status dot, split in two halves
        composer.t(-1565403929)
        // The last item has no line below it. Below the dot, a column holds two dividers, each
        // given a 0.5 share, for an even split.
        if (!isLastItem) {
            val lineWidth = 2f
            val lineModifier = SizeKt.y(modifier, K0.h_2.j(lineWidth))
            composer.t(5004770)
            val changedDotReference = composer.s(constrainedLayoutReference)
            var rememberedBottomLineConstraints = composer.Q()
            if (changedDotReference || rememberedBottomLineConstraints === composerCompanion.a()) {
                rememberedBottomLineConstraints = OrderTrackingStatusCardLambdaF(constrainedLayoutReference)
                composer.J(rememberedBottomLineConstraints)
            }
            val constrainBottomLine = rememberedBottomLineConstraints as Function1<ConstrainScope, Unit>
            composer.q()
            val bottomLineModifier = constraintLayoutScope.o(lineModifier, constrainedLayoutReference3, constrainBottomLine)
            val lineMeasurePolicy = j_2.a(arrangement.h(), alignmentCompanion.k(), composer, 0)
            val lineKeyHash = f_2.a(composer, 0)
            val lineLocalMap = composer.g()
            val lineMaterializedModifier = ComposedModifierKt.e(composer, bottomLineModifier)
            val lineFactory = nodeCompanion.a()
            if (composer.E() == null) {
                f_2.c()
            }
            composer.l()
            if (composer.C()) {
                composer.X(lineFactory)
            } else {
                composer.h()
            }
            val lineUpdater = Updater.a(composer)
            Updater.c(lineUpdater, lineMeasurePolicy, nodeCompanion.e())
            Updater.c(lineUpdater, lineLocalMap, nodeCompanion.g())
            val setLineKeyHash = nodeCompanion.b()
            if (lineUpdater.C() || lineUpdater.Q() != lineKeyHash) {
                lineUpdater.J(lineKeyHash)
                lineUpdater.d(lineKeyHash, setLineKeyHash)
            }
            Updater.c(lineUpdater, lineMaterializedModifier, nodeCompanion.f())
            DividerKt.a(
                SizeKt.y(k_2.b(columnScope, modifier, 0.5f, false, 2, null), K0.h_2.j(lineWidth)),
                B0.a_2.a(if (showTimelineMidway) ColorResources.blue_status_line else ColorResources.grey_status_line, composer, 0),
                0.0f,
                0.0f,
                composer,
                0,
                12
            )
            DividerKt.a(
                SizeKt.y(k_2.b(columnScope, modifier, 0.5f, false, 2, null), K0.h_2.j(lineWidth)),
                B0.a_2.a(ColorResources.grey_status_line, composer, 0),
                0.0f,
                0.0f,
                composer,
                0,
                12
            )
            composer.j()
        }
        composer.q()

        // An item that is in progress shows the active ellipse, and every other item shows the
        // blue one.
        val local = Source.Local(
            B0.d_2.c(
                if (showActiveStatusInProgress) DrawableResources.ic_ellipse_active else DrawableResources.ic_ellipse_blue,
                composer,
                0
            )
        )
        // The 2 of padding sits outside the 16 size, so the dot takes 2 + 16 + 2 = 20 vertically.
        val dotPadding = 2f
        val dotPaddingModifier = PaddingKt.m(modifier, 0.0f, K0.h_2.j(dotPadding), 0.0f, K0.h_2.j(dotPadding), 5, null)
        val dotSize = 16f
        val dotModifier = SizeKt.i(SizeKt.y(dotPaddingModifier, K0.h_2.j(dotSize)), K0.h_2.j(dotSize))
        composer.t(-1633490746)
        // The dot constraints depend on the status column reference and the item, and are rebuilt
        // when either changes.
        val changedDot = composer.s(constrainedLayoutReference5) or composer.S(item)
        var rememberedDotConstraints = composer.Q()
        if (changedDot || rememberedDotConstraints === composerCompanion.a()) {
            rememberedDotConstraints = OrderTrackingStatusCardLambdaG(constrainedLayoutReference5, item)
            composer.J(rememberedDotConstraints)
        }
        val constrainDot = rememberedDotConstraints as Function1<ConstrainScope, Unit>
        composer.q()
        Images.image(
            constraintLayoutScope.o(dotModifier, constrainedLayoutReference, constrainDot),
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
        composer.q()

        // Only the scope and the channel are keys. New start or end state objects alone do not
        // rebuild the effect.
        val changedScope = composer.S(scope) or composer.S(channel)
        val layoutScope = scope
        val startState = start
        val endState = end
        val layoutChannel = channel
        var rememberedEffect = composer.Q()
        if (changedScope || rememberedEffect === composerCompanion.a()) {
            rememberedEffect = OrderTrackingStatusCardConstraintLayout11(layoutScope, startState, endState, layoutChannel)
            composer.J(rememberedEffect)
        }
        EffectsKt.j(rememberedEffect as Function0<Unit>, composer, 0)

        if (ComposerKt.M()) {
            ComposerKt.T()
        }
    }
}
