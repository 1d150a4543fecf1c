/*
 * Function object that builds a new MineAssetsRepository on each invocation, with nothing cached
 * between calls.
 */
package com.calnetor.rf_app_module_mine.mine.model

import com.calnetor.rf_app_module_mine.mine.model.repository.MineAssetsRepository

internal object ThRepositoryFactory : () -> MineAssetsRepository {
    override fun invoke(): MineAssetsRepository = MineAssetsRepository()
}
