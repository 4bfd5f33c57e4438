package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.ModalActivity
import se.evtanor.vcc.ui.fragments.hometab.HomeTabBaseFragment

val homeTabModule = module {

    scope(TypeQualifier(ModalActivity::class)) {
        modalActivityViewModelDefinitions()
    }

    scope(TypeQualifier(HomeTabBaseFragment::class)) {
        // Created once per HomeTabBaseFragment scope. That scope must be able to resolve an
        // AppCompatActivity, or creation fails.
        scoped {
            AndroidScreenHelper.create(
                    get<AppCompatActivity>(),
                    customRootView = R.id.activity_bottom_tabs_framelayout_content_frame
            )
        }
    }
}
