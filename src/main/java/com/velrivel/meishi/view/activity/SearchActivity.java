/*
 * Hosts the FoodSearch fragment under a search box, with a white theme and the title 搜索. initView
 * puts a new FoodSearch into fl_content and keeps that instance, so the keyboard handler and
 * searchByClick both act on the same fragment; both need initView to have run first. A keyboard
 * search records a non-empty trimmed word in history and then searches, while searchByClick only
 * fills the box and searches.
 */
package com.velrivel.meishi.view.activity;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.databinding.SearchActivityBinding;
import com.velrivel.meishi.view.fragment.FoodSearch;

/**
 * Search box over the FoodSearch page. The keyboard's search action records the word in history
 * and searches; FoodSearch calls searchByClick for hot words and history.
 */
public class SearchActivity extends BaseActivity<SearchActivityBinding> {
    public static final String TAG = "SearchActivity";

    private FoodSearch foodSearch;

    @Override
    protected SearchActivityBinding viewBinding() {
        return SearchActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("搜索");
    }

    @Override
    public void initView() {
        foodSearch = new FoodSearch();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, foodSearch).commit();

        mViewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the view's default handling still applies to
            // them.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String text = mViewBinding.etSearch.getText().toString().trim();
            // Blank or whitespace-only input is still consumed (true) but neither records nor
            // searches.
            if (!TextUtils.isEmpty(text)) {
                foodSearch.addOrUpdateHis(text);
                foodSearch.search(text);
            }
            return true;
        });
    }

    /**
     * Puts the word in the box and searches.
     */
    public void searchByClick(String text) {
        mViewBinding.etSearch.setText(text);
        // Moves the cursor to the end of the inserted word, e.g. to position 4 for a
        // four-character word.
        mViewBinding.etSearch.setSelection(text.length());
        foodSearch.search(text);
    }
}
