/*
 * Empty view model for the main screen; all behaviour comes from BaseViewModel.
 */
package com.galvitro.kidsvideos.ui.screen.main

import com.galvitro.kidsvideos.ui.base.BaseViewModel

class MainViewModel : BaseViewModel()
