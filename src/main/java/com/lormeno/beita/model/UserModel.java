/*
 * Lazily built singleton wrapping a Retrofit UserApi that parses JSON with Gson and returns RxJava
 * Observables. Each method turns its arguments into a map of named values that always starts with
 * the login key, and returns the UserApi call unsubscribed. Nothing is sent until a caller
 * subscribes, and callers such as the record screens add SchedulerTransformer to move the work off
 * the main thread.
 */
package com.lormeno.beita.model;

import com.lormeno.beita.api.UserApi;
import com.lormeno.beita.api.bean.ApplyEntity;
import com.lormeno.beita.api.bean.ChangeRecordEntity;
import com.lormeno.beita.api.bean.ExchangeRecordEntity;
import com.lormeno.beita.api.bean.FenhongEntity;
import com.lormeno.beita.api.bean.HqChangeEntity;
import com.lormeno.beita.api.bean.InvestEntity;
import com.lormeno.beita.api.bean.MarketRecordEntity;
import com.lormeno.beita.api.bean.MyHQEntity;
import com.lormeno.beita.api.bean.RecommendEntity;
import com.lormeno.beita.common.Contract;

import java.util.HashMap;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * 描述：红权接口的请求，每个方法组装参数并交给 UserApi
 */
public class UserModel {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static UserModel sInstance;
    /**
     * One Retrofit proxy serves every request.
     */
    private final UserApi mApi;

    private UserModel() {
        // resolve("/") keeps only the scheme, host and port of Contract.BASE_URL and drops any
        // path, so UserApi's paths start from the root.
        mApi = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(Contract.BASE_URL).resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(UserApi.class);
    }

    /**
     * synchronized so two threads calling at once cannot build two instances.
     */
    public static synchronized UserModel getInstance() {
        if (sInstance == null) {
            sInstance = new UserModel();
        }
        return sInstance;
    }

    /**
     * The login key and the given name/value pairs; curpage is the page, page its size.
     */
    private static HashMap<String, Object> params(String key, Object... pairs) {
        // Arguments alternate name then value: params("k", "curpage", 1, "page", 100) yields
        // {key=k, curpage=1, page=100}. An odd number of arguments throws
        // ArrayIndexOutOfBoundsException at the last name, and a non-String name throws
        // ClassCastException.
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", key);
        // Steps by two; a repeated name, including "key", replaces the earlier value.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put((String) pairs[i], pairs[i + 1]);
        }
        return params;
    }

    public Observable<ApplyEntity> commitApply(String key, String name, String phone, String referrerPhone) {
        // Builds its map by hand with String values only, the type passed to mApi.commitApply,
        // instead of using params.
        HashMap<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put("realname", name);
        params.put("phone", phone);
        params.put("referrer_phone", referrerPhone);
        return mApi.commitApply(params);
    }

    public Observable<ApplyEntity> withdraw(String key, String money, String name, String account,
                                            String bankType, String zhihang) {
        // The server names differ from the Java ones: name goes out as realname and zhihang as
        // bank_branch.
        return mApi.withdraw(params(key, "money", money, "realname", name, "account", account,
                "bank_type", bankType, "bank_branch", zhihang));
    }

    public Observable<ApplyEntity> changeCommit(String key, String target, String count, String with,
                                                String withCount) {
        // Sends target, count, with and with_count exactly as given; nothing here checks that the
        // counts are numeric.
        return mApi.changeCommit(params(key, "target", target, "count", count, "with", with,
                "with_count", withCount));
    }

    public Observable<ApplyEntity> exchange(String key, String count) {
        return mApi.exchange(params(key, "count", count));
    }

    public Observable<InvestEntity> getInvestData(String key) {
        // Sends only the login key.
        return mApi.getInvestData(params(key));
    }

    public Observable<MyHQEntity> getMyHQData(String key) {
        return mApi.getMyHQData(params(key));
    }

    public Observable<ChangeRecordEntity> getChangeRecord(String key, int curpage, int page) {
        // ChangeRecordActivity passes curpage 1 and page 100, which asks for the first page of up
        // to 100 rows.
        return mApi.getChangeRecord(params(key, "curpage", curpage, "page", page));
    }

    public Observable<HqChangeEntity> getHQChangeData(String key) {
        return mApi.getHQChangeData(params(key));
    }

    public Observable<RecommendEntity> getMyRecommend(String key, int curpage, int page) {
        return mApi.getMyRecommend(params(key, "curpage", curpage, "page", page));
    }

    public Observable<FenhongEntity> getFenhongRecord(String key, int curpage, int page) {
        return mApi.getFenhongRecord(params(key, "curpage", curpage, "page", page));
    }

    public Observable<MarketRecordEntity> getMarketRecord(String key, int curpage, int page) {
        return mApi.getMarketRecord(params(key, "curpage", curpage, "page", page));
    }

    public Observable<ExchangeRecordEntity> getRecord(String key, String type, int curpage, int page) {
        // type is sent with the paging values, so one method serves every kind of log and the
        // caller picks the kind.
        return mApi.getRecord(params(key, "type", type, "curpage", curpage, "page", page));
    }
}
