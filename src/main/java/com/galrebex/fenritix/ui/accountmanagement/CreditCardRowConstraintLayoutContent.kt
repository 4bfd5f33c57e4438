package com.galrebex.fenritix.ui.accountmanagement

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.h0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.T_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.e_2
import com.galrebex.fenritix.domain.entity.PaymentOptionUpdateAuthor
import components.appText
import kotlinx.coroutines.channels.i_2
import res.StringResources
import app.resources2.StringResourceIds
import theme.AppTheme

/**
 * Content of the credit card row's constraint layout: brand icon, card number, remove action and
 * either the expiry date or the last update line.
 */
@Suppress("LongParameterList")
class CreditCardRowConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: h0_2,
    private val scope: ConstraintLayoutScope,
    private val channel: i_2<T_2>,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val cardBrand: String,
    private val cardNumberLast4Digits: String,
    private val cardExpired: Boolean,
    private val onClickRemovePaymentMethod: () -> Unit,
    private val cardExpiryMonthYear: String,
    private val updateAuthor: PaymentOptionUpdateAuthor?,
    private val updateDate: String,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.b()) {
            composer.k()
            return
        }
        if (ComposerKt.J()) {
            ComposerKt.traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
            )
        }
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set stays as it is.
        if (compositionSource.a() == CompositionSource.Unknown) {
            compositionSource.b(CompositionSource.Content)
        }
        scope.k()
        composer.q(-1263316274)
        val refs = scope.o()
        val iconRef = refs.a()
        val numberRef = refs.b()
        val expiryRef = refs.c()
        val moreRefs = scope.o()
        val removeRef = moreRefs.a()
        val lastUpdateRef = moreRefs.b()
        val icon = resolveCardBrandIcon(cardBrand, composer, 0)
        // The icon is described by the last four digits, not by the brand name.
        val contentDescription = cardNumberLast4Digits

        composer.q(1849434622)
        var iconBlock = composer.M()
        // ParentEdgesConstraint captures nothing, so it is stored once and never checked for
        // changes, unlike the blocks below.
        if (iconBlock === Composer.Empty) {
            iconBlock = ParentEdgesConstraint
            composer.F(iconBlock)
        }
        composer.n()
        val iconModifier = scope.m(Modifier, iconRef, iconBlock as (ConstrainScope) -> Unit)
        val theme = AppTheme
        IconKt.a(icon, contentDescription, SizeKt.t(iconModifier, theme.dimensions().iconSize()), Color.h(), composer, 3072, 0)

        val iconSpacing = theme.dimensions().iconSpacing()
        composer.q(-1633490746)
        // `or` rather than `||` so both p and t are called on every run; short-circuiting would
        // skip the t call whenever p returns true.
        val numberInvalid = composer.p(iconRef) or composer.t(iconSpacing)
        var numberBlock = composer.M()
        // Rebuilt when iconRef or iconSpacing changed or nothing is stored yet, so the block never
        // keeps an old ref or spacing.
        if (numberInvalid || numberBlock === Composer.Empty) {
            numberBlock = fun(constrainAs: ConstrainScope) {
                D_2.a(constrainAs.k(), constrainAs.i().g(), 0.0f, 0.0f, 6, null)
                d0_2.b(constrainAs.j(), iconRef.e(), iconSpacing, 0.0f, 4, null)
                D_2.a(constrainAs.k(), iconRef.g(), 0.0f, 0.0f, 6, null)
                D_2.a(constrainAs.f(), iconRef.d(), 0.0f, 0.0f, 6, null)
            }
            composer.F(numberBlock)
        }
        composer.n()
        val numberModifier = scope.m(Modifier, numberRef, numberBlock as (ConstrainScope) -> Unit)
        val themeStability = AppTheme.stable
        val numberStyle = theme.typography(composer, themeStability).body()
        val numberColor = resolveCardNumberColor(cardExpired, composer, 0)
        appText(numberModifier, cardNumberLast4Digits, false, numberColor, numberStyle, null, 0, false, 0, null, null, composer, 0, 0, 2020)

        composer.q(5004770)
        // numberRef is the only value the block captures, so it is the only one checked.
        val removeInvalid = composer.p(numberRef)
        var removeBlock = composer.M()
        if (removeInvalid || removeBlock === Composer.Empty) {
            removeBlock = fun(constrainAs: ConstrainScope) {
                e_2.b(constrainAs.e(), numberRef.c(), 0.0f, 0.0f, 6, null)
                d0_2.b(constrainAs.h(), constrainAs.i().e(), 0.0f, 0.0f, 6, null)
            }
            composer.F(removeBlock)
        }
        composer.n()
        val removeConstrained = scope.m(Modifier, removeRef, removeBlock as (ConstrainScope) -> Unit)
        composer.q(5004770)
        val clickInvalid = composer.p(onClickRemovePaymentMethod)
        var removeClick = composer.M()
        // A new lambda is stored whenever onClickRemovePaymentMethod changes; otherwise the stored
        // one would still call the previous callback.
        if (clickInvalid || removeClick === Composer.Empty) {
            removeClick = { onClickRemovePaymentMethod() }
            composer.F(removeClick)
        }
        composer.n()
        val removeModifier = ClickableKt.d(removeConstrained, false, null, null, removeClick as () -> Unit, 7, null)
        val removeText = StringResources.getString(StringResourceIds.fenriTix_account_list_remove, composer, 0)
        val removeStyle = theme.typography(composer, themeStability).body()
        appText(removeModifier, removeText, false, theme.colors(composer, themeStability).text().link(), removeStyle, null, 0, false, 0, null, null, composer, 0, 0, 2020)

        // The expiry date is shown only for expired cards. Otherwise the last update line needs
        // both an author and a non-blank date, and if neither holds nothing is shown.
        if (cardExpired) {
            composer.q(-1261607028)
            composer.q(5004770)
            val expiryInvalid = composer.p(numberRef)
            var expiryBlock = composer.M()
            if (expiryInvalid || expiryBlock === Composer.Empty) {
                expiryBlock = fun(constrainAs: ConstrainScope) {
                    e_2.b(constrainAs.e(), numberRef.c(), 0.0f, 0.0f, 6, null)
                    ConstrainScope.b(constrainAs, constrainAs.i(), 0.0f, 2, null)
                }
                composer.F(expiryBlock)
            }
            composer.n()
            val expiryModifier = PaddingKt.k(
                scope.m(Modifier, expiryRef, expiryBlock as (ConstrainScope) -> Unit),
                theme.dimensions().horizontalPadding(),
                0.0f,
                2,
                null,
            )
            val expiryStyle = theme.typography(composer, themeStability).body()
            val expiryColor = theme.colors(composer, themeStability).text().error().main()
            appText(expiryModifier, cardExpiryMonthYear, false, expiryColor, expiryStyle, null, 0, false, 0, null, null, composer, 0, 0, 2020)
            composer.n()
        } else if (updateAuthor != null && !updateDate.isBlank()) {
            composer.q(-1260991616)
            // Matches on ordinal, so reordering the PaymentOptionUpdateAuthor entries changes
            // which label appears; any ordinal above 1 gets an empty label.
            val authorLabel = when (updateAuthor.ordinal) {
                0 -> {
                    composer.q(-1149052905)
                    val label = StringResources.getString(StringResourceIds.fenriTix_account_card_last_update_by_customer, composer, 0)
                    composer.n()
                    label
                }
                1 -> {
                    composer.q(-1149046989)
                    val label = StringResources.getString(StringResourceIds.fenriTix_account_card_last_update_by_visa, composer, 0)
                    composer.n()
                    label
                }
                else -> {
                    composer.q(-1260568344)
                    composer.n()
                    ""
                }
            }
            composer.q(5004770)
            // Only iconRef is captured here, so a change to numberRef does not rebuild this block.
            val lastUpdateInvalid = composer.p(iconRef)
            var lastUpdateBlock = composer.M()
            if (lastUpdateInvalid || lastUpdateBlock === Composer.Empty) {
                lastUpdateBlock = fun(constrainAs: ConstrainScope) {
                    d0_2.b(constrainAs.j(), iconRef.f(), 0.0f, 0.0f, 6, null)
                    D_2.a(constrainAs.k(), iconRef.d(), 0.0f, 0.0f, 6, null)
                }
                composer.F(lastUpdateBlock)
            }
            composer.n()
            val lastUpdateModifier = scope.m(Modifier, lastUpdateRef, lastUpdateBlock as (ConstrainScope) -> Unit)
            val lastUpdateText = StringResources.getFormattedString(
                StringResourceIds.fenriTix_account_card_last_update,
                arrayOf<Any>(authorLabel, updateDate),
                composer,
                0,
            )
            val lastUpdateStyle = theme.typography(composer, themeStability).caption()
            appText(lastUpdateModifier, lastUpdateText, false, theme.colors(composer, themeStability).text().subtle(), lastUpdateStyle, null, 0, false, 0, null, null, composer, 0, 0, 2020)
            composer.n()
        } else {
            // Even with nothing to show, this branch makes a q call and a matching n call, as the
            // other two branches do.
            composer.q(-1259934516)
            composer.n()
        }
        // Pairs with the q call made just before the refs were created.
        composer.n()

        // Keyed on scope and channel; `or` keeps both O calls on every run.
        val effectInvalid = composer.O(scope) or composer.O(channel)
        var constraintSetUpdate = composer.M()
        if (effectInvalid || constraintSetUpdate === Composer.Empty) {
            // Sends the new constraint set once start and end are set, otherwise initialises both
            constraintSetUpdate = fun() {
                val constraintSet = T_2(scope.i().clone())
                // On the first run both are null, so both get this set and nothing is sent. On
                // later runs with both set, a fresh set goes to channel. If only one is null, both
                // are reset and nothing is sent.
                if (start.value != null && end.value != null) {
                    channel.r(constraintSet)
                    return
                }
                start.value = constraintSet
                // end takes start's value, so both hold the same T_2 object.
                end.value = start.value
            }
            composer.F(constraintSetUpdate)
        }
        EffectsKt.j(constraintSetUpdate as () -> Unit, composer, 0)
        // Uses the same check that guarded traceEventStart.
        if (ComposerKt.J()) {
            ComposerKt.R()
        }
    }
}
