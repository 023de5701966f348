/*
 * Reply shape for invest log rows: code and datas, where datas carries error or a list of entries
 * with quan_count, quan_price and add_time.
 */
package com.lormeno.beita.api.bean;

import java.util.List;

/**
 * op=invest_log
 */
public class InvestRecordEntity {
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
         * Null when the reply has no list, so check for null and empty as the record screens do
         * with their lists.
         */
        private List<ListBean> list;

        public String getError() {
            return error;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String quan_count;
            private String quan_price;
            /**
             * Epoch seconds; multiply by 1000 for a Date, as DateTimeUtil does.
             */
            private long add_time;

            public String getQuan_count() {
                return quan_count;
            }

            public String getQuan_price() {
                return quan_price;
            }

            public long getAdd_time() {
                return add_time;
            }
        }
    }
}
