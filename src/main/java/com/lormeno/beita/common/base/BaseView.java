/*
 * Declares the show and hide loading callbacks every view must implement.
 */
package com.lormeno.beita.common.base;

/**
 * 描述：view基类接口
 */
public interface BaseView {
    void showLoading();

    void hideLoading();
}
