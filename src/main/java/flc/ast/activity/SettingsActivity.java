/*
 * Minimal screen: initView wires the back button through ClickDispatcher with code 16, and
 * initData loads nothing, so the screen shows only its layout.
 */
package flc.ast.activity;

import app.click.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

/**
 * Settings screen; the code knows only its back button, which finishes it.
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingsBack.setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    public void initData() {
    }
}
