package com.evtanor.customerapi.type

/** The consent input under the name the valet consent mutation imports; the document sends it as XtimeAcceptUserConsentInput. */
typealias AcceptUserConsentInput = com.galrebex.customerapi.type.XtimeAcceptUserConsentInput
