/*
 * Reply to UserModel.getFenhongRecord; GetMoneyRecordActivity shows datas.list when code is 200
 * and toasts datas.error otherwise.
 */
package com.lormeno.beita.api.bean;

import java.util.List;

/**
 * op=share_log
 */
public class FenhongEntity {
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
         * Null or empty lists are accepted by GetMoneyRecordActivity, which then leaves its screen
         * blank.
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
             * quan_total, share_price and share_count stay strings, so decimal values arrive
             * untouched; parse them before any calculation.
             */
            private String quan_total;
            private String share_price;
            private String share_count;
            /**
             * Seconds since the epoch, not milliseconds; DateTimeUtil.getDateTime scales it.
             */
            private long add_time;

            public String getQuan_total() {
                return quan_total;
            }

            public String getShare_price() {
                return share_price;
            }

            public String getShare_count() {
                return share_count;
            }

            public long getAdd_time() {
                return add_time;
            }
        }
    }
}
