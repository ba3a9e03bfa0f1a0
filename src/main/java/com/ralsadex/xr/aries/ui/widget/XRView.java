package com.ralsadex.xr.aries.ui.widget;

/**
 * 控件支持hover动画
 */
public interface XRView {
    /**
     * 获取当前是否hover
     */
    boolean isHovered();

    /**
     * 当前view是否支持单独hover
     */
    boolean isSingleHover();

    /**
     * hover进入
     */
    void onHoverEnter();

    /**
     * hover 退出
     */
    void onHoverExit();

    /**
     * hover时，设置hovered标志
     * @param hovered
     */
    void setHovered(boolean hovered);

    /**
     * 当前view是否单独hover
     *
     * @param singleHover
     */
    void setSingleHover(boolean singleHover);

    /**
     * Set hover listener
     *
     * @param listener
     */
    default void setXRHoverListener(XRHoverListener listener) {

    }
}
