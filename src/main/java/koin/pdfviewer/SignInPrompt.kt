/*
 * Implements SignInHandler for the PDF viewer scope.
 */
package koin.pdfviewer

import com.galrebex.presentation.SignInHandler
import utils.getUnitLambda as getUnit

/**
 * SignInHandler implementation.
 */
class SignInPrompt : SignInHandler {
    override fun showSignInPrompt(
        onCancel: () -> Unit,
        onError: (Exception) -> Unit,
        onSignIn: () -> Unit
    ) {
        // Only getUnit() runs; onCancel, onError and onSignIn are never invoked.
        getUnit()
    }
}
