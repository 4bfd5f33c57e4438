/*
 * Koin module declaring an empty, lazily created scope for CloudTermsAndConditionsFragment.
 */
package se.evtanor.vcc.ui.fragments.postlogin.cloudtermsandconditions

import org.koin.dsl.module

val cloudTermsAndConditionsViewModule = module(createdAtStart = false){
    scope<CloudTermsAndConditionsFragment> { }
}
