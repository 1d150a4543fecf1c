/*
 * Backs a page of banners, icons, a list and an alert, with agreement state and requests going
 * through a lazily created repository. queryInfo starts four independent coroutines, each with its
 * own error handler, so a failure in one does not stop the others. The top banner, icon and bottom
 * banner flows run their upstream on Dispatchers.IO, while the alert and list flows run on
 * viewModelScope's dispatcher. agreeAuto records agreement and then triggers the alert query
 * through startRequest.
 */
package com.calnetor.modulehighpoint.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import com.calnetor.modulehighpoint.common.bean.HighPointBean
import com.calnetor.modulehighpoint.common.bean.IconItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HighPointViewModel : BasePageViewModel<HighPointBean>() {

    /**
     * Built by HighPointRepositoryFactory on first access, so the first use of agreeAuto, hasAgree
     * or a request creates it.
     */
    internal val repository: HighPointRepository by lazy(HighPointRepositoryFactory)

    /**
     * Fixed qualified-investor notice; each of the three financial conditions follows a newline.
     */
    val content =
        "若您有意进行私募产品投资，请确认您符合法规规定的“合格投资者”标准，" +
                "即具备相应的风险识别能力和风险承担能力，投资于单只产品符合产品合同" +
                "约定的起投金额，且需具有2年以上投资经历，并满足以下条件之一：\n" +
                "个人金融资产≥300万元\n" +
                "家庭金融资产≥500万元\n" +
                "近3年本人年均收入≥40万元"

    val bannerTopLive =
        MutableLiveData<List<CommonBannerBean.BannerShowItem>>()

    val bannerBottomLive =
        MutableLiveData<List<CommonBannerBean.BannerShowItem>>()

    val iconLive =
        MutableLiveData<List<IconItemBean>>()

    val alertInfoLive = MutableLiveData<Boolean>()

    /**
     * Agreement is recorded before the auth call starts; the auth result is emitted into an empty
     * collector, so it is neither stored nor awaited, and a failure is only printed.
     */
    fun agreeAuto() {
        repository.agreeAuto()
        viewModelScope.launch {
            flow {
                emit(repository.highPointAuth())
            }.catch {
                it.printStackTrace()
            }.collect { }
        }
        startRequest(1, true)
    }

    fun hasAgree(): Boolean {
        return repository.hasAgreeCommitment()
    }

    fun queryAlertInfo() {
        viewModelScope.launch {
            flow(AlertInfoRequest(this@HighPointViewModel))
                .onStart(AlertInfoLoadingStart(this@HighPointViewModel))
                .catch(AlertInfoErrorHandler(this@HighPointViewModel))
                .collect(AlertInfoCollector(this@HighPointViewModel))
        }
    }

    /**
     * Page and refresh are ignored; every paged request only re-queries the alert info.
     */
    override fun startRequest(page: Int, refresh: Boolean) {
        queryAlertInfo()
    }


    /**
     * showStatus reaches only the list's loading-start and error handlers, not the banner or icon
     * requests.
     */
    fun queryInfo(showStatus: Boolean = true) {

        viewModelScope.launch {
            flow(TopBannerRequest(this@HighPointViewModel))
                .flowOn(Dispatchers.IO)
                .catch(TopBannerErrorLogger())
                .collect(TopBannerCollector(this@HighPointViewModel))
        }

        viewModelScope.launch {
            flow(IconRequest(this@HighPointViewModel))
                .flowOn(Dispatchers.IO)
                .catch(IconErrorLogger())
                .collect(IconCollector(this@HighPointViewModel))
        }

        viewModelScope.launch {
            flow(BottomBannerRequest(this@HighPointViewModel))
                .flowOn(Dispatchers.IO)
                .catch(BottomBannerErrorLogger())
                .collect(BottomBannerCollector(this@HighPointViewModel))
        }

        viewModelScope.launch {
            // Seeded with a type-1 entry; the mapping step receives this list
            val response = arrayListOf<HighPointBean>()
            val item = HighPointBean().apply {
                type = 1
            }
            response.add(item)
            val source = flow(ListInfoRequest(this@HighPointViewModel))
            // The raw list request is not collected directly; it is passed through ListInfoMapFlow
            // together with the seeded list.
            ListInfoMapFlow(source, response)
                .onStart(ListInfoLoadingStart(showStatus, this@HighPointViewModel))
                .catch(ListInfoErrorHandler(showStatus, this@HighPointViewModel))
                .collect(ListInfoCollector(this@HighPointViewModel))
        }
    }
}
