/*
 * Renders a three-page invoice setup flow in Compose. Page 1 picks an invoice option, page 2
 * collects the details that option needs, and page 3 shows whether saving worked. Every value on
 * screen is read from InvoiceSetupViewData flows through collectAsState, so any emission
 * recomposes the affected part. Every user action is forwarded to InvoiceSetupOrchestrator. The
 * integer current page is the state that picks the navigation, header, content and button text;
 * any page number other than 1, 2 or 3 falls through to the same branches as the details page,
 * except that it has no back button and its button reads "next".
 */
package com.galrebex.fenritix.account.ui.invoice

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButton
import app.charging.ui.LoadingView
import app.charging.ui.ResponseResultView
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption
import com.galrebex.fenritix.domain.entity.InvoiceOptionType
import com.galrebex.fenritix.domain.entity.invoice.toLocalizationDonationOptionNameStringID
import com.galrebex.fenritix.domain.entity.toLocalizationOptionNameStringID
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TaggedString
import headers.VolvoHeader
import app.ui.listheader.VolvoListHeader
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * Setup Invoice by ComposeView.
 */
@Composable
fun InvoiceSetupComposeView(
  orchestrator: InvoiceSetupOrchestrator,
  viewData: InvoiceSetupContracts.InvoiceSetupViewData
) {
  // collectAsState is called without an initial value, which the Compose API only allows on a
  // StateFlow, so these flows always hold a current value and recomposition follows each update.
  val isLoading = viewData.isLoadingFlow.collectAsState()
  val currentPage = viewData.currentPageFlow.collectAsState()
  val isSuccess = viewData.isSuccessFlow.collectAsState()

  VolvoScaffold(
    content = { paddingValues ->
      Column(modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize()) {

        // While loading, only the spinner is shown; the navigation bar, content and bottom button
        // are all left out of composition until isLoadingFlow turns false.
        if (isLoading.value) {
          LoadingView()
        } else {

          // Navigation bar
          run {
            // A back button exists only on page 2; pages 1 and 3 get a null leading button, so the
            // bar shows just the close action.
            var largeLeadingNavigation: NavigationButton? = null
            // Details page
            if (currentPage.value == 2) {
              largeLeadingNavigation = NavigationButton.backIcon { orchestrator.onBack() }
            }
            // The close icon on every page calls orchestrator.onSubmit rather than onBack, so what
            // closing does is decided in the orchestrator.
            val smallNavigationButtons = arrayListOf(NavigationButton.closeIcon { orchestrator.onSubmit() })

            VolvoNavigationBar(
              modifier = Modifier,
              navigationButton = largeLeadingNavigation,
              actionButtons = smallNavigationButtons
            )
          }
          // Setup View (completed page)
          if (currentPage.value == 3) {
            // On page 3 this result view takes the place of both the header and the page content.
            // Its weight(1f) fills the remaining height, which keeps the bottom button at the
            // bottom of the column.
            ResponseResultView(
              modifier = Modifier
                .weight(1f),
              isSuccess = isSuccess.value,
              responseMessage = if (isSuccess.value) {
                stringResource(StringResourceIds.fenriTix_taiwan_invoice_setting_completed_title)
              } else {
                stringResource(StringResourceIds.fenriTix_taiwan_invoice_settings_saving_failure_title)
              },
            )
          } else {
            // Header
            VolvoHeader(
              modifier = Modifier
                .padding(top = VolvoTheme.spacing.verticalPadding, bottom = VolvoTheme.spacing.itemSpacing)
                .padding(horizontal = VolvoTheme.spacing.horizontalPadding),
              header = stringResource(StringResourceIds.fenriTix_taiwan_invoice_title),
              subHeader = if(currentPage.value == 1) {
                // The subheader is the option description only on page 1; page 2 and any other
                // page not equal to 3 get the details description.
                stringResource(StringResourceIds.fenriTix_taiwan_invoice_desc)
              } else {
                stringResource(StringResourceIds.fenriTix_taiwan_invoice_detail_desc)
              }

            )

            // Contents
            PageContentView(
              modifier = Modifier
                .weight(1f),
              currentPage = currentPage.value,
              orchestrator = orchestrator,
              viewData = viewData,
            )
          }

          // Bottom button
          BottomButtonView(
            currentPage = currentPage.value,
            orchestrator = orchestrator,
            viewData = viewData
          )
        }
      }
    }
  )
}

/**
 * Page content.
 */
@Composable
private fun PageContentView(
  modifier: Modifier,
  currentPage: Int,
  orchestrator: InvoiceSetupOrchestrator,
  viewData: InvoiceSetupContracts.InvoiceSetupViewData
) {
  val invoiceOptions = viewData.invoiceOptionsFlow.collectAsState()
  val selectedInvoiceOption = viewData.selectedInvoiceOptionFlow.collectAsState()
  // The value of loveCodeFlow is the id of the chosen donation option; the donation cards below
  // compare their ids against it.
  val donationId = viewData.loveCodeFlow.collectAsState()
  // Validation errors on every field are shown only once isSubmittingFlow is true, so untouched
  // invalid fields stay quiet until the user submits.
  val isFormSubmitted = viewData.isSubmittingFlow.collectAsState()
  val scrollState = rememberScrollState()

  // The content scrolls inside the weighted area, so a long details form scrolls under the header
  // instead of pushing the bottom button off screen.
  Column(modifier = modifier.verticalScroll(scrollState)) {
    // Page 1 lists the option cards; every other page value builds the details form. Page 3 never
    // reaches this function, because the caller shows the result view for it.
    when(currentPage) {
      // Option selection page
      1 -> {
        // Section 1
        invoiceOptions.value.forEach { invoiceOption ->
          VolvoSelectableCard(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontalPadding,
              vertical = VolvoTheme.spacing.verticalPadding),
            title = stringResource(invoiceOption.toLocalizationOptionNameStringID()),
            isSelected =  invoiceOption.type == selectedInvoiceOption.value?.type,
            onClick = {
              orchestrator.selectInvoiceOption(invoiceOption)
            },
          )
        }
      }
      else -> {
        // This copies the state value into a local val so that the null check below smart-casts it
        // for the rest of the block.
        val selectedInvoiceOption: InvoiceOption? = selectedInvoiceOption.value
        // With no selected option, the details page renders nothing at all.
        if (selectedInvoiceOption != null) {
          // For donation, a section header goes above the email field; section 2 further down
          // lists the donation choices.
          if (selectedInvoiceOption.type == InvoiceOptionType.DONATION.type) {
            // Section 1
            VolvoListHeader(
              headerText = stringResource(StringResourceIds.fenriTix_taiwan_invoice_donation_section1_header),
              showDivider = false
            )
          }

          // Email/phone/triple input
          val email = viewData.emailFlow.collectAsState()
          val isEmailValid = viewData.isEmailValidFlow.collectAsState()
          // The email field appears for every option type. When the form is submitted and the
          // email is invalid, it shows the error text; otherwise the hint is an empty string.
          VolvoInputField(
            modifier = Modifier.padding(top = VolvoTheme.spacing.itemSpacing),
            text = email.value,
            placeholder = stringResource(StringResourceIds.fenriTix_taiwan_invoice_email_placeholder),
            hintMessage = TaggedString(text = if (isFormSubmitted.value && !isEmailValid.value) {
              stringResource(StringResourceIds.fenriTix_taiwan_invoice_details_email_error)
            } else {
              ""
            }),
            isError = isFormSubmitted.value && !isEmailValid.value,
            onValueChanged = { orchestrator.onEmailChanged(it) }
          )

          // Option types add fields on top of the email: MOBILE_PHONE adds one phone field, TRIPLE
          // adds company id, name and address, and any other type shows only the email.
          if (selectedInvoiceOption.type == InvoiceOptionType.MOBILE_PHONE.type) {
            val phoneNumber = viewData.phoneNumberFlow.collectAsState()
            val isPhoneNumberValid = viewData.isPhoneNumberValidFlow.collectAsState()
            VolvoInputField(
              modifier = Modifier.padding(top = VolvoTheme.spacing.itemSpacing),
              text = phoneNumber.value,
              placeholder = stringResource(StringResourceIds.fenriTix_taiwan_invoice_phone_number_placeholder),
              hintMessage = TaggedString(text = if (isFormSubmitted.value && !isPhoneNumberValid.value) {
                stringResource(StringResourceIds.fenriTix_taiwan_invoice_details_phone_number_error)
              } else {
                ""
              }),
              isError = isFormSubmitted.value && !isPhoneNumberValid.value,
              onValueChanged = { orchestrator.onPhoneNumberChanged(it) }
            )
          } else if (selectedInvoiceOption.type == InvoiceOptionType.TRIPLE.type) {
            // Each of the three company fields has its own validity flow, so each one flags its
            // error on its own after submission.
            val companyId = viewData.companyIdFlow.collectAsState()
            val isCompanyIdValid = viewData.isCompanyIdValidFlow.collectAsState()
            val companyName = viewData.companyNameFlow.collectAsState()
            val isCompanyNameValid = viewData.isCompanyNameValidFlow.collectAsState()
            val companyAddress = viewData.companyAddressFlow.collectAsState()
            val isCompanyAddressValid = viewData.isCompanyAddressValidFlow.collectAsState()
            VolvoInputField(
              modifier = Modifier.padding(top = VolvoTheme.spacing.itemSpacing),
              text = companyId.value,
              placeholder = stringResource(StringResourceIds.fenriTix_taiwan_invoice_company_id_placeholder),
              hintMessage = TaggedString(text = if (isFormSubmitted.value && !isCompanyIdValid.value) {
                stringResource(StringResourceIds.fenriTix_taiwan_invoice_details_company_id_error)
              } else {
                ""
              }),
              isError = isFormSubmitted.value && !isCompanyIdValid.value,
              onValueChanged = { orchestrator.onCompanyIdChanged(it) }
            )
            VolvoInputField(
              modifier = Modifier.padding(top = VolvoTheme.spacing.itemSpacing),
              text = companyName.value,
              placeholder = stringResource(StringResourceIds.fenriTix_taiwan_invoice_company_name_placeholder),
              hintMessage = TaggedString(text = if (isFormSubmitted.value && !isCompanyNameValid.value) {
                stringResource(StringResourceIds.fenriTix_taiwan_invoice_details_company_name_error)
              } else {
                ""
              }),
              isError = isFormSubmitted.value && !isCompanyNameValid.value,
              onValueChanged = { orchestrator.onCompanyNameChanged(it) }
            )
            VolvoInputField(
              modifier = Modifier.padding(top = VolvoTheme.spacing.itemSpacing),
              text = companyAddress.value,
              placeholder = stringResource(StringResourceIds.fenriTix_taiwan_invoice_company_address_placeholder),
              hintMessage = TaggedString(text = if (isFormSubmitted.value && !isCompanyAddressValid.value) {
                stringResource(StringResourceIds.fenriTix_taiwan_invoice_details_company_address_error)
              } else {
                ""
              }),
              isError = isFormSubmitted.value && !isCompanyAddressValid.value,
              onValueChanged = { orchestrator.onCompanyAddressChanged(it) }
            )
          }

          // Section 2
          if (selectedInvoiceOption.type == InvoiceOptionType.DONATION.type) {
            VolvoListHeader(
              headerText = stringResource(StringResourceIds.fenriTix_taiwan_invoice_donation_section2_header),
              showDivider = false
            )
            // The donation choices come from the first option of DONATION type, then from its
            // first field whose values are non-null. If either is missing, no cards are drawn. A
            // card is marked selected when its id equals the current loveCode value.
            invoiceOptions.value.firstOrNull { it.type == InvoiceOptionType.DONATION.type }
              ?.fields?.firstOrNull { it.values != null }?.values?.forEach { donationOption ->
                VolvoSelectableCard(
                  modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontalPadding,
                    vertical = VolvoTheme.spacing.verticalPadding),
                  title = stringResource(donationOption.toLocalizationDonationOptionNameStringID()),
                  isSelected = donationOption.id == donationId.value,
                  onClick = {
                    orchestrator.onDonationOptionSelected(option = donationOption)
                  },
                )
              }
          }
        }
      }
    }
  }
}

/**
 * Bottom button.
 */
@Composable
private fun BottomButtonView(
  currentPage: Int,
  orchestrator: InvoiceSetupOrchestrator,
  viewData: InvoiceSetupContracts.InvoiceSetupViewData
) {
  // The button reads the selection and success state here, so its click callback hands the
  // orchestrator the values from the latest recomposition.
  val selectedInvoiceOption = viewData.selectedInvoiceOptionFlow.collectAsState()
  val isContinueEnabled = viewData.isContinueEnabledFlow.collectAsState()
  val isSuccess = viewData.isSuccessFlow.collectAsState()
  // The label follows the page: page 1 shows "next", page 2 shows "save", page 3 shows "done" on
  // success and the failure label otherwise, and any other page falls back to "next".
  val buttonText = when(currentPage) {
    1 ->
      stringResource(StringResourceIds.fenriTix_taiwan_invoice_btn_next)
    2 ->
      stringResource(StringResourceIds.fenriTix_taiwan_invoice_btn_save)
    3 -> {
      if (isSuccess.value) {
        stringResource(StringResourceIds.fenriTix_taiwan_invoice_setting_completed_btn_done)
      } else {
        stringResource(StringResourceIds.fenriTix_taiwan_invoice_settings_saving_failure_btn)
      }
    }
    else ->
      stringResource(StringResourceIds.fenriTix_taiwan_invoice_btn_next)
  }

  // Whether the button is enabled depends only on isContinueEnabledFlow, on every page including
  // the result page, so the orchestrator must turn it on for each step.
  VolvoButton(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = VolvoTheme.spacing.horizontalPadding,
        vertical = VolvoTheme.spacing.verticalPadding),
    text = buttonText,
    enabled = isContinueEnabled.value,
    onClick = {
      orchestrator.onPageResult(
        pageNum = currentPage,
        invoiceOption = selectedInvoiceOption.value,
        isSuccess = isSuccess.value
      )
    }
  )
}

/**
 * Entry point run inside a Koin scope; both collaborators are resolved from that scope rather than
 * passed in.
 */
@Composable
fun Scope.InvoiceComposeView() {
  // get resolves the instance from this Koin scope and fails if nothing of that type is declared
  // there.
  val viewModel = get<InvoiceSetupOrchestrator>()
  val viewData = get<InvoiceSetupContracts.InvoiceSetupViewData>()
  InvoiceSetupComposeView(orchestrator = viewModel, viewData = viewData)
}
