/*
 * RequestCallback routes HotFragment's list answer here, and the code writes its wares field and
 * adapter directly. setLoadState gets 0 when the request fails or nothing can be shown, and 1 when
 * the backend answered with no data.
 */
package lib.core.app.page.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galmevex.app.main.fragment.HotFragment;
import com.galmevex.core.bean.WareBean;

import lib.core.base.net.RequestCallback;

/**
 * Fills HotFragment's list, or shows its failed (0) or empty (1) state.
 */
public class HotDataCallback extends RequestCallback {
    private final HotFragment fragment;

    public HotDataCallback(HotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        // An empty result keeps the wares loaded before.
        if (!TextUtils.isEmpty(result)) {
            fragment.wares = JSON.parseArray(result, WareBean.class);
        }
        // An empty parsed list, or a null list with nothing loaded before, shows failed state 0,
        // not empty state 1.
        if (fragment.wares != null && fragment.wares.size() > 0) {
            fragment.adapter.setNewData(fragment.wares);
        } else {
            fragment.setLoadState(0);
        }
    }

    @Override
    public void onFailure(Exception e) {
        fragment.adapter.setNewData(null);
        fragment.setLoadState(0);
    }

    @Override
    public void onEmpty() {
        fragment.adapter.setNewData(null);
        fragment.setLoadState(1);
    }
}
