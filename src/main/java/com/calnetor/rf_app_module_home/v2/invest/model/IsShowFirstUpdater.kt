package com.calnetor.rf_app_module_home.v2.invest.model

// A card that has not been visited yet is shown as the first visit.
internal fun InvestKitsCardViewModel.updateIsFirst(value: Boolean?) {
    // A null value leaves isFirst unchanged instead of clearing it.
    value?.let {
        isFirst.value = !it
    }
}
