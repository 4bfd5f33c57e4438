package se.evtanor.vcc.ui.fragments.postlogin.cloudtermsandconditions

/**
 * One legal document the user is asked to accept: which document, version and market, and the
 * language it is shown in. The fragment fills it from its LegalDocument before anything reads it.
 */
class TermsDocumentState {
    lateinit var documentId: String
    var version: Int = 0
    lateinit var market: String
    lateinit var language: String
}
