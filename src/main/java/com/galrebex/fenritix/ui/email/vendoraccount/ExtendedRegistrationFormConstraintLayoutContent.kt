package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.T_2
import androidx.constraintlayout.compose.h_2
import buttons.ButtonConfig
import buttons.ButtonGroupKt
import colors.VolvoColors
import com.galrebex.fenritix.domain.ChargePointUserRegistrationKt
import com.galrebex.fenritix.ui.mapguide.MapGuideComposeViewKt
import com.galrebex.volvoappui.dialog.VolvoDialogMenuKt
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.input.VolvoInputFieldKt
import kotlinx.coroutines.channels.Channel
import kotlin.reflect.KFunction
import res.StringResources
import app.resources2.StringResourceIds
import app.ui.text2.VolvoTextKt
import app.ui.theme.VolvoTheme

/**
 * Content block for the extended registration form. It emits a column of fields and a column of
 * buttons, then hands the layout action to EffectsKt.j.
 */
class ExtendedRegistrationFormConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<T_2>,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val orchestrator: ConnectVendorAccountView2,
    private val viewData: ConnectVendorAccountViewState.VendorAccountViewData,
    private val customerIdDelegate: d1_2<String>,
    private val postalCodeDelegate: d1_2<String>,
    ) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.b() is true, nothing below runs.
        // For example, changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.b()) {
            composer.k()
            return
        }
        // The j_2.S call here and the j_2.R call at the end are guarded by the same j_2.J() check,
        // so they must stay together as a pair.
        if (j_2.J()) {
            j_2.S(
                -74958949, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        contentTracker.value = Unit
        // compositionSource moves from Unknown to Content only once; any other value is left
        // unchanged.
        if (compositionSource.a() == CompositionSource.Unknown) {
            compositionSource.b(CompositionSource.Content)
        }
        scope.k()
        // This is closed by the composer.n() right after the buttons column, not by the one after
        // each handler.
        composer.q(-1907025212)
        // formRef and buttonsRef are taken before either column is emitted, because both constrain
        // calls below need them.
        val refs = scope.o()
        val formRef = refs.a()
        val buttonsRef = refs.b()
        scope.h(arrayOf<LayoutReference>(formRef, buttonsRef), h_2.c.b())

        // Column node holding the form fields
        val formModifier = MapGuideComposeViewKt.constrainContent(scope, formRef)
        val alignment = Alignment.a
        val formAlignment = alignment.g()
        val arrangement = Arrangement.a
        val formMeasurePolicy = i_2.a(arrangement.h(), formAlignment, composer, 48)
        val formKeyHash = f_2.a(composer, 0)
        val formLocalMap = composer.d()
        val formNodeModifier = ComposedModifierKt.e(composer, formModifier)
        val nodeFactory = ComposeUiNode.z3
        val formConstructor = nodeFactory.a()
        if (composer.A() == null) {
            f_2.c()
        }
        composer.i()
        if (composer.y()) {
            composer.S(formConstructor)
        } else {
            composer.e()
        }
        val formUpdater = Updater.a(composer)
        Updater.c(formUpdater, formMeasurePolicy, nodeFactory.c())
        Updater.c(formUpdater, formLocalMap, nodeFactory.e())
        val setFormKeyHash = nodeFactory.b()
        // The key hash is written only when formUpdater.y() is true or the stored value differs
        // from formKeyHash, so an unchanged hash causes no write.
        if (formUpdater.y() || formUpdater.M() != formKeyHash) {
            formUpdater.F(formKeyHash)
            formUpdater.c(formKeyHash, setFormKeyHash)
        }
        Updater.c(formUpdater, formNodeModifier, nodeFactory.d())
        val columnScope = ColumnScopeInstance.a
        ConnectVendorAccountComposeViewKt.FormTopContent(composer, 0)
        val textAlign = TextAlign.b.a()
        val theme = VolvoTheme.INSTANCE
        val themeStable = VolvoTheme.stable
        val bodyStyle = theme.typography(composer, themeStable).body
        val textColor = ConnectVendorAccountComposeViewKt.descriptionColor(
            theme.colors(composer, themeStable), composer, VolvoColors.stable
        )
        val modifierCompanion = Modifier.v3
        val paddingStart = theme.spacing.horizontal
        val paddingEnd = theme.spacing.horizontal
        VolvoTextKt.VolvoText(
            PaddingKt.l(modifierCompanion, paddingStart, theme.spacing.top, paddingEnd, theme.spacing.bottom),
            "Please enter your information", false, textColor, bodyStyle, TextAlign.h(textAlign), 0, false, 0,
            null, null, composer, 48, 0, 1988
        )

        val customerId = ConnectVendorAccountComposeViewKt.getCustomerId(customerIdDelegate)
        // An empty customer id is never flagged invalid. Only non-empty text that fails
        // isValidCustomerId shows the error, so a fresh form starts without one.
        val customerIdInvalid = ConnectVendorAccountComposeViewKt.getCustomerId(customerIdDelegate).length > 0 &&
            !ChargePointUserRegistrationKt.isValidCustomerId(
                ConnectVendorAccountComposeViewKt.getCustomerId(customerIdDelegate)
            )
        // Each composer.q(5004770) is paired with the composer.n() after its handler. A new field
        // needs the same pair around its handler.
        composer.q(5004770)
        val customerIdChanged = composer.O(orchestrator)
        var customerIdHandler = composer.M()
        // The handler is rebuilt only when the check on orchestrator is true or the slot holds the
        // Composer.a.a() sentinel. Otherwise the earlier instance is reused.
        if (customerIdChanged || customerIdHandler == Composer.a.a()) {
            customerIdHandler = CustomerIdChangeHandler(orchestrator)
            composer.F(customerIdHandler)
        }
        val onCustomerIdChange = customerIdHandler as KFunction<*>
        composer.n()
        // fieldGap is the only non-zero spacing value, so it alone sets the space this field
        // leaves before the next one.
        val customerIdModifier = PaddingKt.m(modifierCompanion, 0f, 0f, 0f, theme.spacing.fieldGap, 7, null)
        val customerIdKeyboard = KeyboardOptions(0, null, KeyboardType.b.d(), 0, null, null, null, 123, null)
        VolvoInputFieldKt.VolvoInputField(
            customerIdModifier, customerId, null, "CPF/CNPJ", null, 0, false, customerIdInvalid, false, null, null,
            null, customerIdKeyboard, null, false, null, null, onCustomerIdChange as Function1<String, Unit>, null,
            composer, 3072, 384, 388980
        )

        // The cast throws ClassCastException if streetName holds anything other than a String.
        val streetName = U0_2.b(viewData.streetName, null, composer, 0, 1).value as String
        composer.q(5004770)
        val streetNameChanged = composer.O(orchestrator)
        var streetNameHandler = composer.M()
        if (streetNameChanged || streetNameHandler == Composer.a.a()) {
            streetNameHandler = StreetNameChangeHandler(orchestrator)
            composer.F(streetNameHandler)
        }
        val onStreetNameChange = streetNameHandler as KFunction<*>
        composer.n()
        VolvoInputFieldKt.VolvoInputField(
            PaddingKt.m(modifierCompanion, 0f, 0f, 0f, theme.spacing.fieldGap, 7, null), streetName, null, "Street",
            null, 0, false, false, false, null, null, null, null, null, false, null, null,
            onStreetNameChange as Function1<String, Unit>, null, composer, 12585984, 0, 393076
        )

        val streetNumber = U0_2.b(viewData.streetNumber, null, composer, 0, 1).value as String
        composer.q(5004770)
        val streetNumberChanged = composer.O(orchestrator)
        var streetNumberHandler = composer.M()
        if (streetNumberChanged || streetNumberHandler == Composer.a.a()) {
            streetNumberHandler = StreetNumberChangeHandler(orchestrator)
            composer.F(streetNumberHandler)
        }
        val onStreetNumberChange = streetNumberHandler as KFunction<*>
        composer.n()
        VolvoInputFieldKt.VolvoInputField(
            PaddingKt.m(modifierCompanion, 0f, 0f, 0f, theme.spacing.fieldGap, 7, null), streetNumber, null, "Number",
            null, 0, false, false, false, null, null, null, null, null, false, null, null,
            onStreetNumberChange as Function1<String, Unit>, null, composer, 12585984, 0, 393076
        )

        val postalCode = ConnectVendorAccountComposeViewKt.getPostalCode(postalCodeDelegate)
        composer.q(5004770)
        val postalCodeChanged = composer.O(orchestrator)
        var postalCodeHandler = composer.M()
        if (postalCodeChanged || postalCodeHandler == Composer.a.a()) {
            postalCodeHandler = PostalCodeChangeHandler(orchestrator)
            composer.F(postalCodeHandler)
        }
        val onPostalCodeChange = postalCodeHandler as KFunction<*>
        composer.n()
        VolvoInputFieldKt.VolvoInputField(
            PaddingKt.m(modifierCompanion, 0f, 0f, 0f, theme.spacing.fieldGap, 7, null), postalCode, null, "CEP",
            null, 0, false, false, false, null, null, null, null, null, false, null, null,
            onPostalCodeChange as Function1<String, Unit>, null, composer, 12585984, 0, 393076
        )

        val countryStates = U0_2.b(viewData.countryStates, null, composer, 0, 1).value as List<*>
        // The index is read as a Number and narrowed with toInt, so a Long beyond Int range would
        // wrap.
        val selectedCountryState =
            (U0_2.b(viewData.selectedCountryStateIndex, null, composer, 0, 1).value as Number).toInt()
        composer.q(5004770)
        val countryStateChanged = composer.O(orchestrator)
        var countryStateHandler = composer.M()
        if (countryStateChanged || countryStateHandler == Composer.a.a()) {
            countryStateHandler = CountryStateSelectHandler(orchestrator)
            composer.F(countryStateHandler)
        }
        val onCountryStateSelect = countryStateHandler as KFunction<*>
        composer.n()
        VolvoDialogMenuKt.VolvoDialogMenu(
            null, "State", null, countryStates, selectedCountryState, onCountryStateSelect as Function1<Int, Unit>,
            false, true, null, null, composer, 12582960, 837
        )

        val cities = U0_2.b(viewData.cities, null, composer, 0, 1).value as List<*>
        val selectedCity = (U0_2.b(viewData.selectedCityIndex, null, composer, 0, 1).value as Number).toInt()
        composer.q(5004770)
        val cityChanged = composer.O(orchestrator)
        var cityHandler = composer.M()
        if (cityChanged || cityHandler == Composer.a.a()) {
            cityHandler = CitySelectHandler(orchestrator)
            composer.F(cityHandler)
        }
        val onCitySelect = cityHandler as KFunction<*>
        composer.n()
        VolvoDialogMenuKt.VolvoDialogMenu(
            null, "City", null, cities, selectedCity, onCitySelect as Function1<Int, Unit>, false, true, null, null,
            composer, 12582960, 837
        )
        // FormBottomContent is still inside the form column, because composer.g() below is what
        // ends that column.
        ConnectVendorAccountComposeViewKt.FormBottomContent(orchestrator, viewData, composer, 0)
        composer.g()

        // Column node holding the next and cancel buttons
        val buttonsModifier = ConnectVendorAccountComposeViewKt.constrainButtons(scope, buttonsRef)
        val buttonsAlignment = alignment.g()
        val buttonsMeasurePolicy = i_2.a(arrangement.h(), buttonsAlignment, composer, 48)
        val buttonsKeyHash = f_2.a(composer, 0)
        val buttonsLocalMap = composer.d()
        val buttonsNodeModifier = ComposedModifierKt.e(composer, buttonsModifier)
        val buttonsConstructor = nodeFactory.a()
        if (composer.A() == null) {
            f_2.c()
        }
        composer.i()
        if (composer.y()) {
            composer.S(buttonsConstructor)
        } else {
            composer.e()
        }
        val buttonsUpdater = Updater.a(composer)
        Updater.c(buttonsUpdater, buttonsMeasurePolicy, nodeFactory.c())
        Updater.c(buttonsUpdater, buttonsLocalMap, nodeFactory.e())
        val setButtonsKeyHash = nodeFactory.b()
        // This uses the same hash check as the form column, applied to the buttons node.
        if (buttonsUpdater.y() || buttonsUpdater.M() != buttonsKeyHash) {
            buttonsUpdater.F(buttonsKeyHash)
            buttonsUpdater.c(buttonsKeyHash, setButtonsKeyHash)
        }
        Updater.c(buttonsUpdater, buttonsNodeModifier, nodeFactory.d())
        ConnectVendorAccountComposeViewKt.ButtonsTopContent(composer, 0)
        val nextText = StringResources.stringResource(StringResourceIds.fenriTix_setup_btn_next, composer, 0)
        val nextEnabled = U0_2.b(viewData.isNextEnabled, null, composer, 0, 1).value as Boolean
        composer.q(5004770)
        val nextChanged = composer.O(orchestrator)
        var nextAction = composer.M()
        if (nextChanged || nextAction == Composer.a.a()) {
            nextAction = VendorAccountNextAction(orchestrator)
            composer.F(nextAction)
        }
        val onNext = nextAction as Function0<Unit>
        composer.n()
        val doneButtonConfig = ButtonConfig(
            nextText, null, nextEnabled, false, null, "done_button", null, null, false, onNext, 474, null
        )
        val cancelText = StringResources.stringResource(StringResourceIds.fenriTix_setup_btn_cancel, composer, 0)
        val cancelType = ButtonType.Secondary
        composer.q(5004770)
        val cancelChanged = composer.O(orchestrator)
        var cancelAction = composer.M()
        if (cancelChanged || cancelAction == Composer.a.a()) {
            cancelAction = VendorAccountCancelAction(orchestrator)
            composer.F(cancelAction)
        }
        val onCancel = cancelAction as Function0<Unit>
        composer.n()
        val cancelButtonConfig = ButtonConfig(
            cancelText, cancelType, false, false, null, "cancel_button", null, null, false, onCancel, 476, null
        )
        val buttonStable = ButtonConfig.stable
        // The same stability value is packed at bit 6 and at bit 9. With a value of 1, the flags
        // come to 64 or 512 = 576.
        ButtonGroupKt.ButtonGroup(
            null, false, doneButtonConfig, cancelButtonConfig, composer,
            (buttonStable shl 6) or (buttonStable shl 9), 3
        )
        composer.g()
        composer.n()

        // Only scope and channel decide whether the action is rebuilt; start and end are not part
        // of this check.
        val effectChanged = composer.O(scope) or composer.O(channel)
        var effect = composer.M()
        if (effectChanged || effect == Composer.a.a()) {
            effect = ExtendedRegistrationFormConstraintLayoutAction(scope, start, end, channel)
            composer.F(effect)
        }
        // The action is registered only after both columns have been emitted.
        EffectsKt.j(effect as Function0<Unit>, composer, 0)
        if (j_2.J()) {
            j_2.R()
        }
    }
}
