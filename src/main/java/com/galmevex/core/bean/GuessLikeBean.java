package com.galmevex.core.bean;

/**
 * One item of the guess-like list (fastjson bean): a ware's sid, title, pic and price.
 */
public class GuessLikeBean extends WareBean {

    /**
     * The ware the detail screen opens for this item.
     */
    public static WareBean parse(GuessLikeBean bean) {
        return bean;
    }
}
