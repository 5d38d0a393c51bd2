package common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Reads the backend's reply {"code":0,"msg":"ok","data":...}: code 0 hands data (as text) to
 * onSuccess, another code goes to onFailure with msg, a failed request or unreadable reply to onError.
 */
public abstract class JsonCallback extends StringCallback {

    public abstract void onSuccess(String data);

    public void onFailure(int code, String msg) {
    }

    public void onError(Exception e) {
        onFailure(-1, e.getMessage());
    }

    /** Hands code 0's data on; RequestCallback picks out empty data here. */
    protected void onData(String data) {
        onSuccess(data);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onError(e);
    }

    @Override
    public void onResponse(String response, int id) {
        JSONObject reply;
        try {
            reply = JSON.parseObject(response);
        } catch (Exception e) {
            onError(e);
            return;
        }
        if (reply == null) {
            onError(new Exception("empty reply"));
        } else if (reply.getIntValue("code") != 0) {
            onFailure(reply.getIntValue("code"), reply.getString("msg"));
        } else {
            Object data = reply.get("data");
            onData(data == null ? null : data.toString());
        }
    }
}
