/*
 * Reply to UserModel.getMyHQData: code and datas with either error or the values red_quan,
 * share_count and quan_zhuan.
 */
package com.lormeno.beita.api.bean;

/**
 * op=my_quan
 */
public class MyHQEntity {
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
         * The three values have different types: red_quan is a string, share_count a double and
         * quan_zhuan an int; a missing number reads as 0, while a missing red_quan reads as null.
         */
        private String red_quan;
        private double share_count;
        private int quan_zhuan;

        public String getError() {
            return error;
        }

        public String getRed_quan() {
            return red_quan;
        }

        public double getShare_count() {
            return share_count;
        }

        public int getQuan_zhuan() {
            return quan_zhuan;
        }
    }
}
