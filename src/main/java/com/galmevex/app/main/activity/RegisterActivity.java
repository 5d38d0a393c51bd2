/*
 * Supplies only its layout; all other behaviour comes from BaseActivity's fixed onCreate order.
 */
package com.galmevex.app.main.activity;

import com.galmevex.app.R;

public class RegisterActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }
}
