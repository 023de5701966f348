/*
 * Gson-parsed reply shared by several write requests in UserModel: code tells success from
 * refusal, and datas.error holds the message to show.
 */
package com.lormeno.beita.api.bean;

/**
 * op=join, cashout, quan_zhuan, exchange: code 200 or 400 with datas.error
 */
public class ApplyEntity {
    /**
     * No setters: Gson fills the fields by reflection from JSON keys of the same name, so renaming
     * a field breaks parsing.
     */
    private int code;
    private String check;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public String getCheck() {
        return check;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String error;

        public String getError() {
            return error;
        }
    }
}
