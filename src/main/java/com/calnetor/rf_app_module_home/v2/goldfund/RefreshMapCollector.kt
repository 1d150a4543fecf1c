/*
 * Rebuilds the view model's theme fund list, tab titles and alert texts from each emitted record
 * list, then sends a Unit downstream. A null or empty list keeps the existing data but still
 * triggers the refresh signal.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

import kotlinx.coroutines.flow.FlowCollector

class RefreshMapCollector(
    private val collector: FlowCollector<Unit>,
    private val flow: RefreshMapFlow
) : FlowCollector<MutableList<HomeThemeRecFundBean>?> {
    override suspend fun emit(value: MutableList<HomeThemeRecFundBean>?) {
        val model = flow.model
        value?.let { records ->
            if (records.isNotEmpty()) {
                // These lists are filled in place, so nothing is written if themeFunds or titles
                // currently holds null.
                model.themeFunds.value?.clear()
                model.themeFunds.value?.addAll(records)
                model.titles.value?.clear()
                model.listAlert.clear()
                // Each record adds one title and one alert, which keeps listAlert the same length
                // as titles.
                model.themeFunds.value?.forEach {
                    model.titles.value?.add(it.recTab)

                    // Only OTHERTYPE records get their template strategy as alert text; other
                    // records, and a missing strategy, add an empty string.
                    if (EHomeGoldenFundType.getTypeByTitle(it.fundRecTemplateType ?: "")
                        == EHomeGoldenFundType.OTHERTYPE
                    ) {
                        model.listAlert.add(it.fundRecTemplateA?.strategy ?: "")
                    } else {
                        model.listAlert.add("")
                    }
                }
            }
        }
        collector.emit(Unit)
    }
}
