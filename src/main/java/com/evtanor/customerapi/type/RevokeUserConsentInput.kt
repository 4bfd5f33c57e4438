package com.evtanor.customerapi.type

/** The consent input under the name the valet consent source imports; the revoke mutation sends it as XtimeRevokeUserConsentInput. */
typealias RevokeUserConsentInput = com.galrebex.customerapi.type.XtimeRevokeUserConsentInput
