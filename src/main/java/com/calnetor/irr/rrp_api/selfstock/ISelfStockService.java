/*
 * Contract for a watch-list of securities split into groups, obtained as an ARouter provider.
 * Reads come in two forms: plain methods that return lists at once, and Observable variants
 * suffixed Safe that deliver the same kind of list through RxJava. Securities are named by secId
 * strings and groups by long ids. Most edits (add, remove, move, delete and update groups) report
 * success as Observable<Boolean>, while createGroup instead emits the new SelfStockGroupBean. A
 * current group is stored with setCurGroup and read back with getCurGroup.
 */
package com.calnetor.irr.rrp_api.selfstock;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.selfstock.bean.SelfStockBean;
import com.calnetor.irr.rrp_api.selfstock.bean.SelfStockGroupBean;
import com.calnetor.irr.rrp_api.servicestock.bean.StockBean;

import io.reactivex.Observable;

import java.util.List;

public interface ISelfStockService extends IProvider {

    List<SelfStockBean> getSelfStocks();

    Observable<List<SelfStockBean>> getSelfStocksSafe();

    /**
     * The groupId overloads narrow a read to one group; the forms without it take no group
     * argument.
     */
    Observable<List<SelfStockBean>> getSelfStockListSafe(long groupId);

    List<SelfStockBean> getSelfStockList(long groupId);

    boolean isContainsSelfStock(String secId);

    /**
     * The two-argument form limits the membership test to the given group.
     */
    boolean isContainsSelfStock(String secId, long groupId);

    List<StockBean> getSelfStockBeans(long groupId);

    List<StockBean> getSelfStockBeans();

    Observable<List<StockBean>> getSelfStockBeansSafe(long groupId);

    Observable<List<StockBean>> getSelfStockBeansSafe();

    //末尾添加
    Observable<Boolean> addSelfStockStock(Context context, String secId);

    Observable<Boolean> addSelfStockStock(Context activity, String secId, long groupId);

    //移动股票位置
    Observable<Boolean> changeSelfStockPosition(Context activity, long groupId, String secId, int toGroupId, int toPosition);

    //移动股票分组
    Observable<Boolean> changeGroup(Context activity, List<String> secIds);

    //追加，添加到指定分组
    Observable<Boolean> addSelfStockStock(Context activity, List<String> secIds, long[] groupIds);

    //覆盖，添加到指定分组
    Observable<Boolean> addSelfStockStock(Context context, List<String> secIds);

    Observable<Boolean> removeSelfStock(Context context, String stockBean);

    Observable<Boolean> removeSelfStock(Context context, String secId, long groupId);

    Observable<SelfStockGroupBean> createGroup(String name);

    Observable<Boolean> deleteGroup(long groupId);

    Observable<Boolean> updateGroups(List<SelfStockGroupBean> selfStockGroupBeanList);

    Observable<Boolean> removeSelfStock(Context context, List<String> secIds,long groupId);

    Observable<Boolean> resetGroup(long groupId, String toList);

    /**
     * Returns a List, so one secId can be reported as belonging to several groups.
     */
    List<SelfStockGroupBean> getGroupsBySecId(String secId);

    List<SelfStockGroupBean> getGroupList();

    /**
     * setCurGroup returns nothing; the chosen group is read back through getCurGroup.
     */
    void setCurGroup(long groupId);
    SelfStockGroupBean getCurGroup();

    Observable<Boolean> syncFromNet(boolean isLogin);
}
