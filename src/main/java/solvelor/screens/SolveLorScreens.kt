/*
 * Collects the Koin modules for the solvelor screens and widgets into one list. Several imports
 * are renamed with as, so climateModule and climateGrpcModule come from different packages and are
 * separate entries, as are statusModule and baseScreenModule.
 */
package solvelor.screens

import app.koin.climate.climateModule
import app.ralrotor.di.ralroTorModule
import app.status.module as statusModule
import com.galrebex.solvelor.data.repository.climategrpc.climateModule as climateGrpcModule
import com.galrebex.solvelor.ui.externalscreen.base.module as baseScreenModule
import com.galrebex.solvelor.ui.externalscreen.selectcar.selectCarScreenModule
import com.galrebex.solvelor.ui.externalscreen.unlockconfirmation.unlockConfirmationModule
import com.galrebex.solvelor.ui.widget.base.widgetModule as baseWidgetModule
import solvelor.widget.di.widgetModule
import com.galrebex.widget.range.di.rangeWidgetModule

/**
 * baseWidgetModule is the aliased import and is separate from solvelor.widget.di.widgetModule;
 * both are listed.
 */
object SolveLorScreens {
    /**
     * Lists ten modules, each once. Removing one drops its definitions from whatever loads this
     * list.
     */
    val screens = listOf(
        widgetModule,
        selectCarScreenModule,
        baseWidgetModule,
        baseScreenModule,
        unlockConfirmationModule,
        ralroTorModule,
        climateModule,
        statusModule,
        climateGrpcModule,
        rangeWidgetModule
    )
}
