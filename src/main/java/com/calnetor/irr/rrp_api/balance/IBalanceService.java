/*
 * Declares the payment, mall, activity and strategy service that other modules obtain as an
 * ARouter IProvider, so they call it only through this interface. Data queries return RxJava
 * Observables that the caller subscribes to. Their payloads come either bare or wrapped in a
 * BasePay2Bean or BaseRoboBean envelope, so callers must unwrap according to each signature.
 * Methods returning void start an action, such as a purchase or a page jump, instead of yielding
 * data.
 */
package com.calnetor.irr.rrp_api.balance;

import androidx.core.util.Pair;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.balance.activity.ActivityEnum;
import com.calnetor.irr.rrp_api.balance.beans.BalanceBean;
import com.calnetor.irr.rrp_api.balance.beans.BasePay2Bean;
import com.calnetor.irr.rrp_api.balance.beans.CommonActivityBean;
import com.calnetor.irr.rrp_api.balance.beans.ExperienceReward;
import com.calnetor.irr.rrp_api.balance.beans.Goods;
import com.calnetor.irr.rrp_api.balance.beans.GoodsBean;
import com.calnetor.irr.rrp_api.balance.beans.GoodsRoboInfo;
import com.calnetor.irr.rrp_api.balance.beans.ItemActivityInfo;
import com.calnetor.irr.rrp_api.balance.beans.PurchaseBean;
import com.calnetor.irr.rrp_api.balance.beans.RelateQuestion;
import com.calnetor.irr.rrp_api.balance.beans.StockPoolInfoBean;
import com.calnetor.irr.rrp_api.balance.beans.StrategyInfoBean;
import com.calnetor.irr.rrp_api.balance.beans.ToolInfoBean;
import com.calnetor.irr.rrp_api.balance.beans.UserAssetsBean;
import com.calnetor.irr.rrp_api.balance.reserve.StrategyReserveEnum;
import com.calnetor.irr.rrp_api.base.BaseRoboBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Goods are identified differently from method to method: by a Goods object, by an int goods type
 * plus a source page, by a long id, by a String id, or by an EMallToolKit value. Each call must be
 * given the form it declares.
 */
public interface IBalanceService extends IProvider {


    /**
     * 获取当前APP是否支持支付
     */
    Observable<Boolean> isAppSupportPay();


    /**
     * 获取我的余额积分
     */
    Observable<BasePay2Bean<BalanceBean>> fetchBalanceInfo();


    /**
     * 选中商品套餐跳转到订单列表页面购买
     */
    void payGoodsOldOrder(Goods goods);

    /**
     * 获取赠送体验卡信息
     */
    Observable<ExperienceReward> requestFreeExperienceInfo(String recommendId);

    /**
     * 设置首次使用
     */
    void setFirstRun();


    /**
     * 检查是否显示提示视图
     */
    Observable<Pair<Boolean, ItemActivityInfo>> shouldShowActivityView(ActivityEnum activityType);


    /***************************商品购买*****************************************/

    /**
     * 直接购买商品
     */
    void xuDingGoods(Goods goods);


    /**
     * 直接购买商品
     * @param goodsType 商品类型
     * @param sourcePage 购买来源
     */
    void xuDingGoods(int goodsType, String sourcePage);

    /**
     * 跳转到商品详情页面
     * @param goods 要购买的商品对象
     */
    void goToGoodsDetail(Goods goods);


    /**
     * 跳转到商品详情页面
     * @param goodsType 要购买的商品类型
     * @param sourcePage 购买来源
     */
    void goToGoodsDetail(int goodsType,String sourcePage);


    /**
     * 获取所有商品
     */
    Observable<List<GoodsBean>> fetchGoodsList();


    /**
     * 根据商品类型，获取相关信息
     */
    Observable<GoodsBean> fetchGoodsInfoByType(EMallToolKit mallToolKit);


    /**
     * 获取指定商品信息
     */
    Observable<GoodsBean> fetchGoodsInfoById(long goodsId);


    /**
     * 获取商品 Robo 信息
     */
    Observable<GoodsRoboInfo> fetchGoodsRoboInfo(String goodsId);

    /*****************************商城活动接口**************************************/
    /**
     * 查询指定活动信息
     */
    Observable<ItemActivityInfo> fetchActivityInfoByType(ActivityEnum activityEnum);


    /**
     * 查询所有活动信息
     */
    Observable<CommonActivityBean> fetchAllActivityInfos();


    /*****************************************************************************/
    //查询是否购买商品
    Observable<PurchaseBean> fetchPurchaseStatus(EMallToolKit toolKit);


    /*****************************************************************************/

    //跳转到工具商城页面
    void goToToolMallPage(EMallToolKit toolKit);


    /**
     * 体验资格
     */
    Observable<ExperienceReward> fetchFreeExperienceReward(String scene);


    /**
     * Asset data arrives inside a BaseRoboBean envelope, while the balance query uses
     * BasePay2Bean, so the two are unwrapped differently.
     */
    Observable<BaseRoboBean<UserAssetsBean>> fetchUserAssets();

    //获取工具信息
    Observable<ToolInfoBean> fetchToolInfoByGoodsId(final long goodsId);

    /**
     * This takes the tool's own id rather than a goods id. Both overloads take a long, so passing
     * one kind of id where the other is expected still compiles.
     */
    Observable<ToolInfoBean> fetchToolInfoById(final long id);

    /**
     * Tool information is resolved here from an EMallToolKit value instead of a numeric id.
     */
    Observable<ToolInfoBean> fetchToolInfoBySymbol(final EMallToolKit kit);

    /**
     * The outcome is reported as a StrategyReserveEnum rather than a boolean, so callers branch on
     * the enum value for the given strategy id.
     */
    Observable<StrategyReserveEnum> requestStrategyReserve(String strategyId, String reserve);


    /**个股关联问答*/
    Observable<BaseRoboBean<RelateQuestion>> fetchRelateQuestionByTicker(String ticker);


    /**
     * 给定领域下的策略列表信息
     * @param domainEnum 领域
     * @param count 查询个数
     */
    Observable<List<StrategyInfoBean>> fetchStrategyList(StrategyDomainEnum domainEnum,int count);


    //检查兑换码是否可用
    Observable<RedeemCodeStatusEnum> checkRedeemCodeStatus(String code);

    //使用优惠券
    Observable<BasePay2Bean<Object>> useCouponRedeem(String code);



    /**
     * 根据code获取策略池信息
     */
    Observable<List<StockPoolInfoBean>>  fetchStockPoolList(String code);
}
