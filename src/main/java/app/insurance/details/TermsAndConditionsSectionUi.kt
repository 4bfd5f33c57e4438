package app.insurance.details

import app.insurance.Document

/**
 * The terms section of an insurance offer: the documents the buyer can open.
 */
data class TermsAndConditionsSectionUi(
    val documents: List<Document>,
)
