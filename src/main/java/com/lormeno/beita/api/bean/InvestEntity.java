/*
 * Reply to UserModel.getInvestData, a request that carries only the login key. Beside the usual
 * code and error text, datas groups its values into three nested objects: deadline with day, hour
 * and min; quan with shenyu, sell and total; and status with share_total, share_sum, member_count
 * and share_price. Any nested object is null when the reply omits it, for example a refusal that
 * fills only error, so check code before reading them.
 */
package com.lormeno.beita.api.bean;

/**
 * op=red_invest
 */
public class InvestEntity {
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
        private DeadlineBean deadline;
        private QuanBean quan;
        private StatusBean status;

        public String getError() {
            return error;
        }

        public DeadlineBean getDeadline() {
            return deadline;
        }

        public QuanBean getQuan() {
            return quan;
        }

        public StatusBean getStatus() {
            return status;
        }

        /**
         * Day, hour and minute arrive as separate strings; a caller combining them must parse
         * each, and none is range-checked here.
         */
        public static class DeadlineBean {
            private String day;
            private String hour;
            private String min;

            public String getDay() {
                return day;
            }

            public String getHour() {
                return hour;
            }

            public String getMin() {
                return min;
            }
        }

        /**
         * shenyu, sell and total keep whatever text format the server uses; parse before comparing
         * them.
         */
        public static class QuanBean {
            private String shenyu;
            private String sell;
            private String total;

            public String getShenyu() {
                return shenyu;
            }

            public String getSell() {
                return sell;
            }

            public String getTotal() {
                return total;
            }
        }

        /**
         * member_count is a string like the others here, unlike the int count in RecommendEntity,
         * so it needs parsing before numeric use.
         */
        public static class StatusBean {
            private String share_total;
            private String share_sum;
            private String member_count;
            private String share_price;

            public String getShare_total() {
                return share_total;
            }

            public String getShare_sum() {
                return share_sum;
            }

            public String getMember_count() {
                return member_count;
            }

            public String getShare_price() {
                return share_price;
            }
        }
    }
}
