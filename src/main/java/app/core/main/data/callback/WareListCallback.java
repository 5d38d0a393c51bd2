/*
 * Handles the answer to the ware list request for JingxuanActivity. On success it parses the JSON
 * array into the activity's wares field and hands the list to the adapter. If no wares are held,
 * it shows the failed state. Failure and an empty answer both clear the adapter before showing
 * their state.
 */
package app.core.main.data.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galmevex.app.main.activity.JingxuanActivity;
import com.galmevex.core.bean.WareBean;

import lib.core.base.net.RequestCallback;

/**
 * Fills JingxuanActivity's list, or shows its failed (0) or empty (1) state.
 */
public class WareListCallback extends RequestCallback {
    private final JingxuanActivity activity;

    public WareListCallback(JingxuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // An empty result keeps the wares loaded before.
        if (!TextUtils.isEmpty(result)) {
            activity.wares = JSON.parseArray(result, WareBean.class);
        }
        if (activity.wares != null && activity.wares.size() > 0) {
            activity.adapter.setNewData(activity.wares);
        } else {
            // An empty parsed array, or no wares ever loaded, is shown as failed (0), not as
            // nothing to show (1).
            activity.showEmptyState(0);
        }
    }

    @Override
    public void onFailure(Exception e) {
        activity.adapter.setNewData(null);
        activity.showEmptyState(0);
    }

    @Override
    public void onEmpty() {
        activity.adapter.setNewData(null);
        activity.showEmptyState(1);
    }
}
