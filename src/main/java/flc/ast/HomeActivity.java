/*
 * Tab host whose tabs array and fragments array line up by index. Tapping tabs[i] calls
 * showTab(i), which marks that tab selected, shows its fragment in flHomeContainer and hides the
 * rest. Tab 0 is shown on start.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MakeFragment;
import flc.ast.fragment.TempFragment;

/**
 * Start screen: hosts the home, template and make tabs; every editor returns here after a save.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final Fragment[] fragments = {new HomeFragment(), new TempFragment(), new MakeFragment()};
    /**
     * Null until initView runs, so showTab and onClickCallback depend on initView having run
     * first.
     */
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeTab, mDataBinding.tvTempTab, mDataBinding.tvMakeTab};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Matches by identity against the three tab views; any other clicked view does
            // nothing.
            if (v == tabs[i]) {
                showTab(i);
            }
        }
    }

    /**
     * Adds a tab's fragment on its first show and only hides the others, so each keeps its state.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index && !fragments[i].isAdded()) {
                transaction.add(R.id.flHomeContainer, fragments[i]);
            } else if (i == index) {
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the transaction at once, so isAdded is already true when the next tap
        // calls showTab, and the fragment is never added twice.
        transaction.commitNow();
    }
}
