/*
 * Reply to UserModel.getRecord. On refusal datas holds only error; otherwise it carries an account
 * object and the log rows in list. One request fills both, so a caller reads the account values
 * and the rows from the same response.
 */
package com.lormeno.beita.api.bean;

import java.util.List;

/**
 * op=account_log
 */
public class ExchangeRecordEntity {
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
         * A single object for the whole account, separate from the per-row values in list; null
         * when the reply omits it, as a refusal carrying only error may.
         */
        private AccountBean account;
        private List<ListBean> list;

        public String getError() {
            return error;
        }

        public AccountBean getAccount() {
            return account;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * red_yue, shop_coin, beita_coin and red_coin are all strings as the server sends them;
         * parse them before comparing or summing.
         */
        public static class AccountBean {
            private String red_yue;
            private String shop_coin;
            private String beita_coin;
            private String red_coin;

            public String getRed_yue() {
                return red_yue;
            }

            public String getShop_coin() {
                return shop_coin;
            }

            public String getBeita_coin() {
                return beita_coin;
            }

            public String getRed_coin() {
                return red_coin;
            }
        }

        /**
         * One log row: its time plus beita_coin, money and red_coin, any of which is null if the
         * row omits that key.
         */
        public static class ListBean {
            /**
             * Epoch seconds, to be formatted with DateTimeUtil.getDateTime.
             */
            private long add_time;
            private String beita_coin;
            private String money;
            private String red_coin;

            public long getAdd_time() {
                return add_time;
            }

            public String getBeita_coin() {
                return beita_coin;
            }

            public String getMoney() {
                return money;
            }

            public String getRed_coin() {
                return red_coin;
            }
        }
    }
}
