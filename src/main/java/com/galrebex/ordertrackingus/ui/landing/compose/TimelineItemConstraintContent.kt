package com.galrebex.ordertrackingus.ui.landing.compose

import K0.h_2

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.l_2
import androidx.compose.material.DividerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.e_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.j0_2
import androidx.compose.ui.text.S_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Q_2

import buttons.AppButtonKt
import colors.ColorResources
import drawables.DrawableResources
import strings.StringResources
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
    private val contentTracker: e0_2<Unit?>,
    private val compositionSource: j0_2,
    private val scope: ConstraintLayoutScope,
    private val channel: kotlinx.coroutines.channels.i_2,
    private val start: e0_2<Q_2?>,
    private val end: e0_2<Q_2?>,
    private val item: OrderStatusHolder,
    private val showActiveStatusInProgress: Boolean,
    private val isLastItem: Boolean,
    private val showTimelineMidway: Boolean,
    private val index: Int,
    private val orchestrator: OrderTrackingOrchestrator,
    private val customizePreorderUrl: e1_2<String?>,
    private val retailerInfo: e1_2<String?>
) : Function2<androidx.compose.runtime.i_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.i_2, changed: Int) {
        // Bits 0-1 equal to 2 mean nothing this lambda reads has changed. The body is skipped only
        // when that holds and the composer allows skipping.
        if ((changed and 3) != 2 || !composer.c()) {
            // Trace start and end are both guarded by the same check, so they stay paired.
            if (k_2.M()) {
                k_2.U(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // The tracker is written on every run of this content, even if nothing else changes.
            contentTracker.value = Unit
            // The source moves from Unknown to Content only once. A source that is already set is
            // never overwritten here.
            if (compositionSource.a() == CompositionSource.Unknown) {
                compositionSource.b(CompositionSource.Content)
            }
            scope.k()
            val constrainScope = scope
            // Every t(...) group start below needs a matching q(), and every node start needs a
            // matching j(). The closing calls at the end depend on this exact nesting.
            composer.t(648292761)
            // Refs are taken in a fixed order: icon, then line, then content. The constraint
            // lambdas below anchor on iconRef.
            val refs = constrainScope.q()
            val iconRef = refs.a()
            val lineRef = refs.b()
            val contentRef = refs.c()
            // Pending uses the plain ellipse. Active uses the active ellipse only when
            // showActiveStatusInProgress is set. Done, and Active without the flag, use the blue
            // ellipse.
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
            val composerCompanion = androidx.compose.runtime.i_2.a
            // The icon gets 2dp above and below and 16dp in both size calls.
            androidx.compose.ui.k_2.s3.let { it -> PaddingKt.m(it, 0f, h_2.j(2f), 0f, h_2.j(2f), 5, null) }
                .let { it -> SizeKt.y(it, h_2.j(16f)) }
                .let { modifier ->
                    SizeKt.i(
                        modifier,
                        h_2.j(16f)
                    )
                }.also { iconModifier ->
                    composer.t(1849434622)
                    // ConstrainToParentBounds is a stateless object, so it is remembered once with
                    // no keys.
                    var rememberedValue = composer.Q()
                    if (rememberedValue == composerCompanion.a()) {
                        rememberedValue = ConstrainToParentBounds
                        composer.J(rememberedValue)
                    }
                    composer.q()
                    ImageKt.a(
                        painter,
                        null,
                        constrainScope.o(
                            iconModifier,
                            iconRef,
                            rememberedValue as Function1<androidx.constraintlayout.compose.i_2, Unit>
                        ),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        48,
                        120
                    )
                }
            // This group is opened even for the last item, so the q() after the line block is
            // always balanced.
            composer.t(436575137)
            // The last item draws no connector line below its icon.
            if (!isLastItem) {
                // An Active item with showTimelineMidway gets a two-colour line instead of a
                // single divider.
                if (item.state() === OrderState.Active && showTimelineMidway) {
                    composer.t(648987532)
                    androidx.compose.ui.k_2.s3
                        .let { it ->
                            SizeKt.y(
                                it,
                                h_2.j(2f)
                            )
                        }.also { lineModifier ->
                            composer.t(5004770)
                            // The line constraints are rebuilt only when iconRef changes or
                            // nothing is remembered yet.
                            val iconRefChanged =
                                composer.s(iconRef)
                            var rememberedLineConstraints: Any? = composer.Q()
                            if (iconRefChanged || rememberedLineConstraints == composerCompanion.a()) {
                                rememberedLineConstraints = ConstrainToActiveMidline(iconRef)
                                composer.J(rememberedLineConstraints)
                            }
                            composer.q()
                            val columnModifier =
                                constrainScope.o(
                                    lineModifier,
                                    lineRef,
                                    rememberedLineConstraints as Function1<androidx.constraintlayout.compose.i_2, Unit>
                                )
                            // The column has a measure policy and a node of its own, so the two
                            // weighted dividers share the line's height.
                            val measurePolicy =
                                androidx.compose.foundation.layout.j_2.a(
                                    Arrangement.a.h(),
                                    e_2.a.k(),
                                    composer,
                                    0
                                )
                            val compositeKeyHash = f_2.a(composer, 0)
                            val localMap = composer.g()
                            val materializedModifier: androidx.compose.ui.k_2? =
                                ComposedModifierKt.e(composer, columnModifier)
                            val nodeCompanion = ComposeUiNode.x3
                            val factory: Function0<ComposeUiNode?> = nodeCompanion.a()
                            if (composer.E() == null) {
                                f_2.c()
                            }
                            composer.l()
                            // While inserting, the node is created from the factory. Otherwise the
                            // existing node is reused.
                            if (composer.C()) {
                                composer.X(factory)
                            } else {
                                composer.h()
                            }
                            val updater = Updater.a(composer)
                            Updater.c(updater, measurePolicy, nodeCompanion.e())
                            Updater.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            // The composite key hash is written only for a new node or when it
                            // differs from the stored one.
                            if (updater.C() || updater.Q() != Integer.valueOf(compositeKeyHash)) {
                                updater.J(Integer.valueOf(compositeKeyHash))
                                updater.d(
                                    Integer.valueOf(compositeKeyHash),
                                    setCompositeKeyHash
                                )
                            }
                            Updater.c(updater, materializedModifier, nodeCompanion.f())
                            // Weights 0.33 and 0.67 split the column: on a 90dp line about 30dp is
                            // blue and 60dp is grey.
                            val columnScope = l_2.a
                            androidx.compose.ui.k_2.s3
                                .let { it ->
                                    androidx.compose.foundation.layout.k_2.b(
                                        columnScope,
                                        it,
                                        0.33f,
                                        false,
                                        2,
                                        null
                                    )
                                }.let { weightedModifier ->
                                    SizeKt.y(
                                        weightedModifier,
                                        h_2.j(2f)
                                    )
                                }.also { blueLineModifier ->
                                    DividerKt.a(
                                        blueLineModifier,
                                        B0.a_2.a(
                                            ColorResources.blue_status_line,
                                            composer,
                                            0
                                        ),
                                        0f,
                                        0f,
                                        composer,
                                        0,
                                        12
                                    )
                                    androidx.compose.ui.k_2.s3
                                        .let { it ->
                                            androidx.compose.foundation.layout.k_2.b(
                                                columnScope,
                                                it,
                                                0.67f,
                                                false,
                                                2,
                                                null
                                            )
                                        }.let { weightedModifier ->
                                            SizeKt.y(
                                                weightedModifier,
                                                h_2.j(2f)
                                            )
                                        }.also { greyLineModifier ->
                                            DividerKt.a(
                                                greyLineModifier,
                                                B0.a_2.a(
                                                    ColorResources.grey_status_line,
                                                    composer,
                                                    0
                                                ),
                                                0f,
                                                0f,
                                                composer,
                                                0,
                                                12
                                            )
                                            // The node end comes before the group end, mirroring
                                            // the order in which they were opened.
                                            composer.j()
                                            composer.q()
                                        }
                                }
                        }
                } else {
                    composer.t(650044694)
                    // Done draws the whole line in blue. Pending, and Active without the midway
                    // flag, draw it in grey.
                    val stateColour =
                        if (item.state() === OrderState.Done) ColorResources.blue_status_line else ColorResources.grey_status_line
                    val lineColor =
                        B0.a_2.a(
                            stateColour,
                            composer,
                            0
                        )
                    androidx.compose.ui.k_2.s3
                        .let { it ->
                            SizeKt.y(
                                it,
                                h_2.j(2f)
                            )
                        }.also { lineModifier ->
                            composer.t(5004770)
                            val iconRefChanged =
                                composer.s(iconRef)
                            var rememberedLineConstraints: Any? = composer.Q()
                            if (iconRefChanged || rememberedLineConstraints == composerCompanion.a()) {
                                rememberedLineConstraints = ConstrainToInactiveMidline(iconRef)
                                composer.J(rememberedLineConstraints)
                            }
                            composer.q()
                            DividerKt.a(
                                constrainScope.o(
                                    lineModifier,
                                    lineRef,
                                    rememberedLineConstraints as Function1<androidx.constraintlayout.compose.i_2, Unit>
                                ),
                                lineColor,
                                0f,
                                0f,
                                composer,
                                0,
                                12
                            )
                            // Closes the remember group opened for the single-colour line.
                            composer.q()
                        }
                }
            }
            // Closes the group opened before the isLastItem check.
            composer.q()
            // The content gets contentPadding on both sides and none vertically.
            androidx.compose.ui.k_2.s3
                .let { paddingTarget ->
                    PaddingKt.k(
                        paddingTarget,
                        AppSpacing.INSTANCE.dimensions().contentPadding(),
                        0f,
                        2,
                        null
                    )
                }.also { contentModifier ->
                    composer.t(5004770)
                    // The content constraints are keyed on iconRef only, like the line
                    // constraints.
                    val iconRefChanged =
                        composer.s(iconRef)
                    var rememberedContentConstraints: Any? = composer.Q()
                    if (iconRefChanged || rememberedContentConstraints == composerCompanion.a()) {
                        rememberedContentConstraints = ConstrainBelowPreviousAndParentEnd(iconRef)
                        composer.J(rememberedContentConstraints)
                    }
                    composer.q()
                    val columnModifier =
                        constrainScope.o(
                            contentModifier,
                            contentRef,
                            rememberedContentConstraints as Function1<androidx.constraintlayout.compose.i_2, Unit>
                        )
                    val measurePolicy =
                        androidx.compose.foundation.layout.j_2.a(
                            Arrangement.a.h(),
                            e_2.a.k(),
                            composer,
                            0
                        )
                    val compositeKeyHash = f_2.a(composer, 0)
                    val localMap = composer.g()
                    val materializedModifier: androidx.compose.ui.k_2? =
                        ComposedModifierKt.e(composer, columnModifier)
                    val nodeCompanion = ComposeUiNode.x3
                    val factory: Function0<ComposeUiNode?> = nodeCompanion.a()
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
                    val setCompositeKeyHash = nodeCompanion.b()
                    if (updater.C() || updater.Q() != Integer.valueOf(compositeKeyHash)) {
                        updater.J(Integer.valueOf(compositeKeyHash))
                        updater.d(
                            Integer.valueOf(compositeKeyHash),
                            setCompositeKeyHash
                        )
                    }
                    Updater.c(updater, materializedModifier, nodeCompanion.f())
                    val contentColumnScope = l_2.a
                    // The status title comes from the item's string resource and always uses the
                    // primary text colour.
                    val statusText = B0.h_2.c(item.titleRes(), composer, 0)
                    val statusColor =
                        AppSpacing.INSTANCE.colors(composer, AppSpacing.STABILITY).text().primary()
                    // Each style branch opens its own keyed group, so the two branches never share
                    // remembered state.
                    val statusStyle =
                        if (item.state() === OrderState.Active) {
                            composer.t(-178582594)
                            ActiveStyleKt.activeStatusStyle(
                                AppSpacing.INSTANCE.typography(composer, AppSpacing.STABILITY).activeStatus(),
                                composer,
                                0
                            ).also {
                                composer.q()
                            }
                        } else {
                            composer.t(-178580545)
                            AppSpacing.INSTANCE.typography(composer, AppSpacing.STABILITY).status().also {
                                composer.q()
                            }
                        }
                    // For index 2 the string passed is "orderStatus2_txt", so every row gets a
                    // distinct value.
                    AppTextKt.AppText(
                        ModifiersKt.v(androidx.compose.ui.k_2.s3, "orderStatus" + index + "_txt"),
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
                    // This group is opened whether or not the detail text is shown.
                    composer.t(-178575105)
                    // Detail text appears only for Done or Active items. A null detail is shown as
                    // an empty string.
                    if (item.state() === OrderState.Done || item.state() === OrderState.Active) {
                        AppTextKt.AppText(
                            PaddingKt.k(androidx.compose.ui.k_2.s3, AppSpacing.INSTANCE.dimensions().textPadding(), 0f, 2, null),
                            item.detail() ?: "",
                            false,
                            0L,
                            AppSpacing.INSTANCE.typography(composer, AppSpacing.STABILITY).detail().K(
                                S_2(
                                    0L, 0L, androidx.compose.ui.text.font.x_2.b.d(), null, null, null, null, 0L,
                                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null
                                )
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
                    composer.q()
                    composer.t(-178557919)
                    if (item.showsRetailerInfo()) {
                        // While the retailer info stays blank, this request runs again on every
                        // recomposition. The text is still composed with whatever value is
                        // current.
                        if (getRetailerInfo(retailerInfo).isBlank()) {
                            orchestrator.requestRetailerInfo(item)
                        }
                        AppTextKt.AppText(
                            PaddingKt.j(
                                androidx.compose.ui.k_2.s3,
                                AppSpacing.INSTANCE.dimensions().textPadding(),
                                AppSpacing.INSTANCE.dimensions().contentPadding()
                            ),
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
                    composer.q()
                    composer.t(-178539166)
                    if (item.showsCustomizeButton()) {
                        // A fetch is requested only while the URL is null. A blank non-null URL is
                        // not requested again.
                        if (getCustomizePreorderUrl(customizePreorderUrl) == null) {
                            orchestrator.requestCustomizePreorderUrl(item)
                        }
                        val customizeUrl = getCustomizePreorderUrl(customizePreorderUrl)
                        // The button appears only once a non-null, non-blank URL is present.
                        if (customizeUrl != null && !customizeUrl.isBlank()) {
                            ModifiersKt.v(
                                PaddingKt.l(
                                    androidx.compose.ui.k_2.s3,
                                    AppSpacing.INSTANCE.dimensions().buttonPadding(),
                                    AppSpacing.INSTANCE.dimensions().textPadding(),
                                    AppSpacing.INSTANCE.dimensions().buttonPadding(),
                                    AppSpacing.INSTANCE.dimensions().buttonBottomPadding()
                                ),
                                "customize_button"
                            ).also { buttonModifier ->
                                val stringResource =
                                    B0.h_2.c(
                                        StringResources.orderTrackingUS_orderStatus_customize_button,
                                        composer,
                                        0
                                    )
                                val buttonSize = ButtonSize.Small
                                composer.t(-1633490746)
                                // The click handler is rebuilt only when the orchestrator or the
                                // URL state object changes. Changes to the URL value alone do not
                                // rebuild it.
                                val clickInputsChanged =
                                    composer.S(orchestrator) or composer.s(customizePreorderUrl)
                                var rememberedClickHandler: Any? = composer.Q()
                                if (clickInputsChanged || rememberedClickHandler == composerCompanion.a()) {
                                    rememberedClickHandler = CustomizeClickHandler(
                                        orchestrator = orchestrator,
                                        customizePreorderUrl = customizePreorderUrl
                                    )
                                    composer.J(rememberedClickHandler)
                                }
                                composer.q()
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
                    // Closes the customize group, then the content column node, then the group
                    // opened before the refs were created.
                    composer.q()
                    composer.j()
                    composer.q()
                }
            // The capture is keyed on scope and channel only; start and end are not keys.
            val captureInputsChanged = composer.S(scope) or composer.S(channel)
            var rememberedCapture = composer.Q()
            if (captureInputsChanged || rememberedCapture == composerCompanion.a()) {
                rememberedCapture = TimelineItemStartEndCapture(scope, start, end, channel)
                composer.J(rememberedCapture)
            }
            // Registered after all three children are constrained, so the captured set covers the
            // icon, the line and the content.
            EffectsKt.j(rememberedCapture as Function0<Unit>, composer, 0)
            if (k_2.M()) {
                k_2.T()
            }
        } else {
            // Reached only when the changed bits allow skipping and the composer permits it.
            composer.n()
        }
    }
}
