package com.galvitro.kidsvideos.di

import org.koin.dsl.module.module

/**
 * The Context (the ApplicationController) is registered by startKoin itself; nothing else is
 * app-wide yet.
 */
val appModule = module {
}
