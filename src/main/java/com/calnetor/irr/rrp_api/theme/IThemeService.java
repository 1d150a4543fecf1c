/*
 * ARouter provider contract for theme data: builds a theme URL synchronously, and returns stock
 * statistics and paged news lists as RxJava Observables, with news paging available with or
 * without a page size.
 */
package com.calnetor.irr.rrp_api.theme;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.theme.bean.ThemeNewsNetBean;
import com.calnetor.irr.rrp_api.theme.bean.ThemeStockStat;

import io.reactivex.Observable;

public interface IThemeService  extends IProvider {

    String getThemeUrl(long themeId, int type);

    Observable<ThemeStockStat> getThemeStockStat(long themeId);

    Observable<ThemeNewsNetBean> getThemeNewsList(String keyWord, int page);

    Observable<ThemeNewsNetBean> getThemeNewsList(String keyWord, int page, int pageSize);
}
