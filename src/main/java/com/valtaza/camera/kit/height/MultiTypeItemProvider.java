/*
 * Binds rows for many recycler lists through one provider class whose viewType, fixed at
 * construction, picks both the layout in getLayoutId and the binding branch in convert. The two
 * switches must stay aligned, including the fallback for values outside 0 to 9 (item_temp_more and
 * the MyTempBean branch). Each branch casts the item to the bean its list holds, so a wrong
 * viewType throws ClassCastException on the first row. The selectable rows set every property on
 * both paths, because a recycled holder keeps whatever the previous row left.
 */
package com.valtaza.camera.kit.height;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.D_2;
import com.blankj.utilcode.util.G;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCropBean;
import flc.ast.bean.MyEffectsBean;
import flc.ast.bean.MyFilterBean;
import flc.ast.bean.MyMosaicBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyTempBean;

import stark.common.basic.utils.ResUtil;
import stark.common.basic.view.CircleRelativeLayout;
import stark.common.bean.StkResBean;

public final class MultiTypeItemProvider extends BaseItemProvider {

    /**
     * 0 tip cards, 1 altimeter results, 2 colours, 3 crops, 4 effects, 5 filters, 6 photos, 7
     * mosaics, 8 stickers, 9 templates, and any other value the numbered template list; each
     * matches one layout in getLayoutId.
     */
    public final int viewType;

    public MultiTypeItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (viewType) {
            case 0:
                HeightTipItem heightTipItem = (HeightTipItem) obj;
                // RecyclerView yields -1 (NO_POSITION) when the holder has no bound position; here
                // that falls into the three-line case with the unit icon hidden.
                int adapterPosition = baseViewHolder.getAdapterPosition();
                baseViewHolder.setText(R.id.tvTipTitle, heightTipItem.title);
                baseViewHolder.setImageResource(R.id.ivTipImg, heightTipItem.imageRes);
                TextView textView = baseViewHolder.getView(R.id.tvTipContent);
                // Row 0 gets two numbered lines and every other row three; the string chosen for
                // each line depends on this count as well as on the line index.
                int lineCount = 3;
                if (adapterPosition == 0) {
                    lineCount = 2;
                }
                // numbered tip lines built as one span text on the content view
                G g = new G();
                g.s = new D_2();
                g.b = "";
                g.u = -1;
                g.c();
                g.a = textView;
                for (int line = 0; line < lineCount; line++) {
                    // Each line opens with its 1-based number and the ideographic comma, so the
                    // third line begins "3、".
                    g.a((line + 1) + "、");
                    g.a(ResUtil.getStr(R.string.ckcs_tip_content));
                    if (lineCount == 2) {
                        if (line == 0) {
                            g.a(ResUtil.getStr(R.string.ckcs_cairo));
                        } else {
                            g.a(ResUtil.getStr(R.string.ckcs_great_pyramid_cairo));
                        }
                    } else if (line == 0) {
                        g.a(ResUtil.getStr(R.string.ckcs_mount_fuji));
                    } else if (line == 1) {
                        g.a(ResUtil.getStr(R.string.ckcs_cairo));
                    } else {
                        g.a(ResUtil.getStr(R.string.ckcs_great_pyramid_cairo));
                    }
                    // The same parsed red value is assigned on every line, between the place name
                    // and the ", " separator.
                    g.d = Color.parseColor("#FF0000");
                    g.a(", ");
                    if (lineCount == 2) {
                        if (line == 0) {
                            g.a(ResUtil.getStr(R.string.ckcs_egypt));
                        } else {
                            g.a(ResUtil.getStr(R.string.ckcs_egypt_pyramid));
                        }
                    } else if (line == 0) {
                        g.a(ResUtil.getStr(R.string.ckcs_japan));
                    } else if (line == 1) {
                        g.a(ResUtil.getStr(R.string.ckcs_egypt));
                    } else {
                        g.a(ResUtil.getStr(R.string.ckcs_egypt_pyramid));
                    }
                    // These three steps run after each pair, on the last line as well, before the
                    // separator check.
                    g.b();
                    g.u = 1;
                    g.q = R.drawable.ckcic_copy1;
                    // "\n\n" is added only between lines, so the text ends right after the last
                    // pair with no trailing blank lines.
                    if (line != lineCount - 1) {
                        g.a("\n\n");
                    }
                }
                // After the loop g.b() runs once more, and g.s is written to the TextView only
                // when g.a, assigned the content view above, is non-null.
                g.b();
                if (g.a != null) {
                    g.a.setText(g.s);
                }
                g.t = true;
                // The unit icon shows only on the first item.
                baseViewHolder.getView(R.id.iv_tip_unit).setVisibility(adapterPosition == 0 ? View.VISIBLE : View.GONE);
                return;
            case 1:
                AltimeterRetItem altimeterRetItem = (AltimeterRetItem) obj;
                // Altimeter rows copy name and value into two text views and carry no selection
                // state.
                baseViewHolder.setText(R.id.tv_ret_name, altimeterRetItem.name);
                baseViewHolder.setText(R.id.tv_ret_val, altimeterRetItem.value);
                return;
            case 2:
                MyColorBean myColorBean = (MyColorBean) obj;
                ((CircleRelativeLayout) baseViewHolder.getView(R.id.bottomColor)).setColor(Color.parseColor(myColorBean.getColor()));
                // This second outline marks position 0 whatever the selection, while selectWithBg
                // below follows the bean's selected flag, so row 0 can show both.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    baseViewHolder.getView(R.id.selectWithBg2).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.selectWithBg2).setVisibility(View.GONE);
                }
                if (myColorBean.selected) {
                    baseViewHolder.getView(R.id.selectWithBg).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.selectWithBg).setVisibility(View.GONE);
                    return;
                }
            case 3:
                MyCropBean myCropBean = (MyCropBean) obj;
                baseViewHolder.setImageResource(R.id.ivCropImg, myCropBean.getImgId());
                baseViewHolder.setText(R.id.tvCropName, myCropBean.name);
                // Selected rows show the check view, the selected background and white text.
                // Unselected rows hide the check, clear the background and use #50000000, black at
                // alpha 0x50 (80 of 255, about 31%). Both paths set all three, since a recycled
                // holder would otherwise keep the previous row's look.
                if (myCropBean.selected) {
                    baseViewHolder.getView(R.id.ivCropSel).setVisibility(View.VISIBLE);
                    baseViewHolder.setBackgroundResource(R.id.tvCropName, R.drawable.ckcs_filter_sel_bg);
                    baseViewHolder.setTextColor(R.id.tvCropName, Color.parseColor("#FFFFFF"));
                    return;
                }
                baseViewHolder.getView(R.id.ivCropSel).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvCropName).setBackground(null);
                baseViewHolder.setTextColor(R.id.tvCropName, Color.parseColor("#50000000"));
                return;
            case 4:
                MyEffectsBean myEffectsBean = (MyEffectsBean) obj;
                baseViewHolder.setImageResource(R.id.ivEffectImg, myEffectsBean.getImgId());
                baseViewHolder.setText(R.id.tvEffectName, myEffectsBean.name);
                // Same three-part selection styling as the crop rows, applied to the effect views.
                if (myEffectsBean.selected) {
                    baseViewHolder.getView(R.id.ivEffectSel).setVisibility(View.VISIBLE);
                    baseViewHolder.setBackgroundResource(R.id.tvEffectName, R.drawable.ckcs_filter_sel_bg);
                    baseViewHolder.setTextColor(R.id.tvEffectName, Color.parseColor("#FFFFFF"));
                    return;
                }
                baseViewHolder.getView(R.id.ivEffectSel).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvEffectName).setBackground(null);
                baseViewHolder.setTextColor(R.id.tvEffectName, Color.parseColor("#50000000"));
                return;
            case 5:
                MyFilterBean myFilterBean = (MyFilterBean) obj;
                // The swatch is a background colour parsed from the bean's colour string, so the
                // parseColor rule of the colour rows applies here too.
                baseViewHolder.setBackgroundColor(R.id.ivFilter, Color.parseColor(myFilterBean.color));
                baseViewHolder.setText(R.id.tvFilterName, myFilterBean.getName());
                // Same selection styling as crops and effects.
                if (myFilterBean.selected) {
                    baseViewHolder.getView(R.id.ivFilterSel).setVisibility(View.VISIBLE);
                    baseViewHolder.setBackgroundResource(R.id.tvFilterName, R.drawable.ckcs_filter_sel_bg);
                    baseViewHolder.setTextColor(R.id.tvFilterName, Color.parseColor("#FFFFFF"));
                    return;
                }
                baseViewHolder.getView(R.id.ivFilterSel).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvFilterName).setBackground(null);
                baseViewHolder.setTextColor(R.id.tvFilterName, Color.parseColor("#50000000"));
                return;
            case 6:
                // Photo rows load the resource's URL through Glide into tkp_img and carry no
                // selection state.
                Glide.with(getContext()).load(((StkResBean) obj).getUrl()).into((ImageView) baseViewHolder.getView(R.id.tkp_img));
                return;
            case 7:
                MyMosaicBean myMosaicBean = (MyMosaicBean) obj;
                baseViewHolder.setImageResource(R.id.ivMosaicImg, myMosaicBean.getImgId());
                // The label is the mosaic string plus the 1-based adapter position, so position 0
                // shows the label followed by "1". The number follows the row's place in the list,
                // not any data on the bean.
                baseViewHolder.setText(R.id.tvMosaicName, getContext().getString(R.string.ckc_mosaic) + (baseViewHolder.getAdapterPosition() + 1));
                if (myMosaicBean.selected) {
                    baseViewHolder.getView(R.id.ivMosaicSel).setVisibility(View.VISIBLE);
                    baseViewHolder.setBackgroundResource(R.id.tvMosaicName, R.drawable.ckcs_filter_sel_bg);
                    baseViewHolder.setTextColor(R.id.tvMosaicName, Color.parseColor("#FFFFFF"));
                    return;
                }
                baseViewHolder.getView(R.id.ivMosaicSel).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvMosaicName).setBackground(null);
                baseViewHolder.setTextColor(R.id.tvMosaicName, Color.parseColor("#50000000"));
                return;
            case 8:
                MyStickerBean myStickerBean = (MyStickerBean) obj;
                baseViewHolder.setImageResource(R.id.ivImg, myStickerBean.getImgId());
                // Sticker labels are numbered the same way from the adapter position.
                baseViewHolder.setText(R.id.tvName, getContext().getString(R.string.ckc_sticker) + (baseViewHolder.getAdapterPosition() + 1));
                if (myStickerBean.selected) {
                    baseViewHolder.getView(R.id.ivSel).setVisibility(View.VISIBLE);
                    baseViewHolder.setBackgroundResource(R.id.tvName, R.drawable.ckcs_filter_sel_bg);
                    baseViewHolder.setTextColor(R.id.tvName, Color.parseColor("#FFFFFF"));
                    return;
                }
                baseViewHolder.getView(R.id.ivSel).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvName).setBackground(null);
                baseViewHolder.setTextColor(R.id.tvName, Color.parseColor("#50000000"));
                return;
            case 9:
                MyTempBean myTempBean = (MyTempBean) obj;
                // Glide is given the bean's image id; only the tvTempSel marker reflects
                // selection, with no name or text colour to reset.
                Glide.with(getContext()).load(myTempBean.getImgId()).into((ImageView) baseViewHolder.getView(R.id.ivTempCover));
                if (myTempBean.selected) {
                    baseViewHolder.getView(R.id.tvTempSel).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.tvTempSel).setVisibility(View.GONE);
                    return;
                }
            default:
                // Fallback for every viewType outside 0 to 9: the same MyTempBean as case 9, shown
                // with a numbered name and the full selection styling.
                MyTempBean myTempBean2 = (MyTempBean) obj;
                Glide.with(getContext()).load(myTempBean2.getImgId()).into((ImageView) baseViewHolder.getView(R.id.ivTempImg));
                baseViewHolder.setText(R.id.tvTempName, getContext().getString(R.string.ckc_temp) + (baseViewHolder.getAdapterPosition() + 1));
                if (myTempBean2.selected) {
                    baseViewHolder.getView(R.id.ivTempSel).setVisibility(View.VISIBLE);
                    baseViewHolder.setBackgroundResource(R.id.tvTempName, R.drawable.ckcs_filter_sel_bg);
                    baseViewHolder.setTextColor(R.id.tvTempName, Color.parseColor("#FFFFFF"));
                    return;
                }
                baseViewHolder.getView(R.id.ivTempSel).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvTempName).setBackground(null);
                baseViewHolder.setTextColor(R.id.tvTempName, Color.parseColor("#50000000"));
                return;
        }
    }

    /**
     * Every branch returns 1, so each instance reports the same item type whatever its viewType;
     * only the layout and the binding differ between instances.
     */
    @Override
    public final int getItemViewType() {
        //noinspection IfCanBeSwitch
        if (viewType == 0) {
            return 1;
        } else if (viewType == 1) {
            return 1;
        } else if (viewType == 2) {
            return 1;
        } else if (viewType == 3) {
            return 1;
        } else if (viewType == 4) {
            return 1;
        } else if (viewType == 5) {
            return 1;
        } else if (viewType == 6) {
            return 1;
        } else if (viewType == 7) {
            return 1;
        } else if (viewType == 8) {
            return 1;
        } else if (viewType == 9) {
            return 1;
        } else {
            return 1;
        }
    }

    /**
     * Each layout must contain the view ids its convert branch looks up; any value outside 0 to 9
     * gets item_temp_more, matching the MyTempBean fallback there.
     */
    @Override
    public final int getLayoutId() {
        //noinspection IfCanBeSwitch
        if (viewType == 0) {
            return R.layout.item_height_tip;
        } else if (viewType == 1) {
            return R.layout.item_altimeter_ret;
        } else if (viewType == 2) {
            return R.layout.item_bottom_color;
        } else if (viewType == 3) {
            return R.layout.item_crop;
        } else if (viewType == 4) {
            return R.layout.item_effect;
        } else if (viewType == 5) {
            return R.layout.item_filter;
        } else if (viewType == 6) {
            return R.layout.item_photo;
        } else if (viewType == 7) {
            return R.layout.item_mosaic;
        } else if (viewType == 8) {
            return R.layout.item_sticker;
        } else if (viewType == 9) {
            return R.layout.item_temp;
        } else {
            return R.layout.item_temp_more;
        }
    }
}
