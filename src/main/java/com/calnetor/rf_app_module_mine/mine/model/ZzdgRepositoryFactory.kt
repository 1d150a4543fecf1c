/*
 * Function object that builds a new MineAssetsZZDGRepository on each invocation, with nothing
 * cached between calls.
 */
package com.calnetor.rf_app_module_mine.mine.model

import com.calnetor.rf_app_module_mine.mine.model.repository.MineAssetsZZDGRepository

internal object ZzdgRepositoryFactory : () -> MineAssetsZZDGRepository {
    override fun invoke(): MineAssetsZZDGRepository = MineAssetsZZDGRepository()
}
