/*
 * Exercises LoginActivity's password and SMS-code logins, its failure toasts, its clear,
 * agreement, register and back controls, and the result it hands its caller. Each test gets a
 * fresh activity from the controller field. tearDown destroys that activity and resets
 * RxJavaPlugins, so a scheduler swapped in by one test cannot reach the next. A successful login
 * is checked through result code 789, a state flag and a UserBean in JSON, whose token must also
 * be the one AppUtils now holds. A failed login is checked through the latest toast while the
 * screen stays open.
 */
package com.galmevex.app.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galmevex.app.AppTest;
import com.galmevex.core.bean.user.UserBean;

import common.util.AppUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {
    static final String PHONE = "13800000000";

    ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
    LoginActivity activity = controller.get();

    @After
    public void tearDown() {
        controller.destroy();
        RxJavaPlugins.reset();
    }

    /** Butterknife's debouncing listener re-arms on the main looper: idle after each tap. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Login runs asynchronously. The activity finishing is the sign that it succeeded and set its
     * result.
     */
    void login() {
        activity.login.performClick();
        waitFor(activity::isFinishing);
    }

    /** The toast the login attempt ends with; the screen stays open. */
    String failedLogin(String phone, String code) {
        // Reset first so the wait below sees only the toast from this attempt, not one left by an
        // earlier call.
        ShadowToast.reset();
        activity.phone.setText(phone);
        (activity.cbox.isChecked() ? activity.psw : activity.smscode).setText(code);
        activity.login.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.isFinishing());
        assertFalse(activity.loadingDialog.dialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    void assertLoggedIn() {
        ShadowActivity sa = shadowOf(activity);
        assertEquals(789, sa.getResultCode());
        assertTrue(sa.getResultIntent().getBooleanExtra("state", false));
        UserBean bean = JSON.parseObject(sa.getResultIntent().getStringExtra("bean"), UserBean.class);
        assertEquals(PHONE, bean.getPhone());
        assertFalse(bean.getUtoken().isEmpty());
        assertEquals(bean.getUtoken(), AppUtils.getUserToken());
    }

    @Test
    public void logsInByPassword() {
        // A ten-digit phone keeps login disabled even with a password filled in. The eleven-digit
        // PHONE enables it.
        activity.phone.setText("1380000000");
        activity.psw.setText("123456");
        assertFalse(activity.login.isClickable());
        activity.phone.setText(PHONE);
        assertTrue(activity.login.isClickable());
        login();
        assertLoggedIn();
    }

    @Test
    public void failedLoginsToastWhy() {
        assertEquals("登录失败,用户名或密码错误", failedLogin(PHONE, "654321"));
        assertEquals("用户不存在,请先注册", failedLogin("13900000000", "123456"));
        activity.cbox.setChecked(false);
        // In SMS mode no code has been sent to PHONE, so BackendServer has nothing to compare
        // against and answers code -2, which the screen shows in its toast.
        assertEquals("登录失败:code=-2", failedLogin(PHONE, "0000"));
    }

    @Test
    public void logsInBySmsCode() {
        TestScheduler clock = new TestScheduler();
        // Routing the computation scheduler to a TestScheduler lets the test step the resend
        // countdown by hand. tearDown resets this.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        activity.cbox.setChecked(false);
        assertEquals(View.GONE, activity.pswLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.smsLayout.getVisibility());
        assertFalse(activity.sendSmsBtn.isClickable());
        activity.phone.setText(PHONE);
        assertTrue(activity.sendSmsBtn.isClickable());

        activity.sendSmsBtn.performClick();
        // triggerActions runs the actions due at the current virtual time without advancing the
        // clock.
        clock.triggerActions();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("59s", activity.sendSmsBtn.getText().toString());
        assertFalse(activity.sendSmsBtn.isClickable());
        // Advancing 59 virtual seconds finishes the countdown. Idling the main looper then
        // delivers the resulting UI updates before they are checked.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新获取", activity.sendSmsBtn.getText().toString());
        assertTrue(activity.sendSmsBtn.isClickable());

        // lastSmsCode reads the code BackendServer kept for this phone when the send button was
        // pressed.
        String code = lastSmsCode(PHONE);
        assertNotNull(code);
        activity.smscode.setText(code);
        assertTrue(activity.login.isClickable());
        login();
        assertLoggedIn();
    }

    @Test
    public void clearsRegistersShowsAgreementAndGoesBack() throws Exception {
        activity.phone.setText(PHONE);
        activity.psw.setText("123456");
        click(activity.phoneClear);
        click(activity.pswClear);
        assertEquals("", activity.phone.getText().toString());
        assertEquals("", activity.psw.getText().toString());

        ShadowActivity sa = shadowOf(activity);
        click(activity.argument);
        Intent page = sa.getNextStartedActivity();
        assertEquals(LocalHtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:////android_asset/announce.html", page.getStringExtra("link"));
        // Opening the asset throws if announce.html is not packaged, so this checks that the
        // agreement link points at a real file.
        activity.getAssets().open("announce.html").close();

        click(activity.reg);
        ShadowActivity.IntentForResult reg = sa.getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), reg.intent.getComponent().getClassName());
        assertEquals(3002, reg.requestCode);
        // A register result with state false leaves the login screen open. State true finishes it
        // and passes code 890 and the state on to this screen's own caller.
        sa.receiveResult(reg.intent, 890, new Intent().putExtra("state", false));
        assertFalse(activity.isFinishing());
        sa.receiveResult(reg.intent, 890, new Intent().putExtra("state", true));
        assertTrue(activity.isFinishing());
        assertEquals(890, sa.getResultCode());
        assertTrue(sa.getResultIntent().getBooleanExtra("state", false));
    }

    @Test
    public void backReportsNoLogin() {
        activity.onBackPressed();
        assertEquals(789, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("state", true));
        assertFalse(shadowOf(activity).getResultIntent().hasExtra("bean"));

        // A second activity is used because the first is already finishing. Its back button
        // finishes without setting a result, so the default RESULT_CANCELED remains.
        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(other.back);
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }
}
