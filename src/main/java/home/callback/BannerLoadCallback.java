package home.callback;

import com.alibaba.fastjson.JSON;
import com.galmevex.app.main.fragment.HomeFragment;
import com.galmevex.core.bean.BannerBean;

import common.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up HomeFragment's top banners; every answer ends the refresh.
 */
public class BannerLoadCallback extends JsonCallback {
    private final HomeFragment fragment;

    public BannerLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String json) {
        try {
            List<BannerBean> beans = JSON.parseArray(json, BannerBean.class);
            // An empty list keeps the banners shown before.
            if (beans != null && beans.size() > 0) {
                // topBanners and bannerImageUrls line up: a banner tap reads one by the other's index.
                List<String> urls = new ArrayList<>();
                for (BannerBean bean : beans) {
                    urls.add(bean.getImg());
                }
                fragment.topBanners = beans;
                fragment.bannerImageUrls = urls;
                HomeFragment.setupBanner(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.finishRefresh();
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.finishRefresh();
    }
}
