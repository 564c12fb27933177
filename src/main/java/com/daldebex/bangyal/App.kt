package com.daldebex.bangyal

import android.app.Application
import com.ahzy.common.module.mine.feedback.FeedbackViewModel
import com.daldebex.bangyal.correct.model.CameraViewModel
import com.daldebex.bangyal.correct.model.ResultViewModel
import com.daldebex.bangyal.main.vm.HomeViewModel
import com.daldebex.bangyal.mine.vm.MineViewModel
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel
import com.ralveza.ceju.module.measure.compass.CompassViewModel
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class App : Application() {
    private val viewModels = module {
        viewModel { HomeViewModel() }
        viewModel { MineViewModel() }
        viewModel { FeedbackViewModel() }
        viewModel { ResultViewModel() }
        viewModel { CameraViewModel() }
        viewModel { CompassViewModel() }
        viewModel { DecibelMeasureViewModel() }
        viewModel { AngleMeasureViewModel() }
    }

    override fun onCreate() {
        super.onCreate()
        AppStorage.init(this)
        // A process holds one Koin: a new App (as each Robolectric test makes) replaces it.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(viewModels)
        }
    }
}
