package com.galmevex.app.main.activity;

import com.galmevex.app.R;

/**
 * Ware detail screen, opened with the ware as JSON in "data".
 * Supplies only its layout. All behaviour comes from BaseActivity.
 */
public class DetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }
}
