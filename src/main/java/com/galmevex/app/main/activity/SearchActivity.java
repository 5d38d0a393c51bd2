package com.galmevex.app.main.activity;

import com.galmevex.app.R;

/**
 * Search screen.
 * Supplies only its layout. All behaviour comes from BaseActivity.
 */
public class SearchActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
