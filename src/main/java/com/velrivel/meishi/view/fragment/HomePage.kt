/*
 * Shows locally stored food items in a two-column grid, reading them from the DAO eight rows at a
 * time as the user pulls to refresh or loads more. The refresh and load-more listeners share
 * pageNo with loadData, which turns it into the query offset. A refresh resets pageNo to 1 and
 * rebuilds the list with a header item and GIF items in front, while load-more passes the next
 * page to the adapter after a short delay. Tapping an item opens the detail screen, and the search
 * text opens the search screen.
 */
package com.velrivel.meishi.view.fragment

import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.velrivel.meishi.App
import com.velrivel.meishi.R
import com.velrivel.meishi.adapter.HHAdapter
import com.velrivel.meishi.bean.FoodItem
import com.velrivel.meishi.dao.FoodItemDao
import com.velrivel.meishi.databinding.HomeNewBinding
import com.velrivel.meishi.http.GsonUtil
import com.velrivel.meishi.util.DebugUtil
import com.velrivel.meishi.util.FreshUtil
import com.velrivel.meishi.util.GlobalThreadPoolUtil
import com.velrivel.meishi.view.activity.DetailActivity
import com.velrivel.meishi.view.activity.SearchActivity
import com.velrivel.photo.utils.IntentUtil

class HomePage : BaseFragment<HomeNewBinding>(), View.OnClickListener {
    private var pageNo = 1
    private val PAGE_SIZE = 8

    companion object {
        const val TAG = "HomePage"
    }

    override fun viewBinding(): HomeNewBinding {
        return HomeNewBinding.inflate(layoutInflater)
    }

    override fun init() {

    }

    private lateinit var foodAdapter: HHAdapter

    override fun initView() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // The first item (header) spans the full row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 (the header) fills both columns, and every other item takes one
                // column, so items sit two per row.
                return if (position == 0) gridLayoutManager.spanCount else 1
            }
        }
        mViewBinding!!.recyclerView2.layoutManager = gridLayoutManager
        foodAdapter = HHAdapter(
            requireActivity(), null
        ) { _, bean ->
            val intent = Intent(requireActivity(), DetailActivity::class.java)
            intent.putExtra("bean", bean as Parcelable)
            DebugUtil.log("HomePage", "bean=" + GsonUtil.getInstance().toJson(bean))
            startActivity(intent)
            IntentUtil.startAnim(requireActivity())
        }
        foodAdapter.setHasStableIds(true)
        mViewBinding!!.recyclerView2.adapter = foodAdapter
        mViewBinding!!.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state set by an earlier short page, so load-more works again
            // after a refresh.
            FreshUtil.setNoMoreData(mViewBinding!!.refreshLayout, false)
            pageNo = 1
            loadData(true)
        }
        mViewBinding!!.refreshLayout.setOnLoadMoreListener {
            // Incremented before the query, so the third load-more request (pageNo 3) reads from
            // offset 16.
            pageNo++
            loadData(false)
        }
        mViewBinding!!.topView.tvSearch.setOnClickListener(this)
        loadData(true)
    }

    override fun initData() {

    }

    fun loadData(isRefresh: Boolean) {
        val daoSession = App.getContext().daoSession
        val foodItemDao = daoSession.foodItemDao
        // The offset is (pageNo - 1) * 8, so page 1 reads rows 0–7 and page 2 reads rows 8–15.
        val foodItems = foodItemDao.queryBuilder()
            .offset((pageNo - 1) * PAGE_SIZE)
            .limit(PAGE_SIZE).list()
        // Counted before the GIF and header items are inserted, so the end-of-data check below
        // sees only the rows from this page.
        val rows = foodItems?.size ?: 0
        FreshUtil.finishSmart(mViewBinding!!.refreshLayout, isRefresh)
        if (foodItems != null) {
            if (foodItems.size > 0) {
                if (isRefresh) {
                    // Prepend GIF items and an empty header item on refresh
                    foodItems.addAll(0, getGif())
                    // Inserted after the GIFs at index 0, so the order is header, up to six GIF
                    // items, then the page rows. This happens only when the page is non-empty.
                    foodItems.add(0, FoodItem())
                    foodAdapter.setList(foodItems, true)
                } else {
                    GlobalThreadPoolUtil.postOnUiThreadDelayed(object : Runnable {
                        override fun run() {
                            foodAdapter.setList(foodItems, false)
                        }

                    }, 300)

                }
            }
        }
        // A page with fewer than 8 rows, including an empty or null result, marks the list as
        // having no more data.
        if (rows < PAGE_SIZE) {
            FreshUtil.setNoMoreData(mViewBinding!!.refreshLayout, true)
        }
    }

    private fun getGif(): MutableCollection<FoodItem> {

        val daoSession = App.getContext().daoSession
        // Matches image URLs ending in ".gif" in either case and caps the result at six. These
        // rows can also appear in the paged results.
        return daoSession.foodItemDao.queryBuilder()
            .whereOr(FoodItemDao.Properties.ImgUrl.like("%.gif"), FoodItemDao.Properties.ImgUrl.like("%.GIF"))
            .limit(6).list()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_search) {
            IntentUtil.startActivity(requireActivity(), SearchActivity::class.java)
        }
    }
}
