/*
 * Runs the start screen's two tabs. initView adds both fragments to one container in a single
 * transaction, with the hot one hidden, so home shows first. Each tap then only shows one fragment
 * and hides the other, so neither is added again or recreated.
 */
package com.galmevex.app.main.activity;

import android.view.View;
import android.widget.TextView;

import com.galmevex.app.R;
import com.galmevex.app.main.fragment.HomeFragment;
import com.galmevex.app.main.fragment.HotFragment;

/**
 * The start screen: HomeFragment and HotFragment behind a two-item bottom bar.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    public HomeFragment homeFragment;
    public HotFragment hotFragment;
    public TextView homeTab;
    public TextView hotTab;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        homeTab = findViewById(R.id.main_tab_home);
        hotTab = findViewById(R.id.main_tab_hot);
        homeTab.setOnClickListener(this);
        hotTab.setOnClickListener(this);
        homeFragment = HomeFragment.newInstance("home");
        hotFragment = new HotFragment();
        // Both adds and the hide are committed together, so the hot fragment never appears before
        // it is hidden.
        getFragmentManager().beginTransaction()
                .add(R.id.main_container, homeFragment)
                .add(R.id.main_container, hotFragment)
                .hide(hotFragment)
                .commit();
    }

    @Override
    public void onClick(View v) {
        // Only homeTab and hotTab have this listener, so any view other than homeTab counts as the
        // hot tab.
        boolean home = v == homeTab;
        getFragmentManager().beginTransaction()
                .show(home ? homeFragment : hotFragment)
                .hide(home ? hotFragment : homeFragment)
                .commit();
        // The tapped tab gets the selected colour and the other tab the normal one, so exactly one
        // label is highlighted.
        int selected = getResources().getColor(R.color.tab_text_selected);
        int normal = getResources().getColor(R.color.tab_text);
        homeTab.setTextColor(home ? selected : normal);
        hotTab.setTextColor(home ? normal : selected);
    }
}
