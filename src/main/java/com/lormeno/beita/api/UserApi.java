/*
 * Declares the app's Retrofit calls to the server's mobile index script, where each method picks
 * one backend operation through the fixed act and op pair in its path. Actions that change data
 * are form-encoded POSTs whose parameter map becomes the request body, while record and summary
 * queries are GETs whose map is appended to that query string. Each call yields an rx Observable
 * of a response bean, so the Retrofit instance that creates this interface needs a matching RxJava
 * call adapter registered.
 */
package com.lormeno.beita.api;

import com.lormeno.beita.api.bean.ApplyEntity;
import com.lormeno.beita.api.bean.ChangeRecordEntity;
import com.lormeno.beita.api.bean.ExchangeRecordEntity;
import com.lormeno.beita.api.bean.FenhongEntity;
import com.lormeno.beita.api.bean.HqChangeEntity;
import com.lormeno.beita.api.bean.InvestEntity;
import com.lormeno.beita.api.bean.InvestRecordEntity;
import com.lormeno.beita.api.bean.MarketRecordEntity;
import com.lormeno.beita.api.bean.MyHQEntity;
import com.lormeno.beita.api.bean.RecommendEntity;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UserApi {

    /**
     * FieldMap requires FormUrlEncoded, and Retrofit rejects a null key or value in the map, so
     * callers must fill every entry.
     */
    @FormUrlEncoded
    @POST("mobile/index.php?act=beita&op=join")
    Observable<ApplyEntity> commitApply(@FieldMap HashMap<String, String> params);

    /**
     * Values typed Object are sent as their string form, so numbers can go into the map directly.
     */
    @FormUrlEncoded
    @POST("mobile/index.php?act=beita&op=cashout")
    Observable<ApplyEntity> withdraw(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("mobile/index.php?act=beita&op=quan_zhuan")
    Observable<ApplyEntity> changeCommit(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("mobile/index.php?act=beita&op=exchange")
    Observable<ApplyEntity> exchange(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("mobile/index.php?act=beita&op=red_invest")
    Observable<InvestEntity> getInvestData(@FieldMap HashMap<String, Object> params);

    /**
     * QueryMap entries are added after the act and op pair already in the path; an empty map sends
     * only that pair.
     */
    @GET("mobile/index.php?act=beita&op=my_quan")
    Observable<MyHQEntity> getMyHQData(@QueryMap HashMap<String, Object> params);

    @GET("mobile/index.php?act=beita&op=zhuan_log")
    Observable<ChangeRecordEntity> getChangeRecord(@QueryMap HashMap<String, Object> params);

    @GET("mobile/index.php?act=beita&op=quan_zhuan_init")
    Observable<HqChangeEntity> getHQChangeData(@QueryMap HashMap<String, Object> params);

    @GET("mobile/index.php?act=beita&op=invest_log")
    Observable<InvestRecordEntity> getInvestRecord(@QueryMap HashMap<String, Object> params);

    @GET("mobile/index.php?act=beita&op=referrer_log")
    Observable<RecommendEntity> getMyRecommend(@QueryMap HashMap<String, Object> params);

    @GET("mobile/index.php?act=beita&op=share_log")
    Observable<FenhongEntity> getFenhongRecord(@QueryMap HashMap<String, Object> params);

    @GET("mobile/index.php?act=beita&op=quan_trade")
    Observable<MarketRecordEntity> getMarketRecord(@QueryMap HashMap<String, Object> params);

    @GET("mobile/index.php?act=beita&op=account_log")
    Observable<ExchangeRecordEntity> getRecord(@QueryMap HashMap<String, Object> params);
}
