package app.di

import app.battery.remote.datasource.RemoteDataSource
import app.feedback.FeedbackPresenter
import app.feedback.FeedbackRepository
import app.feedback.MainRepository
import app.feedback.SplashRepository
import com.talleto.battery.saving.battery.vm.FeedbackViewModel
import com.talleto.battery.saving.battery.vm.InstallAppViewModel
import com.talleto.battery.saving.battery.vm.MainViewModel
import com.talleto.battery.saving.battery.vm.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// View models are created per request; their dependencies come from serviceModule
val viewModelModule = module {
    viewModel {
        FeedbackViewModel(get())
    }
    viewModel {
        SplashViewModel(get())
    }
    viewModel {
        MainViewModel(get())
    }
    viewModel {
        InstallAppViewModel(get())
    }

}

// Single instances shared by the whole app, all built on the remote data source
val serviceModule = module {
    // Shared by every single below, so all repositories use one instance.
    single {
        RemoteDataSource()
    }
    // Each get() resolves by type, so these constructors need a single matching definition in a
    // loaded module.
    single { FeedbackPresenter(get()) }
    single { MainRepository(get()) }
    single { SplashRepository(get()) }
    single {
        FeedbackRepository(get())
    }
}

/**
 * Both modules must load together; view models resolve dependencies only found in serviceModule.
 */
val modules = listOf(viewModelModule, serviceModule)
