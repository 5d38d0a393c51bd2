package shop.client.core.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galmevex.core.CoreApplication;
import com.galmevex.core.bean.user.UserBean;

/**
 * Keeps the logged-in user as JSON in SharedPreferences "user", key "bean" (where
 * AppUtils.getUserToken reads it).
 */
public class LoginPresenter {
    public void saveUser(UserBean user, UserSaveCallback<UserBean> callback) {
        boolean saved = CoreApplication.appContext.getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit()
                .putString("bean", JSON.toJSONString(user))
                .commit();
        if (saved)
            callback.onSuccess();
        else
            callback.onFailure();
    }

    public void release() {
    }
}
