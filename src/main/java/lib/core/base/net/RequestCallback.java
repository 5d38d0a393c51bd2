package lib.core.base.net;

import android.text.TextUtils;

import common.http.JsonCallback;

/**
 * A list request's callback: data, no data (null or an empty list), or a failure of any kind.
 */
public abstract class RequestCallback extends JsonCallback {

    @Override
    public abstract void onSuccess(String result);

    public abstract void onFailure(Exception e);

    public abstract void onEmpty();

    @Override
    protected void onData(String data) {
        if (TextUtils.isEmpty(data) || "[]".equals(data)) {
            onEmpty();
        } else {
            onSuccess(data);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        onFailure(new Exception(msg));
    }

    @Override
    public void onError(Exception e) {
        onFailure(e);
    }
}
