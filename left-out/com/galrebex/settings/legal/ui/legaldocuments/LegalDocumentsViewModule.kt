/*
 * Declares a Koin module that, inside a view scope for LegalDocumentsView, registers the screen
 * names, navigation, analytics, view-data mapper and orchestrator for the legal documents screen.
 * Analytics reads back the two screen names declared in the same scope. The orchestrator gets its
 * state store, navigation, event tracker, feature flags, terms-and-conditions use cases and
 * dispatchers from the container, along with an error handler assembled inline.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.featureflags.features.legal.supportsCbvTermsInLegalViewFlag
import com.galrebex.featureflags.features.legal.supportsSubscriptionTermsFlag
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getDispatchers
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getStateStore
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.getContactVolvoStringProvider
import com.galrebex.settings.legal.domain.termsandconditions.termsAndConditionsUseCases
import connectivity.InternetConnection
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

// Dependencies scoped to the lifetime of LegalDocumentsView
fun legalDocumentsViewModule() =
    module(
        moduleDeclaration =
            viewScope<LegalDocumentsView> {
                // getScreenName() in the analytics entry below reads this value, so renaming it
                // changes the screen name that analytics reports.
                screenName { "legal_documents_tab_view" }
                // getFirebaseScreenName() in the analytics entry reads this label, kept separate
                // from the screen name above.
                firebaseScreenName { "Legal information" }
                navigation {
                    // Both collaborators are resolved from the container when this scope first
                    // builds the navigation.
                    LegalDocumentsNavigation(
                        forwardNavigator = get(),
                        viewController = get(),
                    )
                }
                analytics {
                    // Relies on the two screen-name entries above being declared in the same
                    // scope.
                    LegalDocumentsAnalytics(
                        screenName = getScreenName(),
                        firebaseTracker = get(),
                        firebaseScreenName = getFirebaseScreenName(),
                    )
                }
                viewDataMapper {
                    // The mapper comes from a factory on LegalDocuments instead of a constructor,
                    // so nothing is resolved from the container here.
                    LegalDocuments.createViewDataMapper()
                }
                orchestrator {
                    // The error handler shows failures as dialogs and maps errors through
                    // ContactVolvoErrorMapper. Connectivity is passed as a lambda, so it is
                    // checked each time the handler calls it, not once at creation. The two flag
                    // functions run once, when the orchestrator is built.
                    LegalDocumentsOrchestrator.create(
                        stateStore = getStateStore(),
                        navigation = get(),
                        eventTracker = get(),
                        errorHandler =
                            ErrorHandler(
                                errorPresentation =
                                    DialogErrorPresentation(
                                        activity = get(),
                                        activityNavigation = get(),
                                        errorHandler =
                                            ContactVolvoErrorHandler(
                                                contactVolvoStringProvider = getContactVolvoStringProvider(),
                                                firebaseTracker = get(),
                                            ),
                                    ),
                                errorMapper =
                                    ContactVolvoErrorMapper(
                                        contactVolvoStringProvider = getContactVolvoStringProvider(),
                                        firebaseTracker = get(),
                                    ),
                                isConnectedProvider = { InternetConnection.isConnected(androidContext()) },
                            ),
                        supportsCbvLegalDocumentsFlag = supportsCbvTermsInLegalViewFlag(),
                        supportsSubscriptionTermsFlag = supportsSubscriptionTermsFlag(),
                        termsAndConditionsUseCases = termsAndConditionsUseCases(),
                        dispatchers = getDispatchers(),
                    )
                }
            },
    )
