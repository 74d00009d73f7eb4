// Stand-in for Koin 1.x's experimental create<T>() (Koin 1.x not served here): the served Koin
// 3.1.2 builds T through its first public constructor, each parameter resolved by type.
package org.koin.experimental.builder

import org.koin.core.instance.newInstance
import org.koin.core.scope.Scope

inline fun <reified T : Any> Scope.create(): T = newInstance()
