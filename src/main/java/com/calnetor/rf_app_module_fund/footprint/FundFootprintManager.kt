/*
 * Keeps a local database of viewed funds and returns it page by page, newest first. A fund is
 * recorded in one of two ways: it is built locally when a name is given, or its details are
 * fetched from the remote service when only the code is known. Both paths end in
 * insertOrUpDate(entity). That method stamps the current time, inserts or updates the row by fund
 * code, and prunes rows that are a year old or older. The helper, master, session and wrapper
 * fields are created on first use and reused after that.
 */
package com.calnetor.rf_app_module_fund.footprint

import android.accounts.NetworkErrorException
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.common.manager.dao.CommonDaoUtils
import com.calnetor.irobot.common.net.bean.FundFootprintBean
import com.calnetor.irobot.common.service.IFootprintService
import com.calnetor.rf_app_module_fund.common.bean.dao.DaoMaster
import com.calnetor.rf_app_module_fund.common.bean.dao.DaoSession
import com.calnetor.rf_app_module_fund.common.bean.dao.FundFootprintEntity
import com.calnetor.rf_app_module_fund.common.bean.dao.FundFootprintEntityDao
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Route(path = "/fund/FundFootprintManager")
class FundFootprintManager : IFootprintService {

    internal val service: IRequestService by lazy { RetrofitManager.instance.iiaService.create(IRequestService::class.java) }

    private var mDaoMaster: DaoMaster? = null
    private var mDaoSession: DaoSession? = null
    private var mHelper: DaoMaster.DevOpenHelper? = null
    private var daoUtils: CommonDaoUtils<FundFootprintEntity>? = null

    fun insertOrUpDateFund(fundCode: String, fundName: String?) {

        // An empty code stops here with no database or network work.
        if (fundCode.isEmpty()) return

        // Without a name the details must come from the server; with a name the entity is built
        // locally with type 0.
        if (fundName.isNullOrEmpty()) {
            insertOrUpDate(fundCode)
        } else {
            GlobalScope.launch {
                val entity = FundFootprintEntity().apply {
                    this.fundCode = fundCode
                    this.fundName = fundName
                    type = 0
                }
                insertOrUpDate(entity)
            }
        }
    }

    fun insertOrUpDate(fundCode: String) {

        GlobalScope.launch {

            // The flow is cold, so nothing runs until the empty collect at the end subscribes.
            flow {

                emit(service.queryFundDetail(CommonConfig.INSTANCE.roboWmSubUrl, fundCode))
            }
                .map { bean ->
                    if (bean.isSucceed && bean.data != null) {
                        // A response that is not a success, or has null data, becomes a
                        // NetworkErrorException carrying the server message.
                        return@map bean.data!!
                    } else {
                        throw NetworkErrorException(bean.message)
                    }
                }
                .map { entity ->
                    // store the fetched fund as a footprint
                    insertOrUpDate(entity)
                    // The entity is passed on unchanged so the chain still has a value to collect.
                    entity
                }
                .catch {
                    // Any failure from the request, mapping or storage is printed and dropped, so
                    // the caller gets no signal.
                    it.printStackTrace()
                }
                .collect { }
        }
    }

    fun insertOrUpDate(entity: FundFootprintEntity) {

        entity.time = System.currentTimeMillis()
        // Month-day text, so 3 May becomes "05-03".
        entity.timeFormat = IiaTimeManager.format(Locale.CHINA, "MM-dd", entity.time)

        // Only whether a row with this code exists matters; the result chooses between insert and
        // update.
        val list = getDaoUtils()?.queryByQueryBuilder(FundFootprintEntityDao.Properties.FundCode.eq(entity.fundCode))

        if (list.isNullOrEmpty()) {
            getDaoUtils()?.insert(entity)
        } else {
            getDaoUtils()?.update(entity)
        }

        // Every row whose time is at or before one year ago is deleted on each write.
        getDaoUtils()?.queryByQueryBuilder(FundFootprintEntityDao.Properties.Time.le(getLastYearTime()))?.forEach {
            getDaoUtils()?.delete(it)
        }
    }

    override suspend fun query(page: Int, pageSize: Int): List<FundFootprintBean> {

        // The page index starts at zero: page 2 with pageSize 20 gives offset 40, which is rows 41
        // to 60. The strict gt excludes exactly the rows that the le pruning deletes.
        return getDaoUtils()?.queryBuilder?.orderDesc(FundFootprintEntityDao.Properties.Time)
            ?.where(FundFootprintEntityDao.Properties.Time.gt(getLastYearTime()))
            ?.offset(page * pageSize)
            ?.limit(pageSize)
            ?.list()
            ?.let {

                val list = arrayListOf<FundFootprintBean>()

                it.forEach { entity ->

                    val fundFootprintBean = FundFootprintBean(entity.fundCode, entity.fundName, entity.time)
                    fundFootprintBean.timeFormat = entity.timeFormat
                    fundFootprintBean.type = entity.type

                    list.add(fundFootprintBean)
                }

                return@let list
            } ?: emptyList()
    }

    private fun getLastYearTime() : Long {

        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getDefault()
        calendar.timeInMillis = System.currentTimeMillis()
        // One calendar year is subtracted in the default time zone, and the time of day stays the
        // same.
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - 1

        return calendar.timeInMillis
    }

    private fun getDaoUtils(): CommonDaoUtils<FundFootprintEntity>? {

        if (daoUtils == null) {

            // The same session supplies both the session and its footprint DAO.
            daoUtils = CommonDaoUtils(
                FundFootprintEntity::class.java,
                getDaoSession(),
                getDaoSession().fundFootprintEntityDao
            )
        }

        return daoUtils
    }

    private fun getDaoMaster(): DaoMaster {
        if (mDaoMaster == null) {
            // The database named "footprint" is opened writable on first access.
            mHelper = DaoMaster.DevOpenHelper(Utils.getContext(), "footprint", null)
            mDaoMaster = DaoMaster(mHelper!!.writableDatabase)
        }
        return mDaoMaster!!
    }

    private fun getDaoSession(): DaoSession {
        if (mDaoSession == null) {
            mDaoSession = getDaoMaster().newSession()
        }
        return mDaoSession!!
    }

    override fun init(context: Context?) {}

    companion object {
        /**
         * A single shared instance is created once, under a lock.
         */
        val instance: FundFootprintManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { FundFootprintManager() }
    }
}
