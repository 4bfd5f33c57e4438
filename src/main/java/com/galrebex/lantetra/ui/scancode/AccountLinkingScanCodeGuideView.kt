/*
 * Hosts the scan-code guide composable in a toolbar fragment and carries the account-linking
 * option as a string fragment argument. newInstance stores the string under a private key.
 * readOptions reads it back and turns it into an AccountLinkCreationOptions through parseOptions,
 * so these two calls work as a pair around the same key.
 */
package com.galrebex.lantetra.ui.scancode

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class AccountLinkingScanCodeGuideView : BaseToolbarFragment<ScanCodeGuideView, ScanCodeGuide.ScanCodeContentSource>() {

    companion object Factory {
        private const val ACCOUNT_LINKING_CREATION_OPTION = "ACCOUNT_LINKING_CREATION_OPTION"

        fun readOptions(arguments: Bundle): AccountLinkCreationOptions =
            parseOptions(arguments.getString(ACCOUNT_LINKING_CREATION_OPTION))

        /**
         * Never falls back to a default. A missing argument or a string that fromString does not
         * recognise throws IllegalStateException.
         */
        fun parseOptions(value: String?): AccountLinkCreationOptions = value.let {
            when {
                it == null -> throw IllegalStateException("AccountLinkingScanCodeGuideView should have a $ACCOUNT_LINKING_CREATION_OPTION argument")
                else -> {
                    val option = AccountLinkCreationOptions.fromString(it)
                    when (option) {
                        null -> throw IllegalStateException("AccountLinkingScanCodeGuideView should have a valid $ACCOUNT_LINKING_CREATION_OPTION argument")
                        else -> option
                    }
                }
            }
        }

        /**
         * The string is stored without any check. An unknown value only fails later, when
         * readOptions parses it and throws.
         */
        fun newInstance(accountLinkingCreationOption: String) =
            AccountLinkingScanCodeGuideView().apply {
                arguments = Bundle().apply {
                    putString(ACCOUNT_LINKING_CREATION_OPTION, accountLinkingCreationOption)
                }
            }
    }

    @Composable
    override fun ComposeView(orchestrator: ScanCodeGuideView, viewData: ScanCodeGuide.ScanCodeContentSource) {
        VolvoAppTheme {
            AccountLinkingScanCodeGuideComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the loader stays hidden on this screen whatever the
        // base class set it to.
        loader.setVisible(false)
    }
}
