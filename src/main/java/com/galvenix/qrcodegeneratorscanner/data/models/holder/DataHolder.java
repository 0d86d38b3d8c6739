/*
 * Process-wide holder for four strings, key, iv, algo and tran, shared by every caller of
 * getInstance. The single instance is created on the first request and reused after that. Values
 * stay null until their setters fill them, and isDataEmpty reports whether any of them is still
 * missing.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.holder;

import android.text.TextUtils;

public class DataHolder {
    private static DataHolder instance;
    private String key;
    private String iv;
    private String algo, tran;

    private DataHolder() {
        // Private constructor to prevent instantiation
    }

    public static DataHolder getInstance() {
        if (instance == null) {
            instance = new DataHolder();
        }
        return instance;
    }

    public String getAlgo() {
        return algo;
    }

    public String getIv() {
        return iv;
    }

    public String getKey() {
        return key;
    }

    public String getTran() {
        return tran;
    }

    public boolean isDataEmpty() {
        // TextUtils.isEmpty is true for both null and zero-length text, so a single unset or blank
        // value makes the whole result true.
        return TextUtils.isEmpty(key) || TextUtils.isEmpty(iv) || TextUtils.isEmpty(algo) || TextUtils.isEmpty(tran);
    }

    public void setAlgo(String algo) {
        this.algo = algo;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTran(String tran) {
        this.tran = tran;
    }


}
