/*
 * RequestCallback routes the home ware-row answer here: non-empty data goes to onSuccess, null or
 * "[]" data to onEmpty, and failures to onFailure. Each of these writes HomeFragment's wareList or
 * horizontalAdapter directly.
 */
package home.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galmevex.app.main.fragment.HomeFragment;
import com.galmevex.core.bean.WareBean;

import lib.core.base.net.RequestCallback;

/**
 * Fills HomeFragment's horizontal ware row; every answer ends the refresh.
 */
public class WareListCallback extends RequestCallback {
    private final HomeFragment fragment;

    public WareListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        // An empty result keeps the wares loaded before.
        if (!TextUtils.isEmpty(result)) {
            fragment.wareList = JSON.parseArray(result, WareBean.class);
        }
        // The check reads the field, not the parse result, so a parse that yields an empty list
        // replaces wareList but leaves the adapter showing its old rows.
        if (fragment.wareList != null && fragment.wareList.size() > 0) {
            fragment.horizontalAdapter.setNewData(fragment.wareList);
        }
        fragment.finishRefresh();
    }

    @Override
    public void onFailure(Exception e) {
        // Unlike onSuccess, a failure clears the adapter but leaves wareList as it was.
        fragment.horizontalAdapter.setNewData(null);
        fragment.finishRefresh();
    }

    @Override
    public void onEmpty() {
        fragment.horizontalAdapter.setNewData(null);
        fragment.finishRefresh();
    }
}
