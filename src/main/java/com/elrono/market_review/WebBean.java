/*
 * Serializable holder for a web page's settings: a URL, an optional title, and two display flags
 * that default to true. MarketReviewView sets only the URL before passing the bean to
 * CommonWebsFragment.newInstance.
 */
package com.elrono.market_review;

import java.io.Serializable;

//包名 com.elrono.market_review
/**
 * 描述：WebModel
 */
public class WebBean implements Serializable {

    /**
     * url : http://www.google.cn
     * title : 网页标题
     * isShowNavIcon : true
     * isToolBarEnable:  true
     */

    /**ToolBar是否可用，默认可用*/
    public Boolean isToolBarEnable = true;

    /***H5的URL*/
    public String url;

    /***手动制定页面标题*/
    public String title;

    /***是否显示系统导航按钮 默认显示*/
    public Boolean isShowNavIcon = true;

    /**
     * Returns the Boolean wrapper as stored; a caller may set null, so unboxing the result can
     * throw.
     */
    public Boolean getShowNavIcon() {
        return isShowNavIcon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * ToolBar是否可用
     */
    public Boolean getToolBarEnable() {
        return isToolBarEnable;
    }

    public String getUrl() {
        return url;
    }

    public void setShowNavIcon(Boolean showNavIcon) {
        isShowNavIcon = showNavIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * ToolBar是否可用
     */
    public void setToolBarEnable(Boolean toolBarEnable) {
        isToolBarEnable = toolBarEnable;
    }

    /**
     * Stores the URL as given, with no null or format check.
     */
    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Null fields print as the text null; the flags print as true, false or null.
     */
    @Override
    public String toString() {
        return "WebBean{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", isShowNavIcon=" + isShowNavIcon +
                ", isToolBarEnable=" + isToolBarEnable +
                '}';
    }
}
