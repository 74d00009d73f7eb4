// Stand-in for Koin 1.x's viewModelByClass(clazz) (Koin 1.x not served here): the served Koin
// 3.1.2's lazy viewModel for that class, kept by the activity or fragment.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

fun <T : ViewModel> ViewModelStoreOwner.viewModelByClass(clazz: KClass<T>): Lazy<T> = viewModel(clazz = clazz)
