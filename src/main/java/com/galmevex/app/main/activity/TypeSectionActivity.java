package com.galmevex.app.main.activity;

import com.galmevex.app.R;

/**
 * Section screen of all categories, opened with "materiel_name".
 * Supplies only its layout. All behaviour comes from BaseActivity.
 */
public class TypeSectionActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_type_section;
    }
}
