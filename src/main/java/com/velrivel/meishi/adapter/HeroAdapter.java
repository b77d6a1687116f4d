/*
 * Binds TotalHeroBean.DataBean entries into video_item rows. Each row shows an icon image, a type
 * badge chosen from herotype, the name, and up to four price labels whose visibility depends on
 * which price strings are set. Padding computed once in the constructor gives the first four rows
 * extra top space. Taps go to an optional OnItemClickListener with the position and bean; while
 * none is set, taps do nothing. setList swaps the list and redraws all rows.
 */
package com.velrivel.meishi.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.TotalHeroBean;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.UIUtil;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;

import java.util.List;

public class HeroAdapter extends RecyclerView.Adapter {
    private List<TotalHeroBean.DataBean> heroes;
    /**
     * Pixel values of 8dp and 4dp, converted once with UIUtil.dip2px and the application context
     * so binding does no conversion.
     */
    private final int outPadding;
    private final int inPadding;
    /**
     * May stay null; the click lambda reads it at tap time, so a listener set after binding still
     * receives clicks.
     */
    private OnItemClickListener listener;

    public HeroAdapter(List<TotalHeroBean.DataBean> heroes) {
        this.heroes = heroes;
        outPadding = UIUtil.dip2px(App.getContext(), 8);
        inPadding = UIUtil.dip2px(App.getContext(), 4);
    }

    public void setList(List<TotalHeroBean.DataBean> heroes) {
        this.heroes = heroes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            VH vh = (VH) holder;
            // Positions 0 to 3 get outPadding on top and later positions get none. Every side is
            // set on each bind, so a recycled holder never keeps padding from an earlier position.
            vh.root.setPadding(inPadding, position < 4 ? outPadding : 0, inPadding, 0);

            TotalHeroBean.DataBean bean = heroes.get(position);
            GlideUtil.loadPic(bean.icon_small_ossdata, vh.iv);

            DebugUtil.log("getCorPic", "getCorPic=" + bean.icon_small_ossdata);

            // herotype is matched by substring in order, from "1" to "5". A value containing
            // several digits gets the first match, so "2,4" shows ic_fs. Anything else, including
            // empty or null, shows ic_fz.
            if (bean.herotype == null)
                vh.iv_type.setImageResource(R.drawable.ic_fz);
            else if (bean.herotype.contains("1"))
                vh.iv_type.setImageResource(R.drawable.ic_zs);
            else if (bean.herotype.contains("2"))
                vh.iv_type.setImageResource(R.drawable.ic_fs);
            else if (bean.herotype.contains("3"))
                vh.iv_type.setImageResource(R.drawable.ic_fy);
            else if (bean.herotype.contains("4"))
                vh.iv_type.setImageResource(R.drawable.ic_ck);
            else if (bean.herotype.contains("5"))
                vh.iv_type.setImageResource(R.drawable.ic_ss);
            else
                vh.iv_type.setImageResource(R.drawable.ic_fz);

            vh.tv_title.setText(bean.name);

            String price_diamond = bean.price_diamond;
            String price_gold = bean.price_gold;
            String price_countout = bean.price_countout;
            String price_text = bean.price_text;

            // A non-empty price_text overrides every numeric price: only tv_price4 is shown,
            // holding that text.
            if (!TextUtils.isEmpty(price_text)) {
                vh.tv_price1.setVisibility(View.GONE);
                vh.tv_price2.setVisibility(View.GONE);
                vh.tv_price3.setVisibility(View.GONE);
                vh.tv_price4.setVisibility(View.VISIBLE);
                vh.tv_price4.setText(price_text);
            } else {
                // Gold is shown unless it is exactly the string "0"; a null or empty value is not
                // "0", so the label still becomes visible.
                if (!"0".equals(price_gold)) {
                    vh.tv_price1.setVisibility(View.VISIBLE);
                    vh.tv_price1.setText(price_gold);
                } else
                    vh.tv_price1.setVisibility(View.GONE);

                // Same rule as gold: countout is hidden only when it equals "0".
                if (!"0".equals(price_countout)) {
                    vh.tv_price3.setVisibility(View.VISIBLE);
                    vh.tv_price3.setText(price_countout);
                } else
                    vh.tv_price3.setVisibility(View.GONE);

                // Diamond appears only when countout is exactly "0" and diamond is not, so
                // tv_price3 and tv_price2 are never visible together. Example: gold "0", countout
                // "0", diamond "8888" shows only tv_price2; countout "1" shows tv_price3 and hides
                // diamond whatever its value.
                if ("0".equals(price_countout) && !"0".equals(price_diamond)) {
                    vh.tv_price2.setVisibility(View.VISIBLE);
                    vh.tv_price2.setText(price_diamond);
                } else
                    vh.tv_price2.setVisibility(View.GONE);

                // INVISIBLE keeps tv_price4's space in the layout, unlike the price_text branch,
                // which removes the other three with GONE.
                vh.tv_price4.setVisibility(View.INVISIBLE);
            }

            // The position and bean handed to the listener are the ones captured at this bind.
            vh.itemView.setOnClickListener(view -> {
                if (listener != null) listener.onItemClick(position, bean);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return heroes == null ? 0 : heroes.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class VH extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.root)
        ConstraintLayout root;
        @ViewInject(id = R.id.iv)
        ImageView iv;
        @ViewInject(id = R.id.tv_title)
        TextView tv_title;
        @ViewInject(id = R.id.iv_type)
        ImageView iv_type;
        @ViewInject(id = R.id.tv_price1)
        TextView tv_price1;//金币
        @ViewInject(id = R.id.tv_price2)
        TextView tv_price2;//钻石
        @ViewInject(id = R.id.tv_price3)
        TextView tv_price3;
        @ViewInject(id = R.id.tv_price4)
        TextView tv_price4;

        public VH(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    /**
     * Receives the row position and its bean when a row is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TotalHeroBean.DataBean bean);
    }
}
