package com.galmevex.core.bean;

/**
 * A top or icon banner (fastjson bean). btype says what a tap does: 0 and 3 open links, 1 opens
 * the ware in shops (JSON), 2 opens the section numbered by links.
 */
public class BannerBean {
    private String bname;
    private String links;
    private String shops;
    private String img;
    private int btype;

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getShops() {
        return shops;
    }

    public void setShops(String shops) {
        this.shops = shops;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getBtype() {
        return btype;
    }

    public void setBtype(int btype) {
        this.btype = btype;
    }
}
