/*
 * Builds a new SelfCombListRepository on every invoke, so callers can defer creating it.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.rf_app_module_selffund.main.comblist.repository.SelfCombListRepository

//延迟创建仓库
internal object SelfCombListRepositoryFactory : () -> SelfCombListRepository {
    override fun invoke(): SelfCombListRepository {
        return SelfCombListRepository()
    }
}
