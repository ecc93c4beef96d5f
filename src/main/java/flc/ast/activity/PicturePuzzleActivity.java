/*
 * Arranges the images whose paths are in the static listPath into a collage. initData starts
 * loading bitmaps through PicturePuzzleLoadCallback and fills a horizontal list with the layouts
 * PuzzleUtils offers for that image count. It then shows a default layout: type 0 for two or three
 * images, otherwise type 1, with theme 0. updatePuzzleLayout rebuilds a chosen layout for the same
 * count and re-adds the bitmaps in mBmpList. Static helpers expose the layout switch, the shared
 * bitmap list and scaled loading to outside code. Saving shows a dialog and posts
 * PicturePuzzleSaveTask after 500 ms.
 */
package flc.ast.activity;

import listener.PuzzleLayoutListener;

import app.callback.PicturePuzzleLoadCallback;
import app.callback.PicturePuzzleSaveTask;
import app.click.ClickDispatcher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicturePuzzleBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PicturePuzzleActivity extends BaseAc<ActivityPicturePuzzleBinding> {

    /**
     * Filled by the caller before launch. Its size decides both which layouts are offered and how
     * many pieces each layout has.
     */
    public static List<String> listPath = new ArrayList<>();
    private PuzzleLayout puzzleLayout;
    /**
     * These are the pieces that updatePuzzleLayout adds to puzzleView. Outside code fills the list
     * through getBmpList.
     */
    private List<Bitmap> mBmpList = new ArrayList<>();

    public static void applyPuzzleLayout(PicturePuzzleActivity activity, PuzzleLayout layout) {
        activity.updatePuzzleLayout(layout);
    }

    public static List<Bitmap> getBmpList(PicturePuzzleActivity activity) {
        return activity.mBmpList;
    }

    public static Bitmap loadScaleBitmap(PicturePuzzleActivity activity, String path, int width, int height) {
        return activity.getScaleBitmap(path, width, height);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_puzzle;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPuzzleBack.setOnClickListener(new ClickDispatcher(this, 14));
        mDataBinding.ivPicturePuzzleSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setPicture();
        mDataBinding.rvPuzzleLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        puzzleLayoutAdapter.setListener(new PuzzleLayoutListener(this, 6));
        mDataBinding.rvPuzzleLayout.setAdapter(puzzleLayoutAdapter);

        // Example: 2 or 3 paths → type 0; 4 paths → type 1. A single path also falls to type 1.
        boolean isLayout0 = listPath.size() == 2 || listPath.size() == 3;
        puzzleLayout = PuzzleUtils.getPuzzleLayout(isLayout0 ? 0 : 1, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    private void setPicture() {
        RxUtil.create(new PicturePuzzleLoadCallback(this));
    }

    /**
     * Glide's get() blocks until the load ends, so this must be called off the main thread.
     */
    private Bitmap getScaleBitmap(String path, int width, int height) {
        try {
            return Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .submit(width, height)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // On a load failure or interruption, fall back to decoding the whole file and scaling it
        // to exactly width x height. A file that cannot be decoded either gives null.
        Bitmap bmp = BitmapFactory.decodeFile(path);
        return bmp == null ? null : Bitmap.createScaledBitmap(bmp, width, height, true);
    }

    private void savePuzzle() {
        showDialog(getString(R.string.save_ing));
        // The Handler posts on the current thread's looper, so the save task runs 500 ms later on
        // that same thread.
        new Handler().postDelayed(new PicturePuzzleSaveTask(this), 500);
    }

    /**
     * The argument is used only for its class and theme. The layout actually shown is rebuilt for
     * listPath.size().
     */
    private void updatePuzzleLayout(PuzzleLayout puzzleLayout) {
        // layout type: 0 for slant and unknown layouts, 1 for straight layouts
        int type = 0;
        int theme = 0;
        // Example: a NumberStraightLayout with theme 2 gives type 1, theme 2. Any layout of
        // neither class gives type 0, theme 0.
        if (puzzleLayout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
            type = 1;
        }
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme));
        // A new layout is set just above, so the bitmaps are added again after every switch.
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_puzzle_layout;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPicturePuzzleSave:
                savePuzzle();
                break;
        }
    }
}
