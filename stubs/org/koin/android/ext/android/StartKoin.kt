// Stand-in for Koin 1.x's startKoin(app, modules) (Koin 1.x not served here): starts the served
// Koin 3.1.2 with the application as its android context and the given modules. Like Koin 1.x, it may
// run again in one process (a new Application, as under a test host): the earlier context is closed first.
package org.koin.android.ext.android

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.context.startKoin as startKoinContext
import org.koin.core.context.stopKoin

fun startKoin(application: Application, moduleList: List<Module>): KoinApplication = stopKoin().let { startKoinContext {
    androidContext(application)
    modules(moduleList)
} }
