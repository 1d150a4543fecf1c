/*
 * Builds a new AppAdRepository on each invoke; no instance is cached.
 */
package com.calnetor.irobot.launch.ad.module

internal object AppAdRepositoryFactory : () -> AppAdRepository {
    override fun invoke(): AppAdRepository {
        return AppAdRepository()
    }
}
