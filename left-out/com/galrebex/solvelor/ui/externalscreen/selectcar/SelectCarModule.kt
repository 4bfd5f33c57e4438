/*
 * Builds the dependency setup for SelectCarFragment's view scope: two screen names, then
 * analytics, navigation, a view-data mapper and an orchestrator. The analytics entry reads back
 * both screen names, and navigation and the orchestrator both take that analytics object through
 * getAnalytics(). The orchestrator also receives the app widget id from the host activity's launch
 * intent, along with the car image and widget init use cases.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import android.appwidget.AppWidgetManager
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.car.information.domain.getCarImageUseCase
import com.galrebex.solvelor.domain.usecase.widget.getInitWidgetDataUseCase
import com.galrebex.solvelor.domain.usecase.widget.getWidgetUiUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getAnalytics
import com.galrebex.parch.dependencyinjection.getDependencies
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun selectCarModule() =
    viewScope<SelectCarFragment> {
        screenName { "widget screen" }
        firebaseScreenName { "widget screen" }

        analytics {
            SelectCarAnalytics(getScreenName(), getFirebaseScreenName(), get())
        }
        navigation {
            SelectCarNavigation(get(), get(), getAnalytics(), get(), get())
        }
        viewDataMapper {
            SelectCarContract.createViewDataMapper(getWidgetUiUseCase())
        }
        orchestrator {
            // The id falls back to INVALID_APPWIDGET_ID in two cases: when the intent has no
            // extras (the safe call yields null and the elvis applies), and when the extras lack
            // the widget id key (getInt's default applies).
            val selectedWidgetId =
                get<AppCompatActivity>().intent.extras?.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID,
                ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

            SelectCarOrchestrator.create(
                get(),
                get(),
                getAnalytics(),
                get(),
                getCarImageUseCase(),
                getDependencies(),
                getInitWidgetDataUseCase(),
                selectedWidgetId,
            )
        }
    }
