// Stand-in for Koin 1.x's startKoin(app, modules) (Koin 1.x not served here): starts the served
// Koin 3.1.2 with the application as its android context and the given modules.
package org.koin.android.ext.android

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.context.startKoin as startKoin3

fun startKoin(application: Application, moduleList: List<Module>): KoinApplication = startKoin3 {
    androidContext(application)
    modules(moduleList)
}
