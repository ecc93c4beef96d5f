/*
 * Shows the image at the static imgPath under an editable text overlay and lets the user set the
 * overlay's color, orientation, size and opacity before saving. initView wires the click listeners
 * and a horizontal color list. initData stops early when imgPath is empty; otherwise it loads the
 * image, attaches the text watcher and two seek-bar listeners, and fills the colors with black
 * preselected. Orientation clicks reset all three buttons through clearView, highlight one, then
 * rotate or rebuild the overlay text. Color clicks move the single selected flag and keep its hex
 * string in selColor. Saving shows a progress dialog and hands this activity to
 * WaterMarkSaveCallback through RxUtil.
 */
package flc.ast.activity;

import util.StrUtil;

import app.click.ClickDispatcher;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.WaterMarkSaveCallback;
import app.callback.WaterMarkSeekBarListener;
import app.callback.WaterMarkTextWatcher;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityWaterMarkBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class WaterMarkActivity extends BaseAc<ActivityWaterMarkBinding> {

    /**
     * Must hold the image path before initData runs; an empty value leaves the screen with no
     * image, no text or seek-bar listeners and an empty color list.
     */
    public static String imgPath = "";

    private ColorAdapter colorAdapter;
    /**
     * Index of the color item now flagged selected; it starts at 1 because initData marks the
     * second entry (#000000) as selected, so the first color click clears the right item.
     */
    private int oldPosition = 1;
    /**
     * Hex string of the chosen text color, read from outside through getSelColor; initData sets it
     * to #000000 to match the preselected item.
     */
    private String selColor = "";

    /**
     * Puts all three orientation buttons back to the unselected background and blue text, so the
     * caller can then highlight only the one that was clicked.
     */
    private void clearView() {
        mDataBinding.tvTilt.setBackgroundResource(R.drawable.bg_layout_btn);
        mDataBinding.tvHorizontal.setBackgroundResource(R.drawable.bg_layout_btn);
        mDataBinding.tvVertical.setBackgroundResource(R.drawable.bg_layout_btn);

        mDataBinding.tvTilt.setTextColor(Color.parseColor("#0C8BFF"));
        mDataBinding.tvHorizontal.setTextColor(Color.parseColor("#0C8BFF"));
        mDataBinding.tvVertical.setTextColor(Color.parseColor("#0C8BFF"));
    }

    /**
     * Static accessor so code holding only an activity reference can read the private selColor.
     */
    public static String getSelColor(WaterMarkActivity activity){
        return activity.selColor;
    }

    /**
     * Maps an int to a string in three cases: below 10 it returns "10", exactly 100 gives an empty
     * string, and any other value goes to StrUtil.intToString with an empty second argument. For
     * example, 3 gives "10", 100 gives "", and 45 gives whatever intToString makes of 45.
     */
    private String getIsAdd0(int current) {
        if (current < 10) {
            return "10";
        } else if (current == 100) {
            return "";
        } else {
            return StrUtil.intToString(current, "");
        }
    }

    /**
     * Static entry point to the private getIsAdd0 for code that holds the activity reference.
     */
    public static String formatAddZero(WaterMarkActivity activity, int current){
        return activity.getIsAdd0(current);
    }

    /**
     * The dialog is shown before the save work starts, so it is on screen while RxUtil runs the
     * callback that was given this activity.
     */
    private void saveMark() {
        showDialog(getString(R.string.save_progress));
        RxUtil.create(new WaterMarkSaveCallback(this));
    }

    /**
     * Rebuilds the overlay text from the edit field one piece at a time. When isVertical is true,
     * pieces are joined through joinWithNewline with a newline separator. Otherwise each piece
     * goes to StrUtil.concat with the new piece first. An empty field returns before anything
     * changes, including the rotation.
     */
    private void setAngle(boolean isVertical) {
        String editText = mDataBinding.etText.getText().toString();
        if (TextUtils.isEmpty(editText)) {
            return;
        }
        // set angle
        mDataBinding.tvWaterMark.setRotation(0);

        // The rotation has just been reset to 0, so a tilt from an earlier click does not carry
        // into the horizontal or vertical layout.
        String rst = "";
        // Splitting on the empty string gives one element per UTF-16 char, so "ab" becomes
        // ["a","b"].
        String[] split = editText.split("");
        for (String s : split) {
            if (isVertical) {
                rst = StrUtil.joinWithNewline(rst, "\n", s);
            } else {
                rst = StrUtil.concat(s, rst);
            }
        }
        mDataBinding.tvWaterMark.setText(rst);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_water_mark;
    }

    /**
     * Registers the click handlers. The back icon goes through ClickDispatcher, while save and the
     * three orientation buttons use this activity as their listener, as do color item clicks.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 20));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvTilt.setOnClickListener(this);
        mDataBinding.tvHorizontal.setOnClickListener(this);
        mDataBinding.tvVertical.setOnClickListener(this);

        // The colors scroll in a single horizontal row.
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no path, the method returns before attaching any listener or filling the colors.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivImg);
        mDataBinding.etText.addTextChangedListener(new WaterMarkTextWatcher(this));
        // The size and opacity seek bars use the same listener class and differ only in the second
        // argument.
        mDataBinding.sbSize.setOnSeekBarChangeListener(new WaterMarkSeekBarListener(this, 1));
        mDataBinding.sbAlpha.setOnSeekBarChangeListener(new WaterMarkSeekBarListener(this, 0));

        // Exactly one entry, #000000 at index 1, starts selected; oldPosition and the selColor set
        // below must match it.
        List<MyColorBean> myColorBeanList = new ArrayList<>();
        myColorBeanList.add(new MyColorBean("#FFFFFF",false));
        myColorBeanList.add(new MyColorBean("#000000",true));
        myColorBeanList.add(new MyColorBean("#E12D2D",false));
        myColorBeanList.add(new MyColorBean("#FFA8A8",false));
        myColorBeanList.add(new MyColorBean("#FFB652",false));
        myColorBeanList.add(new MyColorBean("#FFF62C",false));
        myColorBeanList.add(new MyColorBean("#79BA56",false));
        myColorBeanList.add(new MyColorBean("#35B9B0",false));
        myColorBeanList.add(new MyColorBean("#3F68BC",false));
        myColorBeanList.add(new MyColorBean("#9F45F1",false));
        myColorBeanList.add(new MyColorBean("#E85C90",false));
        myColorBeanList.add(new MyColorBean("#C0C0C0",false));
        myColorBeanList.add(new MyColorBean("#CA58C9",false));
        myColorBeanList.add(new MyColorBean("#8A72E1",false));
        myColorBeanList.add(new MyColorBean("#46D5AF",false));
        myColorBeanList.add(new MyColorBean("#5E8C4F",false));

        colorAdapter.setList(myColorBeanList);
        selColor = "#000000";
    }

    /**
     * Each orientation branch calls clearView first, so only the clicked button looks selected.
     * Tilt only rotates the overlay by -30 degrees and keeps its text. Horizontal and vertical go
     * through setAngle, which resets the rotation to 0 and rebuilds the text.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivWaterMarkSave: {
                saveMark();
                break;
            }
            case R.id.tvTilt: {
                clearView();
                mDataBinding.tvTilt.setBackgroundResource(R.drawable.bg_layout_btn_sel);
                mDataBinding.tvTilt.setTextColor(Color.parseColor("#FFFFFF"));
                // set angle
                mDataBinding.tvWaterMark.setRotation(-30);
                break;
            }
            case R.id.tvHorizontal: {
                clearView();
                mDataBinding.tvHorizontal.setBackgroundResource(R.drawable.bg_layout_btn_sel);
                mDataBinding.tvHorizontal.setTextColor(Color.parseColor("#FFFFFF"));
                setAngle(false);
                break;
            }
            case R.id.tvVertical: {
                clearView();
                mDataBinding.tvVertical.setBackgroundResource(R.drawable.bg_layout_btn_sel);
                mDataBinding.tvVertical.setTextColor(Color.parseColor("#FFFFFF"));
                setAngle(true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Clears the flag on the previous item, then sets it on the clicked one and refreshes both
     * rows, so at most one color shows as selected. Clicking the item that is already selected
     * clears and then resets the same flag. The hex string is then parsed with Color.parseColor
     * and applied to the overlay text.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        colorAdapter.getItem(oldPosition).selected=false;
        colorAdapter.notifyItemChanged(oldPosition);

        // Must be updated here, because the next click uses it to find the item to clear.
        oldPosition=position;
        colorAdapter.getItem(position).selected=true;
        colorAdapter.notifyItemChanged(position);

        selColor=colorAdapter.getItem(position).getColor();
        mDataBinding.tvWaterMark.setTextColor(Color.parseColor(selColor));
    }

}
