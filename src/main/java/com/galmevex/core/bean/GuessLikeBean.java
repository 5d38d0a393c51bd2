package com.galmevex.core.bean;

/**
 * One item of the guess-like list (fastjson bean).
 */
public class GuessLikeBean {
    private String sid;
    private String title;
    private String pic;
    private String price;

    /**
     * The ware the detail screen opens for this item.
     */
    public static WareBean parse(GuessLikeBean bean) {
        WareBean ware = new WareBean();
        ware.setSid(bean.getSid());
        ware.setTitle(bean.getTitle());
        ware.setPic(bean.getPic());
        ware.setPrice(bean.getPrice());
        return ware;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
