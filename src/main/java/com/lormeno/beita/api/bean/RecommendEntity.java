/*
 * Reply to UserModel.getMyRecommend. Besides code and error, datas carries summary values (count,
 * total, red_coin_sum, beita_coin_sum) next to the requested page of rows in list.
 */
package com.lormeno.beita.api.bean;

import java.util.List;

/**
 * op=referrer_log
 */
public class RecommendEntity {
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
         * count is an int while total and the two sums are strings, so a missing count reads as 0
         * but a missing total as null.
         */
        private int count;
        private String total;
        private String red_coin_sum;
        private String beita_coin_sum;
        private List<ListBean> list;

        public String getError() {
            return error;
        }

        public int getCount() {
            return count;
        }

        public String getTotal() {
            return total;
        }

        public String getRed_coin_sum() {
            return red_coin_sum;
        }

        public String getBeita_coin_sum() {
            return beita_coin_sum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One row with realname, the two coin amounts and the time.
         */
        public static class ListBean {
            private String realname;
            /**
             * Row amounts are ints while the sums above are strings, so comparing a row with a sum
             * means parsing the sum first.
             */
            private int red_coin;
            private int beita_coin;
            /**
             * Epoch seconds for DateTimeUtil.getDateTime.
             */
            private long add_time;

            public String getRealname() {
                return realname;
            }

            public int getRed_coin() {
                return red_coin;
            }

            public int getBeita_coin() {
                return beita_coin;
            }

            public long getAdd_time() {
                return add_time;
            }
        }
    }
}
