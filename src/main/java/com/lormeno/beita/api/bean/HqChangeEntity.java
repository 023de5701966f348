/*
 * Reply to UserModel.getHQChangeData: code and datas, where datas holds error on refusal and the
 * two integers zhuan_count and yongjin_bi otherwise.
 */
package com.lormeno.beita.api.bean;

/**
 * op=quan_zhuan_init
 */
public class HqChangeEntity {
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
         * Parsed as int, so a missing key reads as 0 and cannot be told apart from a real 0.
         */
        private int zhuan_count;
        private int yongjin_bi;

        public String getError() {
            return error;
        }

        public int getZhuan_count() {
            return zhuan_count;
        }

        public int getYongjin_bi() {
            return yongjin_bi;
        }
    }
}
