/*
 * Holds one ware as fastjson fills it through the setters. The list adapters show its title, pic
 * and price strings, and sid and sltype travel with it.
 */
package com.galmevex.core.bean;

/**
 * One ware of a list, as the backend sends it (fastjson bean).
 */
public class WareBean {
    private String sid;
    private String title;
    private String pic;
    /**
     * The price is a string, so adapters print it as sent, without number formatting.
     */
    private String price;
    private int sltype;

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

    public int getSltype() {
        return sltype;
    }

    public void setSltype(int sltype) {
        this.sltype = sltype;
    }
}
