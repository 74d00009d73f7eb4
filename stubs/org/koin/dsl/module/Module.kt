// Stand-in for Koin 1.x's module(override) { } (Koin 1.x not served here): hands on to module()
// of the served Koin 3.1.2, which lets any definition override another by default
// (KoinApplication.allowOverride), so override needs no handing on.
package org.koin.dsl.module

import org.koin.core.module.Module
import org.koin.dsl.module as koinModule

fun module(@Suppress("UNUSED_PARAMETER") override: Boolean = false, body: Module.() -> Unit): Module =
    koinModule(false, body)
