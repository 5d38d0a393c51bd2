package com.galmevex.app.main.activity;

import com.galmevex.app.R;

/**
 * Banner section screen, opened with "section" and "title".
 * Supplies only its layout. All behaviour comes from BaseActivity.
 */
public class BannerListActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_list;
    }
}
