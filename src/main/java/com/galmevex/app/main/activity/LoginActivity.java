/*
 * Runs the phone login screen in two modes chosen by the checkbox: checked means password,
 * unchecked means SMS code. Text watchers on the phone, password and code fields set the
 * phoneValid, pswEdited and smsCodeValid flags, and each edit calls updateLoginButton to gate the
 * login button. Pressing login shows a loading dialog, builds the credential (a twice-digested
 * password or the raw SMS code) and hands it to a LoginTask through SignUtils.execute. doLogin
 * posts a signed request. On a parsed user it sets loggedIn and user, and saveUser then calls
 * onBackPressed, which closes the dialog and returns result 789 carrying the login state and, when
 * logged in, the user as JSON.
 */
package com.galmevex.app.main.activity;

import common.helper.SignUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galmevex.app.R;
import com.galmevex.core.CoreApplication;
import com.galmevex.core.bean.user.UserBean;
import com.zhy.http.okhttp.OkHttpUtils;

import common.http.JsonCallback;
import shop.client.core.dialog.LoadingDialog;
import shop.client.core.presenter.UserSaveCallback;
import shop.client.core.presenter.LoginPresenter;
import common.util.AppUtils;
import shop.client.app.main.callback.SendSmsCallback;
import shop.client.app.main.callback.SendSmsResultCallback;
import shop.client.app.main.callback.LoginTask;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Acts as its own TextWatcher for the phone field, its own click listener for the login and
 * send-SMS buttons, and the checkbox's change listener; the other clickable views go through
 * onClicked.
 */
public class LoginActivity extends BaseActivity implements TextWatcher,View.OnClickListener,CompoundButton.OnCheckedChangeListener{
    @BindView(R.id.login_back) public ImageView back;
    @BindView(R.id.phone) public EditText phone;
    @BindView(R.id.phone_clear) public ImageView phoneClear;
    @BindView(R.id.layout_psw) public RelativeLayout pswLayout;
    @BindView(R.id.psw) public EditText psw;
    @BindView(R.id.psw_clear) public ImageView pswClear;

    @BindView(R.id.layout_getsms) public RelativeLayout smsLayout;
    @BindView(R.id.smscode) public EditText smscode;
    @BindView(R.id.get_smscode) public TextView sendSmsBtn;

    @BindView(R.id.login_or_not) public CheckBox cbox;
    @BindView(R.id.login_ok) public Button login;
    @BindView(R.id.register) public TextView reg;
    /**
     * Gating flags read by updateLoginButton; each is kept current by the watcher of its own field
     * rather than read from the views on demand.
     */
    public boolean phoneValid;
    public boolean pswEdited;
    public boolean smsCodeValid;

    @BindView(R.id.login_arguments) public TextView argument;
    /**
     * Replaced by a new dialog on each login press; dismissLoadingDialog closes whichever one is
     * current.
     */
    public LoadingDialog loadingDialog;
    public LoginPresenter loginPresenter;
    /**
     * Set only by doLogin's callbacks and read by onBackPressed to build the result; user holds
     * the last parsed login response.
     */
    public boolean loggedIn = false;
    public UserBean user;

    /**
     * Marks the password as edited while the field holds text; clearing it resets the flag.
     */
    public TextWatcher pswWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            pswEdited = s.length() > 0;
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButton();
        }
    };

    /**
     * Marks the SMS code as usable once it reaches four characters, then re-checks the login
     * button.
     */
    public TextWatcher smsWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            smsCodeValid = s.length() >= 4;
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButton();
        }
    };

    @Override
    public void initPresenter() {
        super.initPresenter();
        loginPresenter= new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Sizes derive from unitSize: with unitSize 120 the back icon is 120 square with 40
        // padding, the clear icons are 40 square, the send-SMS label is 60 high, and the login and
        // register buttons are 108 high.
        int padding = unitSize / 3;
        RelativeLayout.LayoutParams bk = new RelativeLayout.LayoutParams (unitSize,unitSize);
        bk.addRule (RelativeLayout.CENTER_VERTICAL);
        back.setLayoutParams (bk);
        back.setPadding (padding,padding,padding,padding);

        RelativeLayout.LayoutParams clear = new RelativeLayout.LayoutParams (unitSize / 3, unitSize / 3);
        clear.addRule (RelativeLayout.ALIGN_PARENT_RIGHT);
        clear.addRule (RelativeLayout.CENTER_VERTICAL);
        phone.requestFocus();
        phone.addTextChangedListener (this);
        phoneClear.setLayoutParams (clear);
        psw.addTextChangedListener (pswWatcher);
        pswClear.setLayoutParams (clear);
        smscode.addTextChangedListener (smsWatcher);
        RelativeLayout.LayoutParams smssend = new RelativeLayout.LayoutParams (
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                unitSize / 2);
        smssend.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        smssend.addRule(RelativeLayout.CENTER_VERTICAL);
        sendSmsBtn.setLayoutParams (smssend);
        sendSmsBtn.setOnClickListener (this);
        // Disabled until the phone watcher sees an 11-character number and calls setSendSmsState
        // with true.
        sendSmsBtn.setClickable (false);
        cbox.setText ("使用短信验证码登录");
        // Password mode is the initial state; the listener is attached afterwards, so this call
        // does not run onCheckedChanged.
        cbox.setChecked(true);
        cbox.setOnCheckedChangeListener (this);

        int h = (int) (unitSize*0.9);
        LinearLayout.LayoutParams ok = new LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT,
                h);
        ok.setMargins (unitSize / 2,unitSize,unitSize / 2, 0);
        login.setLayoutParams (ok);
        login.setOnClickListener (this);
        // Starts disabled; only updateLoginButton turns it on.
        login.setClickable(false);

        LinearLayout.LayoutParams rg = new LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT,
                h);
        rg.setMargins (unitSize / 2, unitSize / 3,unitSize / 2,0);
        reg.setLayoutParams (rg);

        GradientDrawable bkg = new GradientDrawable();
        // A radius of h, at least half the button height, rounds both short ends fully; the
        // outline is a 3-pixel stroke.
        bkg.setCornerRadius (h);
        bkg.setStroke (3, getResources().getColor(R.color.color_primary));
        reg.setBackground (bkg);

        argument.setText (getString (R.string.trait_info,getString (R.string.app_name)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 890 whose data has state true is passed straight up to this activity's
        // caller and ends login; a missing intent or a false state leaves the screen open.
        if(resultCode == 890) {
            if(data == null)
                return;

            if(data.getBooleanExtra("state", false)) {
                setResult(890, data);
                finish();
            }
        }
    }

    @OnClick({R.id.login_back,R.id.phone_clear, R.id.psw_clear, R.id.register, R.id.login_arguments})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                finish();
                break;

            case R.id.phone_clear:
                phone.setText("");
                break;

            case R.id.psw_clear:
                psw.setText("");
                break;

            case R.id.register:
                Intent it= new Intent(this,RegisterActivity.class);
                // Started with request code 3002; the reply arrives in onActivityResult, which
                // looks only at the result code.
                startActivityForResult (it,3002);
                break;

            case R.id.login_arguments:
                Intent intent = new Intent(this,LocalHtmlActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("link", "file:////android_asset/announce.html");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateLoginButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a length of exactly 11 counts; 10 or 12 characters clear the flag and disable the
        // send-SMS button.
        phoneValid = s.length() == 11;
        // Runs on every phone edit, so shortening the number disables sending again.
        setSendSmsState(phoneValid, "");
    }

    /**
     * Login is enabled with a valid phone plus the current mode's credential: an edited password
     * when cbox is checked, else a valid SMS code. When disabled, the button is dimmed to 0.6 alpha.
     */
    public final void updateLoginButton() {
        if (phoneValid && (cbox.isChecked() ? pswEdited : smsCodeValid)) {
            login.setClickable(true);
            login.setAlpha(1.0F);
        }
        else {
            login.setClickable(false);
            login.setAlpha(0.6F);
        }
    }

    /**
     * Sets the send-SMS button's color and clickability from enable; the label changes only when
     * btnText is non-empty.
     */
    public final void setSendSmsState(boolean enable, String btnText) {
        if (!TextUtils.isEmpty(btnText))
            sendSmsBtn.setText(btnText);

        sendSmsBtn.setTextColor(getResources().getColor(enable ? R.color.color_primary1 : R.color.material_solidGray1));
        sendSmsBtn.setClickable(enable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_ok:
                phone.clearFocus();
                smscode.clearFocus();
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();

                String phoneNo = phone.getText().toString();
                // dtype is 1 for the password digest and 0 for the raw SMS code.
                int dtype = 0;
                String code = "";

                if (cbox.isChecked()) {
                    dtype = 1;
                    // password is digested, reversed and digested again
                    code = AppUtils.digest(psw.getText().toString());
                    // The reversal walks the characters from last to first, so a digest of "ab12"
                    // becomes "21ba" before the second digest.
                    char c[] = code.toCharArray();
                    String tmp = "";
                    for(int it = c.length-1 ; it >= 0; it--)
                        tmp = tmp + c[it];

                    code = AppUtils.digest( tmp);
                }
                else
                    code = smscode.getText().toString();

                // LoginTask receives the phone, mode and credential; the dialog shown above stays
                // up until dismissLoadingDialog runs on failure or onBackPressed runs after
                // saving.
                LoginTask loginTask = new LoginTask(this,phoneNo,dtype,code);
                SignUtils.execute(loginTask);
                break;
            case R.id.get_smscode:
                smscode.requestFocus();
                // The 59-step countdown starts before the send request and does not depend on its
                // outcome. The chain is bound until the activity is destroyed.
                AppUtils.countdown (59, new SendSmsCallback (this))
                        .compose (bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe ();
                /*发送验证码*/
                Context context = getApplicationContext();
                // The app name is sent as the id of the SMS request.
                String id = context.getString(R.string.app_name);

                SendSmsResultCallback callback = new SendSmsResultCallback(this);
                SignUtils.sendSmsCode(phone.getText ().toString (),id,callback);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password row and hides the SMS row; the checkbox label always names
        // the mode it would switch to.
        if(isChecked) {
            smsLayout.setVisibility (View.GONE);
            pswLayout.setVisibility (View.VISIBLE);
            cbox.setText ("使用短信验证码登录");
        } else {
            pswLayout.setVisibility (View.GONE);
            smsLayout.setVisibility (View.VISIBLE);
            cbox.setText ("使用密码登录");
        }
        // Switching modes changes which credential flag counts, so the button state is recomputed
        // even without a text edit.
        updateLoginButton();
    }

    public final void saveUser(UserBean users){
        // Stamps the login time in epoch milliseconds before handing the user to the presenter.
        users.setLoginTime ( System.currentTimeMillis ( ) );

        loginPresenter.saveUser (users, new UserSaveCallback<UserBean> ( ) {
            @Override
            public void onSuccess() {
                // Both outcomes leave through onBackPressed, so a failed save still returns state
                // true and the user JSON to the caller.
                onBackPressed ();
            }

            @Override
            public void onFailure() {
                onBackPressed ();
            }
        } );
    }

    public final void dismissLoadingDialog() {
        // Checks both the wrapper and its inner dialog, so this can run before any login press or
        // after the dialog has closed.
        if(loadingDialog!=null&&loadingDialog.dialog!=null&&loadingDialog.dialog.isShowing()) {
            loadingDialog.dismiss ();
        }
    }

    /**
     * Posts the login form with a callback that updates loggedIn and user; city is sent as given
     * and is not part of the signature.
     */
    public final void doLogin(String phone, int dtype, String city, String code) {
        JsonCallback callback = new JsonCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                UserBean bean = JSON.parseObject(response, UserBean.class);
                // A response that parses to null goes to onError instead of counting as a login.
                if (bean == null) {
                    onError(new Exception("user object is null."));
                    return;
                }
                loggedIn = true;
                // user is set before saveUser so onBackPressed can serialize it.
                user=bean;
                saveUser(user);
            }

            @Override
            public void onFailure(int httpCode, String cause)
            {
                loggedIn = false;
                // A failed login closes the dialog but keeps the screen open for another try.
                dismissLoadingDialog();

                // Code -1 with either of these phrases in the cause means the account does not
                // exist; the user is asked to register and no other message is shown.
                if ((httpCode == -1) && ((cause.contains("此用户不存在")) || (cause.contains("注册后重试"))))
                {
                    AppUtils.showToast("用户不存在,请先注册");
                    return;
                }
                // In password mode the message blames the credentials; in SMS mode it shows the
                // HTTP code instead.
                String msg = cbox.isChecked()?"登录失败,用户名或密码错误":"登录失败:code=" + httpCode;
                AppUtils.showToast(msg);
            }
        };
        String vscode = 1006 + "";
        String channel = AppUtils.getChannel();
        String imei = AppUtils.getImei(CoreApplication.instance);
        String imsi = AppUtils.getImsi(CoreApplication.instance);
        String utoken = AppUtils.getUserToken();
        // The date is part of the signed list but is not posted as a field.
        String tm = AppUtils.formatDate("yyyy-MM-dd");
        // token is computed from these seven values in this order, so adding, dropping or
        // reordering any of them changes it; dtype, city and utoken are posted unsigned.
        String token = SignUtils.sign(new String[] {vscode, channel, imei, imsi, phone, code, tm});

        OkHttpUtils.post().url("https://api.service.example/api/v2/app/user/login")
                .addParams("cid", channel)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("phone", phone)
                .addParams("dtype", dtype+"")
                .addParams("city", city)
                .addParams("code", code)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("vscode", vscode)
                .build()
                .execute(callback);

    }

    @Override
    public void onBackPressed() {
        dismissLoadingDialog();
        Intent it = new Intent();
        // The result always carries request code 3001 and the login state; the bean extra is
        // present only when loggedIn is true.
        it.putExtra("requestCode",3001);
        it.putExtra("state", loggedIn);
        if(loggedIn)
            it.putExtra("bean", JSON.toJSONString(user));
        setResult(789, it);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only if initPresenter created it.
        if(loginPresenter!=null)
            loginPresenter.release ();
    }
}
