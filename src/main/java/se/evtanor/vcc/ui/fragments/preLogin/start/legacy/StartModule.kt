package se.evtanor.vcc.ui.fragments.preLogin.start.legacy

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val startModule = module {
    // Koin keeps one StartViewModel per owning ViewModelStore; it takes the bound ServerSettings.
    viewModel { StartViewModel(get()) }
}
