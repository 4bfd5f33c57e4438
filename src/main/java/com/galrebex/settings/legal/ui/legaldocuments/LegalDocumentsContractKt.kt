/*
 * Gives LegalDocumentsContract a factory that returns a new LegalDocumentsViewState, typed as the
 * combined view model.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.settings.legal.ui.legaldocuments.LegalDocumentsContract.LegalDocumentsViewModel

fun LegalDocumentsContract.Companion.createViewModel(): LegalDocumentsViewModel =
    LegalDocumentsViewState()
