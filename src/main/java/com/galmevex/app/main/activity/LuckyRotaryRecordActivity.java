/*
 * Supplies only its layout; BaseActivity's onCreate sets sizes, binds views and runs every init
 * step.
 */
package com.galmevex.app.main.activity;

import com.galmevex.app.R;

public class LuckyRotaryRecordActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.lucky_rotary_record;
    }
}
