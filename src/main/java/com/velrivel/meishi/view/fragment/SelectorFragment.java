/*
 * Drives a two-row horizontal selector: the top row picks one of three fixed card kinds, and the
 * bottom row picks one spot from a list fetched by getData. Each tap records the row's selected
 * position, redraws that row, and reports a type code plus the selected spot id through the
 * Callback passed to getData. A tap also closes the isFree gate, so later taps in either row are
 * ignored until the host calls setFree(true). Top-row positions 0, 1 and 2 map to type codes 3, 2
 * and 1.
 */
package com.velrivel.meishi.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.SpotBean;
import com.velrivel.meishi.databinding.SelectorFragmentBinding;
import com.velrivel.meishi.http.HttpUtil;
import com.velrivel.meishi.http.RxUtils;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class SelectorFragment extends BaseFragment<SelectorFragmentBinding>
        implements View.OnClickListener {
    public static final String TAG = "SelectorFragment";

    /**
     * These are the fixed labels for the top row, and their order sets the type code sent for each
     * position.
     */
    private static final List<String> STRINGS_COLUMN1 = Arrays.asList("期卡", "次卡", "储值卡");
    /**
     * Null until the first successful getData; a later empty response leaves the previous spots in
     * place.
     */
    private List<SpotBean.ListBean> spots;
    /**
     * Selected index in the top row, which picks the reported type code.
     */
    private int position1 = 0;
    /**
     * Selected index in the bottom row, reset to 0 on every successful load.
     */
    private int position2 = 0;
    private MyAdapter2 myAdapter2;
    /**
     * Guards against repeated taps: true allows one tap, and each tap handler then sets it to
     * false.
     */
    private boolean isFree = true;

    public static final int orientation_h = LinearLayoutManager.HORIZONTAL;

    @Override
    public SelectorFragmentBinding viewBinding() {
        return SelectorFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getActivity(), orientation_h, false);
        mViewBinding.recycle1.setLayoutManager(linearLayoutManager);
        mViewBinding.recycle1.setAdapter(new MyAdapter1());


        LinearLayoutManager linearLayoutManager2 =
                new LinearLayoutManager(getActivity(), orientation_h, false);
        mViewBinding.recycle2.setLayoutManager(linearLayoutManager2);
        myAdapter2 = new MyAdapter2();
        mViewBinding.recycle2.setAdapter(myAdapter2);
    }

    @Override
    public void initData() {
    }

    /**
     * The callback is stored before the request, so the response and any later taps report to the
     * latest caller; the subscription joins the fragment's disposables.
     */
    public void getData(int category, Callback callBack) {
        this.callBack = callBack;
        HttpUtil.getInstance().getSpots(category)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<SpotBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SpotBean spotBean) {
                        // A null or empty list changes nothing and triggers no callback.
                        if (spotBean.getList() != null && spotBean.getList().size() > 0) {
                            spots = spotBean.getList();
                            position2 = 0;
                            // Only the bottom row is redrawn here, and the top row keeps its
                            // position1.
                            myAdapter2.notifyDataSetChanged();
                            // Each load selects and reports the first spot, with type 3.
                            callBack.select(3, spotBean.getList().get(0).getId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, and spots and the selection stay as they were.
                        DebugUtil.log(TAG, e.getMessage());

                    }
                });
    }

    @Override
    public void onClick(View v) {
    }

    private class MyAdapter2 extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder2(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.clum_selector_layout_content, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder2 vHolder = (ViewHolder2) holder;
            // Position indexes spots directly, and getItemCount keeps it within the list's size.
            vHolder.textView.setText("" + spots.get(position).getName());

            vHolder.textView.setSelected(position2 == position);

            vHolder.textView.setOnClickListener(v -> {
                if (!isFree) return;
                position2 = position;
                notifyDataSetChanged();
                // For example, with the top row at position 1 (次卡) and the third spot tapped, this
                // reports type 2 with the id of spots[2].
                callBack.select(position1 == 0 ? 3 : position1 == 1 ? 2 : 1, spots.get(position2).getId());
                setFree(false);
            });
        }

        @Override
        public int getItemCount() {
            // The row has zero items until spots is loaded, so no bottom-row tap can run before
            // getData has succeeded.
            return spots != null ? spots.size() : 0;
        }
    }

    /**
     * The host reopens the gate with true after handling a report; until then, taps in both rows
     * return early.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    private static class ViewHolder2 extends RecyclerView.ViewHolder {

        @ViewInject(id = R.id.tv_sel)
        TextView textView;

        ViewHolder2(View itemView) {
            super(itemView);
            // Fills the @ViewInject field from itemView by its id.
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    private class MyAdapter1 extends RecyclerView.Adapter<ViewHolder1> {

        @Override
        public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder1(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.clum_selector_layout_content, null));
        }

        @Override
        public void onBindViewHolder(ViewHolder1 holder, int position) {
            holder.textView.setText(STRINGS_COLUMN1.get(position));
            holder.textView.setSelected(position1 == position);
            holder.textView.setOnClickListener(v -> {
                if (!isFree) return;
                position1 = position;
                notifyDataSetChanged();
                // Without loaded spots, a top-row tap still moves the selection and closes the
                // gate, but reports nothing.
                if (spots != null && spots.size() > 0)
                    callBack.select(position1 == 0 ? 3 : position1 == 1 ? 2 : 1, spots.get(position2).getId());
                setFree(false);
            });
        }

        @Override
        public int getItemCount() {
            return STRINGS_COLUMN1.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the gate open when the fragment is torn down, whatever state the last tap left it
        // in.
        isFree = true;
    }

    /**
     * Set only by getData, and every report in this class goes through it.
     */
    private Callback callBack;

    /**
     * type is 3, 2 or 1 for top-row positions 0, 1 or 2, and spotId is the chosen spot's id.
     */
    public interface Callback {
        void select(int type, int spotId);
    }

    private static class ViewHolder1 extends RecyclerView.ViewHolder {

        /**
         * Filled by ViewInjectUtil in the constructor from R.id.tv_sel.
         */
        @ViewInject(id = R.id.tv_sel)
        TextView textView;

        ViewHolder1(View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
