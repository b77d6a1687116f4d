/*
 * Drives a home-screen RecyclerView whose position 0 is a banner header and whose other positions
 * are FoodItem cards. The header's AutoRollLayout is filled from banner JSON on each bind, and
 * tapping a banner opens ListFoodActivity with a title, a subtitle and an IconsBean picked from
 * the app's global view model. Food cards get left and right padding that alternates between odd
 * and even positions, and a tap on a card goes to the OnItemClickListener. setList replaces or
 * appends the list and clear empties it, each followed by notifyDataSetChanged. The item count
 * equals the list size, so the list's element 0 fills the header slot and is never shown as a
 * card.
 */
package com.velrivel.meishi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.AutoRollItemObject;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.bean.Scroll;
import com.velrivel.meishi.databinding.FoodItemBinding;
import com.velrivel.meishi.databinding.HomeLayoutBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.meishi.view.activity.ListFoodActivity;
import com.velrivel.meishi.view.widget.AutoRollLayout;
import com.velrivel.photo.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class HHAdapter extends RecyclerView.Adapter {
    private List<FoodItem> beans;
    private final OnItemClickListener listener;
    private int outPadding;
    private int inPadding;
    /**
     * Needed to start ListFoodActivity from a banner click and to pass to IntentUtil.startAnim.
     */
    private final Activity activity;
    private int type=-1;
    public void setType(int type) {this.type = type;}
    public HHAdapter(Activity activity, List<FoodItem> beans, OnItemClickListener listener) {
        this.activity=activity;
        this.beans = beans;
        this.listener = listener;
        // outPadding comes from the x30 dimension and inPadding is outPadding / 2.5 truncated;
        // e.g. 30 px gives 12 px.
        outPadding=(int) App.getContext().getResources().getDimension(R.dimen.x30);
        inPadding=(int)(outPadding/2.5);
    }

    public void clear(){
        if(beans!=null){
            beans.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Refresh adopts data as the list; append creates a list when none exists and then adds data,
     * which must be non-null.
     */
    public void setList(List<FoodItem> data, boolean isRefresh) {
        if(isRefresh){
            this.beans=data;
        }else{
            if(beans==null) beans=new ArrayList<>();
            beans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==0){
            return new VH1(HomeLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }else{
            return new VH2(FoodItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            if(holder instanceof VH1){
                VH1 h1=(VH1) holder;
                setAutoRolls(h1.binding.autoRollLayout);
            }else if(holder instanceof VH2){
                VH2 h2=(VH2) holder;
                int pt=0;
                // Positions 1 and 2, the first two cards after the header, get x35 top padding;
                // all later cards are set back to zero.
                if(position==1||position ==2)
                    pt=(int)App.getContext().getResources().getDimension(R.dimen.x35);
                // Odd positions get the wide padding on the left and the narrow one on the right,
                // even positions the reverse; with 30 and 12 px, position 1 is 30/12 and position
                // 2 is 12/30.
                h2.binding.getRoot().setPadding(position%2==1?outPadding:inPadding,pt,position%2==1?inPadding:outPadding,0);

                FoodItem bean = beans.get(position);
                GlideUtil.loadPic("https://i2.chuimg.com/"+bean.imgUrl, h2.binding.iv);
                h2.binding.tvTitle.setText(bean.title);
                h2.binding.tvDesc1.setText(bean.description);
                GlideUtil.loadPic("https://i2.chuimg.com/"+bean.header, h2.binding.ivHeader);
                h2.binding.tvName.setText(bean.name);

                h2.itemView.setOnClickListener(v->{
                    listener.onItemClick(position,bean);
                });

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void setAutoRolls(AutoRollLayout autoRollLayout) {
        // The banner JSON is read and parsed again each time the header is bound; a null or empty
        // result leaves the banner untouched.
        String json = JsonDataUtil.getJson(App.getContext(),"home/banner.json");
        List<Scroll> scrolls = GsonUtil.getInstance().fromJson(json, new TypeToken<List<Scroll>>(){}.getType());

        if(scrolls==null||scrolls.isEmpty()) return;
        List<AutoRollItemObject> itemObjects = new ArrayList<>();
        for(Scroll scroll:scrolls){
            itemObjects.add(new AutoRollItemObject(scroll.url,scroll.title,"",""));
        }

        // pad both ends with copies of the opposite end so the roll can loop
        AutoRollItemObject left = itemObjects.get(0);
        AutoRollItemObject right = itemObjects.get(itemObjects.size()-1);
        // For banners A, B and C the list becomes C, A, B, C, A.
        itemObjects.add(0,right);
        itemObjects.add(left);

        autoRollLayout.setItems(itemObjects);
        autoRollLayout.setAllowAutoRoll(true);

        autoRollLayout.setOnItemClickListener(position -> {
            // The click position counts the padded list, so subtracting 1 gives the banner's own
            // index: 0, 1 or 2 picks a preset, and any other index leaves the title and subtitle
            // empty and passes a null bean.
            int index=position-1;
            Intent intent = new Intent(activity, ListFoodActivity.class);
            // putString runs before this putExtra stores its result, so it writes the title and
            // sub_title extras into the intent first and returns the IconsBean stored under
            // "bean".
            intent.putExtra("bean",putString(index,intent));
            activity.startActivity(intent);
            IntentUtil.startAnim(activity);
        });

    }
    /**
     * Maps a banner index to entries 1, 2 or 4 of the global iconsBeans list, each with a fixed
     * title and subtitle; index 2 needs at least five entries, and a shorter list throws inside
     * the click handler, where nothing catches it.
     */
    private IconsBean putString(int position,Intent intent) {
        String subTitle = "";
        IconsBean iconsBean=null;
        String title="";
        if(position==0){
            iconsBean =App.getContext().getGlobalUserStateViewModel().iconsBeans.get(1);
            title="本周最受欢迎";
            subTitle="按照最近7天做过的人数排序";
        }else if(position==1){
            iconsBean =  App.getContext().getGlobalUserStateViewModel().iconsBeans.get(2);
            title="新秀菜谱";
            subTitle="近期10人以上做过的菜谱";
        }else if(position==2){
            iconsBean =  App.getContext().getGlobalUserStateViewModel().iconsBeans.get(4);
            title="10人收藏";
            subTitle="近期10人以上收藏的菜谱";
        }

        intent.putExtra("title",title);
        intent.putExtra("sub_title",subTitle);
        return iconsBean;
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // id is a boxed Long that may be null; a null id maps to 0.
        Long id = beans.get(position).id;
        return id==null?0:id;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses view type 0, the banner header; every other position uses type 1,
        // the food card.
        return position==0?0:1;
    }

    static class VH2 extends RecyclerView.ViewHolder{
        FoodItemBinding binding;
        public VH2(@NonNull FoodItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    static class VH1 extends RecyclerView.ViewHolder{
        HomeLayoutBinding binding;
        public VH1(@NonNull HomeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position,FoodItem bean);
    }

}
