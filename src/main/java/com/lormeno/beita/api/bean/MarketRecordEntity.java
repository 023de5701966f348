/*
 * Reply to UserModel.getMarketRecord, a paged request: code plus datas holding error text or the
 * requested page of rows with add_time, realname and quan_count.
 */
package com.lormeno.beita.api.bean;

import java.util.List;

/**
 * op=quan_trade
 */
public class MarketRecordEntity {
    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String error;
        /**
         * The page chosen by the curpage and page arguments of getMarketRecord; null when the
         * reply has no list.
         */
        private List<ListBean> list;

        public String getError() {
            return error;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Epoch seconds for DateTimeUtil.getDateTime.
             */
            private long add_time;
            private String realname;
            private String quan_count;

            public long getAdd_time() {
                return add_time;
            }

            public String getRealname() {
                return realname;
            }

            public String getQuan_count() {
                return quan_count;
            }
        }
    }
}
