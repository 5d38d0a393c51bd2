package com.galmevex.app.main.activity;

import com.galmevex.app.R;

/**
 * Category screen, opened with "materiel_id" and "materiel_name".
 * Supplies only its layout. All behaviour comes from BaseActivity.
 */
public class TypeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_type;
    }
}
