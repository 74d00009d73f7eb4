/*
 * Declares how Koin builds each screen's ViewModel. A screen asking for one gets the instance kept
 * in its ViewModelStore, and a new one is built only when that store has none. Each get() is
 * resolved by the type of the constructor parameter it fills.
 */
package com.galvitro.kidsvideos.di

import com.galvitro.kidsvideos.ui.screen.MainActivityViewModel
import com.galvitro.kidsvideos.ui.screen.channelDetail.ChannelDetailViewModel
import com.galvitro.kidsvideos.ui.screen.home.HomeViewModel
import com.galvitro.kidsvideos.ui.screen.library.LibraryViewModel
import com.galvitro.kidsvideos.ui.screen.main.MainViewModel
import com.galvitro.kidsvideos.ui.screen.more.MoreViewModel
import com.galvitro.kidsvideos.ui.screen.search.SearchViewModel
import com.galvitro.kidsvideos.ui.screen.splash.SplashViewModel
import com.galvitro.kidsvideos.ui.screen.store.StoreViewModel
import com.galvitro.kidsvideos.ui.screen.subscriptions.SubViewModel
import com.galvitro.kidsvideos.ui.screen.trending.TrendingViewModel
import com.galvitro.kidsvideos.ui.screen.videoDetail.videoInfo.VideoInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module.module

/**
 * Constructor arguments are resolved by type: Context/Application is the ApplicationController,
 * AppRepository comes from repositoryModule.
 */
val viewModelModule = module {
    viewModel { MainActivityViewModel(get(), get()) }
    viewModel { SplashViewModel(get()) }
    // MainViewModel takes nothing from the graph.
    viewModel { MainViewModel() }
    viewModel { HomeViewModel(get(), get()) }
    viewModel { TrendingViewModel(get(), get()) }
    viewModel { SubViewModel(get(), get()) }
    viewModel { LibraryViewModel(get()) }
    viewModel { MoreViewModel(get(), get()) }
    viewModel { SearchViewModel(get(), get()) }
    // If no definition exists for a needed type, the error comes when a screen first asks for this
    // ViewModel, not at startup.
    viewModel { ChannelDetailViewModel(get()) }
    viewModel { StoreViewModel(get(), get()) }
    viewModel { VideoInfoViewModel(get(), get()) }
}
