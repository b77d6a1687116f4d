/*
 * Holds app-wide user state and seeds the local recipe database from JSON files read through
 * JsonDataUtil. init is the entry point. When LoginUtil reports a login, it restores the user's
 * name, phone and avatar from SPUtil into lazily created CustomLiveData holders. While the
 * FoodItem table is empty, it starts four Singles (home feed, rankings plus hot categories,
 * scenes, cuisines), and each one parses its files, tags every recipe with a category string and
 * inserts its whole batch in one greenDAO transaction. It also rebuilds the flattened classify
 * icon list every time and seeds the Food table when that table is empty. Every seeder catches
 * Exception and reports a status string rather than failing, so errors surface only as log text.
 */
package com.velrivel.meishi.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrivel.meishi.App;
import com.velrivel.meishi.bean.AllClassifyData;
import com.velrivel.meishi.bean.Food;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.HomeDataBean;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.bean.ReMenDataBean;
import com.velrivel.meishi.bean.RenQiBangDanBean;
import com.velrivel.meishi.dao.FoodDao;
import com.velrivel.meishi.dao.FoodItemDao;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.http.RxUtils;
import com.velrivel.meishi.livedata.CustomLiveData;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.meishi.util.LoginUtil;
import com.velrivel.meishi.util.SPUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Every Single started in this class passes its Disposable to addDisposable, inherited from
 * BaseViewModel, as soon as it is subscribed.
 */
public class GlobalViewModel extends BaseViewModel {

    /**
     * The tag does not match the class name, so every DebugUtil line from this class, including
     * the seeding progress and error messages, is logged under GlobalUserStateViewModel.
     */
    public static final String TAG = "GlobalUserStateViewModel";
    /**
     * Holders for the user's display name, phone number and avatar address. Each stays null until
     * its getter first runs, so code in this class reaches them only through getName, getPhoneNum
     * and getHeaderUrl.
     */
    private CustomLiveData<String> name;
    private CustomLiveData<String> phoneNum;
    private CustomLiveData<String> headerUrl;
    /**
     * Carries one of the ACTION_ codes below, posted through setUserAction; since it is an Integer
     * holder, null and other values can also be posted.
     */
    private CustomLiveData<Integer> userAction;

    /**
     * Codes for userAction: 0 for login, 1 for logout, 2 for a password change. They are plain
     * ints rather than an enum, so the holder does not restrict callers to these three.
     */
    public static final int ACTION_LOGIN = 0;
    public static final int ACTION_LOGOUT = 1;
    public static final int ACTION_CHANGE_PWD = 2;

    /**
     * Created lazily by getMainTab; its value is whatever a holder of this view model posts to it.
     */
    private CustomLiveData<Integer> mainTab;

    /**
     * Plain field rather than a LiveData, so changing it notifies no observer. init raises it from
     * LoginUtil, setLogin changes it, and isNotLogin reads it.
     */
    private boolean isLogin = false;
    /**
     * Filled asynchronously by loadClassifyIcons; null before that finishes or if it fails. This
     * class replaces the whole list on success and never changes it in place.
     */
    public List<IconsBean> iconsBeans;

    /**
     * Only hands the Application to BaseViewModel; nothing is loaded until init is called.
     */
    public GlobalViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before the holders, the seeded tables or iconsBeans carry anything. It does not
     * wait on any Single it starts, so when it returns the tables may still be empty and
     * iconsBeans may still be null.
     */
    public void init() {

        // The profile is restored only when LoginUtil reports a login. Otherwise the holders keep
        // whatever they had, which on a fresh instance means they have not even been created.
        if (LoginUtil.isLogin()) {
            // The keys user_name, user_phone_num and user_header must match the keys used when the
            // profile was stored; for a missing key the holder gets whatever SPUtil.getString
            // returns.
            setName(SPUtil.getString(getApplication(), "user_name"));
            setPhoneNum(SPUtil.getString(getApplication(), "user_phone_num"));
            setHeaderUrl(SPUtil.getString(getApplication(), "user_header"));
            // Called after the three setters because setLogin(true) only raises the flag and
            // writes neither preferences nor holders, whereas setLogin(false) would blank the
            // values just restored.
            setLogin(true);
        }

        // The Application must be an App so that its DaoSession can be reached. Any other
        // Application type fails here with a ClassCastException before any seeding starts.
        FoodItemDao foodItemDao = ((App) getApplication()).getDaoSession().getFoodItemDao();
        long count = foodItemDao.count();
        DebugUtil.log(TAG, "count =" + count);
        // Seeding is keyed on the whole FoodItem table being empty, not on each category. All four
        // methods insert into this one table, so once any of them has committed rows, later calls
        // to init skip all four, including any that logged an error and inserted nothing.
        if (count == 0) {
            // Four independent Singles are subscribed one after another. Each reads its own files
            // into its own list and commits that list in its own transaction, so they share
            // nothing but the DAO. Home rows are tagged 首页, and the other methods build their own
            // category tags.
            saveHomeData(foodItemDao);
            saveRankingData(foodItemDao);
            saveSceneData(foodItemDao);
            saveCuisineData(foodItemDao);
        }
        // Runs on every init, seeded or not, because the icon list is parsed from
        // classify/all_classify.json each time rather than read from the database.
        loadClassifyIcons();

        // 轻饮食: Food is seeded the same way, while its table is empty.
        FoodDao foodDao = ((App) getApplication()).getDaoSession().getFoodDao();
        // Food rows live in a separate table with their own emptiness check, so they are seeded
        // independently of the FoodItem groups above.
        if (foodDao.count() == 0) {
            saveFoodData(foodDao);
        }
    }

    //保存4个分类。 人气榜单、热门分类、场景、菜系
    private void loadClassifyIcons() {
        // Builds the flattened icon list and, on success, swaps it into iconsBeans through
        // doOnSuccess. Unlike the save methods, this lambda has no try/catch. A missing file,
        // malformed JSON or a null field therefore ends the Single with an error that doOnError
        // only logs, and iconsBeans keeps its previous value.
        Single.create((SingleOnSubscribe<List<IconsBean>>) emitter -> {
            Gson gson = GsonUtil.getInstance();

            // The parse below assumes this text is valid JSON for AllClassifyData with a non-null
            // cells list; a null cells list throws on the loop.
            String json = JsonDataUtil.getJson(getApplication(), "classify/all_classify.json");
            AllClassifyData data = gson.fromJson(json, AllClassifyData.class);
            // In the flattened result, an IconsBean built from a title alone acts as a section
            // header, and that section's icons follow it directly.
            List<IconsBean> list = new ArrayList<>();

            // Sections come out in the order of the cells in the file, not in the order the four
            // titles are written in the condition below.
            for (AllClassifyData.CellsBean cellsBean : data.cells) {
                AllClassifyData.CellsBean.GuessRankingListCellBean guess_ranking_list_cell = cellsBean.guess_ranking_list_cell;
                // Only cells that carry a guess_ranking_list_cell have a titled icon group; any
                // other cell is skipped.
                if (guess_ranking_list_cell == null) continue;
                String title = guess_ranking_list_cell.title;
                // Exact string match against the four section titles. A null title throws here,
                // and any other title is skipped. A title that appears in two cells produces two
                // headers, each followed by its own icons.
                if (title.equals("人气榜单") || title.equals("热门分类") || title.equals("场景") || title.equals("菜系")) {
                    list.add(new IconsBean(title));
                    // Header first, then every icon of the group. Example: cells titled 人气榜单 with
                    // 4 icons, some other title with 6, and 菜系 with 3 give 1+4+1+3 = 9 entries,
                    // because the middle cell is skipped. A null icons list makes addAll throw.
                    list.addAll(guess_ranking_list_cell.icons);
                }
            }
            // Emits even when no cell matched, so iconsBeans can become an empty list rather than
            // staying null.
            emitter.onSuccess(list);
        })
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(iconsBeans -> GlobalViewModel.this.iconsBeans = iconsBeans)
                .doOnError(e -> DebugUtil.log(TAG, "msg=" + e.getMessage()))
                .subscribe();
    }

    //场景
    private void saveSceneData(FoodItemDao foodItemDao) {
        // Seeds twelve scene categories from two pages each. All 24 pages are parsed into one
        // list, and a single transactional insert runs only after the last page. The emitter
        // always succeeds: on success it carries the running-total message, and on failure the
        // error message from the catch.
        Single.create((SingleOnSubscribe<String>) emitter -> {
            // This is the text "null", not a null reference. finally emits it if a Throwable that
            // is not an Exception escapes before the first group has assigned a size message.
            String result = "null";
            try {
                Gson gson = GsonUtil.getInstance();
                String json;
                ReMenDataBean reMenDataBean;
                // One list serves all twelve scenes, so an exception in any page, even the last,
                // discards every item parsed so far and this method inserts nothing.
                List<FoodItem> foodItems = new ArrayList<>();
                // 场景 哄娃
                for (int i = 1; i <= 2; i++) {
                    // File names follow classify/<scene>_<page>.json with pages 1 and 2. A scene
                    // with a third page would also need a change to this loop bound.
                    json = JsonDataUtil.getJson(getApplication(), "classify/哄娃_" + i + ".json");
                    // Gson returns null for a null string, so a file that yields no text shows up
                    // as a NullPointerException on .cells, which the catch below turns into an
                    // error for the whole method.
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        // Null cells and cells without a line_recipe_cell are skipped rather than
                        // failing. recipe is checked separately because a line cell can be present
                        // without one.
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        // bid is the first impression event's target_id, turned into a string by
                        // concatenation. An empty event list throws IndexOutOfBoundsException and
                        // aborts the whole method; if target_id is a null reference, the stored
                        // bid is the text null.
                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        // recipe.image here, and author and author.image below, are dereferenced
                        // without checks, so any of them being null aborts the method.
                        String image_ident = recipe.image.ident;
                        // getLabels flattens the label list into one string; a null labels list
                        // throws there and aborts this method.
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        // The first constructor argument is passed as null, and the last is the
                        // category tag. For scenes the tag is always 场景_ followed by the scene
                        // name used in the file stem.
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_哄娃");
                        foodItems.add(item);
                    }
                }
                // foodItems is never cleared between scenes, so this is a running total, not the
                // count for 哄娃 alone. With 40 items from 哄娃 and 38 from 夏天, the next message reads
                // 夏天 data size=78.
                result = "哄娃 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 夏天
                for (int i = 1; i <= 2; i++) {
                    // Pages classify/夏天_1.json and 夏天_2.json; their items are appended after the
                    // 哄娃 items in the same list.
                    json = JsonDataUtil.getJson(getApplication(), "classify/夏天_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_夏天");
                        foodItems.add(item);
                    }
                }
                // Still cumulative: this counts 哄娃 plus 夏天. Only the last message assigned before
                // the insert reaches onSuccess, so the final log shows the total for all twelve
                // scenes.
                result = "夏天 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 下午茶
                for (int i = 1; i <= 2; i++) {
                    // A parse error in these pages still throws away the 哄娃 and 夏天 items gathered
                    // above, because nothing has been inserted yet.
                    json = JsonDataUtil.getJson(getApplication(), "classify/下午茶_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_下午茶");
                        foodItems.add(item);
                    }
                }
                result = "下午茶 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 宵夜
                for (int i = 1; i <= 2; i++) {
                    // Same two-page layout; items from 宵夜 are tagged 场景_宵夜 and join the shared
                    // list.
                    json = JsonDataUtil.getJson(getApplication(), "classify/宵夜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_宵夜");
                        foodItems.add(item);
                    }
                }
                result = "宵夜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 宴客聚会
                for (int i = 1; i <= 2; i++) {
                    // The 宴客聚会 pages use the same skip rules, so cells without a recipe line do
                    // not add to the count.
                    json = JsonDataUtil.getJson(getApplication(), "classify/宴客聚会_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_宴客聚会");
                        foodItems.add(item);
                    }
                }
                result = "宴客聚会 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 一人食
                for (int i = 1; i <= 2; i++) {
                    // 一人食 pages; each item counts toward the running total, which now spans six
                    // scenes.
                    json = JsonDataUtil.getJson(getApplication(), "classify/一人食_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_一人食");
                        foodItems.add(item);
                    }
                }
                result = "一人食 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 懒人食谱
                for (int i = 1; i <= 2; i++) {
                    // 懒人食谱 pages follow the same bid rule, so an empty impression list in either
                    // page aborts all scenes.
                    json = JsonDataUtil.getJson(getApplication(), "classify/懒人食谱_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_懒人食谱");
                        foodItems.add(item);
                    }
                }
                result = "懒人食谱 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 宿舍
                for (int i = 1; i <= 2; i++) {
                    // 宿舍 pages; the author fields must be present here as in every other scene
                    // group.
                    json = JsonDataUtil.getJson(getApplication(), "classify/宿舍_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_宿舍");
                        foodItems.add(item);
                    }
                }
                result = "宿舍 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 野餐
                for (int i = 1; i <= 2; i++) {
                    // 野餐 pages, tagged 场景_野餐 below.
                    json = JsonDataUtil.getJson(getApplication(), "classify/野餐_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_野餐");
                        foodItems.add(item);
                    }
                }
                result = "野餐 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);


                // 场景 宝宝辅食
                for (int i = 1; i <= 2; i++) {
                    // The blank line above does not start a new batch; 宝宝辅食 items join the same
                    // list as every earlier scene.
                    json = JsonDataUtil.getJson(getApplication(), "classify/宝宝辅食_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_宝宝辅食");
                        foodItems.add(item);
                    }
                }
                result = "宝宝辅食 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 孕期
                for (int i = 1; i <= 2; i++) {
                    // 孕期 pages; like every group, both pages must exist and parse, or the whole
                    // method reports an error.
                    json = JsonDataUtil.getJson(getApplication(), "classify/孕期_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_孕期");
                        foodItems.add(item);
                    }
                }
                result = "孕期 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 场景 节日节气
                for (int i = 1; i <= 2; i++) {
                    // 节日节气 is the last scene group.
                    json = JsonDataUtil.getJson(getApplication(), "classify/节日节气_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "场景_节日节气");
                        foodItems.add(item);
                    }
                }
                // Its size message is the one that stays in result and is emitted, giving the
                // total over all twelve scenes.
                result = "节日节气 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // One insertOrReplaceInTx call writes every scene row in a single greenDAO
                // transaction, so the scene categories appear in the table together or, if this
                // call fails, not at all.
                foodItemDao.insertOrReplaceInTx(foodItems);
            } catch (Exception e) {
                // Any Exception from reading, parsing, field access or the insert ends up here.
                e.printStackTrace();
                // The error text replaces the running total. The Single still succeeds, so for
                // these cases doOnError below is not reached, and only the ok-prefixed log shows
                // the failure.
                result = "classify data error,msg=" + e.getMessage();
            } finally {
                // Because the emit sits in finally, onSuccess runs on every exit path. Subscribers
                // can tell success from failure only by the text.
                emitter.onSuccess(result);
            }
        })
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(resultMsg -> DebugUtil.log(TAG, "ok msg=" + resultMsg))
                .doOnError(e -> DebugUtil.log(TAG, "error msg=" + e.getMessage()))
                .subscribe();

    }

    /**
     * Joins the text of each non-empty label, with the character 0 between them, and returns an
     * empty string when no label qualifies. Example: labels 香辣, null, an empty text and 下饭 give
     * 香辣0下饭; the null and the empty one are skipped and leave no doubled separator.
     */
    private String getLabels(List<ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.LabelsBean> labels) {
        StringBuffer buffer = new StringBuffer();
        // labels itself must not be null. The loop throws on it, and the calling seeder catches
        // that as an error for its whole batch.
        for (ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.LabelsBean labelsBean : labels) {
            if (labelsBean == null || TextUtils.isEmpty(labelsBean.text)) {
                continue;
            }
            buffer.append(labelsBean.text);
            // A 0 is appended after every kept label, including the last; the trailing one is
            // removed after the loop.
            buffer.append("0");
        }
        // The buffer is non-empty only if some label was appended, and then its last character is
        // always that separator. deleteCharAt therefore drops only the trailing 0 and never label
        // text.
        if (!TextUtils.isEmpty(buffer)) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    //菜系
    private void saveCuisineData(FoodItemDao foodItemDao) {
        // Seeds twelve cuisine categories into the same FoodItem table, with the same two-page
        // layout, skip rules, field mapping and single-transaction insert as the scene method.
        Single.create((SingleOnSubscribe<String>) emitter -> {
            String result = "null";
            try {
                Gson gson = GsonUtil.getInstance();
                String json;
                ReMenDataBean reMenDataBean;
                // One list for all cuisines, so a failure in any page leaves this method with
                // nothing inserted.
                List<FoodItem> foodItems = new ArrayList<>();

                // 菜系 粤菜
                for (int i = 1; i <= 2; i++) {
                    // Cuisine pages follow classify/<cuisine>_<page>.json with pages 1 and 2 and
                    // parse as ReMenDataBean.
                    json = JsonDataUtil.getJson(getApplication(), "classify/粤菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        // Cuisine tags are 菜系_ plus the cuisine name, with one exception in the 日式
                        // group below.
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_粤菜");
                        foodItems.add(item);
                    }
                }
                // This first value equals the 粤菜 count only because the list starts empty; every
                // later message is cumulative.
                result = "粤菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 川菜
                for (int i = 1; i <= 2; i++) {
                    json = JsonDataUtil.getJson(getApplication(), "classify/川菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_川菜");
                        foodItems.add(item);
                    }
                }
                result = "川菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 湘菜
                for (int i = 1; i <= 2; i++) {
                    // 湘菜 pages; a missing file here also discards the 粤菜 and 川菜 items collected
                    // above.
                    json = JsonDataUtil.getJson(getApplication(), "classify/湘菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_湘菜");
                        foodItems.add(item);
                    }
                }
                result = "湘菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 鲁菜
                for (int i = 1; i <= 2; i++) {
                    json = JsonDataUtil.getJson(getApplication(), "classify/鲁菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_鲁菜");
                        foodItems.add(item);
                    }
                }
                result = "鲁菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 东北菜
                for (int i = 1; i <= 2; i++) {
                    // 东北菜 pages, tagged 菜系_东北菜 below.
                    json = JsonDataUtil.getJson(getApplication(), "classify/东北菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_东北菜");
                        foodItems.add(item);
                    }
                }
                result = "东北菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 江浙菜
                for (int i = 1; i <= 2; i++) {
                    // 江浙菜 pages; labels are flattened with getLabels as in every ReMenDataBean
                    // group.
                    json = JsonDataUtil.getJson(getApplication(), "classify/江浙菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_江浙菜");
                        foodItems.add(item);
                    }
                }
                result = "江浙菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 本帮菜
                for (int i = 1; i <= 2; i++) {
                    // 本帮菜 pages; bid again comes from the first impression event.
                    json = JsonDataUtil.getJson(getApplication(), "classify/本帮菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_本帮菜");
                        foodItems.add(item);
                    }
                }
                result = "本帮菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 西北菜
                for (int i = 1; i <= 2; i++) {
                    // 西北菜 pages follow the same null-skipping rules for cells and recipes.
                    json = JsonDataUtil.getJson(getApplication(), "classify/西北菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_西北菜");
                        foodItems.add(item);
                    }
                }
                result = "西北菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 西餐
                for (int i = 1; i <= 2; i++) {
                    // 西餐 pages; the author and image fields are required, as in every group.
                    json = JsonDataUtil.getJson(getApplication(), "classify/西餐_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_西餐");
                        foodItems.add(item);
                    }
                }
                result = "西餐 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 日式
                for (int i = 1; i <= 2; i++) {
                    // The files are named 日式_1 and 日式_2, but the tag stored below differs from
                    // this stem.
                    json = JsonDataUtil.getJson(getApplication(), "classify/日式_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        // The stored tag is 菜系_日式_日料, not 菜系_日式, so anything that matches these
                        // rows by tag must use the longer string.
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_日式_日料");
                        foodItems.add(item);
                    }
                }
                result = "日式 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 韩式
                for (int i = 1; i <= 2; i++) {
                    // 韩式 pages use the plain pattern again, giving the tag 菜系_韩式.
                    json = JsonDataUtil.getJson(getApplication(), "classify/韩式_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_韩式");
                        foodItems.add(item);
                    }
                }
                result = "韩式 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 菜系 泰式
                for (int i = 1; i <= 2; i++) {
                    // 泰式 is the last cuisine group.
                    json = JsonDataUtil.getJson(getApplication(), "classify/泰式_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "菜系_泰式");
                        foodItems.add(item);
                    }
                }
                // This cumulative count across all twelve cuisines is the message emitted on
                // success.
                result = "泰式 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // All cuisine rows commit in one transaction.
                foodItemDao.insertOrReplaceInTx(foodItems);
            } catch (Exception e) {
                e.printStackTrace();
                // The error text matches the scene method's, so the log line alone does not show
                // which of the two methods failed; only the exception message differs.
                result = "classify data error,msg=" + e.getMessage();
            } finally {
                // Always succeeds, as in the scene method.
                emitter.onSuccess(result);
            }
        })
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(resultMsg -> DebugUtil.log(TAG, "ok msg=" + resultMsg))
                .doOnError(e -> DebugUtil.log(TAG, "error msg=" + e.getMessage()))
                .subscribe();
    }

    //人气榜单 和 热门分类
    private void saveRankingData(FoodItemDao foodItemDao) {
        // Seeds two families in one batch: four popularity rankings parsed as RenQiBangDanBean and
        // twelve hot categories parsed as ReMenDataBean. Page counts vary by group (2, 3, 4 and 3
        // for the rankings, 3 for 家常菜 and 2 for the other hot categories). As in the other
        // seeders, every page is parsed before one transactional insert.
        Single.create((SingleOnSubscribe<String>) emitter -> {
            String result = "null";
            try {
                Gson gson = GsonUtil.getInstance();
                String json;
                RenQiBangDanBean renQiBangDanBean;
                ReMenDataBean reMenDataBean;
                // One list spans both families, so a failure in any hot-category page also
                // discards the ranking items.
                List<FoodItem> foodItems = new ArrayList<>();

                // 人气榜单 最受欢迎
                for (int i = 1; i <= 2; i++) {
                    // Ranking pages have a different root: recipes sit under content.cells, and
                    // each cell holds recipe directly rather than inside a line cell.
                    json = JsonDataUtil.getJson(getApplication(), "classify/最受欢迎_" + i + ".json");
                    renQiBangDanBean = gson.fromJson(json, RenQiBangDanBean.class);
                    for (RenQiBangDanBean.ContentBean.CellsBean cellsBean : renQiBangDanBean.content.cells) {
                        // Only a null cell or a null recipe is skipped. author, author.image,
                        // recipe.image and recipe.url are used without checks, and any of them
                        // being null aborts the batch.
                        if (cellsBean == null || cellsBean.recipe == null) continue;
                        RenQiBangDanBean.ContentBean.CellsBean.RecipeBean.AuthorBean author = cellsBean.recipe.author;
                        // bid is cut from the recipe URL by removing every /recipe/ substring and
                        // then every remaining slash. Example: /recipe/1024/ becomes 1024/ and
                        // then 1024. Any other characters in the URL are kept, so bid is not
                        // necessarily numeric.
                        String bid = cellsBean.recipe.url.replace("/recipe/", "").replace("/", "");
                        // Ranking cells store title_1st as the name and title_2nd as the
                        // description.
                        String name = cellsBean.recipe.title_1st;
                        String desc = cellsBean.recipe.title_2nd;
                        String image_ident = cellsBean.recipe.image.ident;
                        // Ranking rows carry no labels; they are stored as an empty string, not
                        // null.
                        String labels = "";

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        // Two ranking groups get a suffixed tag: 最受欢迎 is stored as 人气榜单_最受欢迎_人气,
                        // and 百人做过 below as 人气榜单_百人做过_做过最多. 新秀菜谱 and 收藏最多 keep plain tags.
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "人气榜单_最受欢迎_人气");
                        foodItems.add(item);
                    }
                }
                // First running total; later messages keep adding across the ranking and
                // hot-category groups alike.
                result = "最受欢迎 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 人气榜单 新秀菜谱
                for (int i = 1; i <= 3; i++) {
                    // Three pages for 新秀菜谱; a missing page makes the whole batch fail, not just
                    // this group.
                    json = JsonDataUtil.getJson(getApplication(), "classify/新秀菜谱_" + i + ".json");
                    renQiBangDanBean = gson.fromJson(json, RenQiBangDanBean.class);
                    for (RenQiBangDanBean.ContentBean.CellsBean cellsBean : renQiBangDanBean.content.cells) {
                        if (cellsBean == null || cellsBean.recipe == null) continue;
                        RenQiBangDanBean.ContentBean.CellsBean.RecipeBean.AuthorBean author = cellsBean.recipe.author;
                        String bid = cellsBean.recipe.url.replace("/recipe/", "").replace("/", "");
                        String name = cellsBean.recipe.title_1st;
                        String desc = cellsBean.recipe.title_2nd;
                        String image_ident = cellsBean.recipe.image.ident;
                        String labels = "";

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "人气榜单_新秀菜谱");
                        foodItems.add(item);
                    }
                }
                result = "新秀菜谱 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 人气榜单 百人做过
                for (int i = 1; i <= 4; i++) {
                    // Four pages, the most of any group here; the loop bound must match the files
                    // present.
                    json = JsonDataUtil.getJson(getApplication(), "classify/百人做过_" + i + ".json");
                    renQiBangDanBean = gson.fromJson(json, RenQiBangDanBean.class);
                    for (RenQiBangDanBean.ContentBean.CellsBean cellsBean : renQiBangDanBean.content.cells) {
                        if (cellsBean == null || cellsBean.recipe == null) continue;
                        RenQiBangDanBean.ContentBean.CellsBean.RecipeBean.AuthorBean author = cellsBean.recipe.author;
                        String bid = cellsBean.recipe.url.replace("/recipe/", "").replace("/", "");
                        String name = cellsBean.recipe.title_1st;
                        String desc = cellsBean.recipe.title_2nd;
                        String image_ident = cellsBean.recipe.image.ident;
                        String labels = "";

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "人气榜单_百人做过_做过最多");
                        foodItems.add(item);
                    }
                }
                result = "百人做过 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 人气榜单 收藏最多
                for (int i = 1; i <= 3; i++) {
                    // Three pages for 收藏最多, parsed with the ranking layout and the URL-based bid.
                    json = JsonDataUtil.getJson(getApplication(), "classify/收藏最多_" + i + ".json");
                    renQiBangDanBean = gson.fromJson(json, RenQiBangDanBean.class);
                    for (RenQiBangDanBean.ContentBean.CellsBean cellsBean : renQiBangDanBean.content.cells) {
                        if (cellsBean == null || cellsBean.recipe == null) continue;
                        RenQiBangDanBean.ContentBean.CellsBean.RecipeBean.AuthorBean author = cellsBean.recipe.author;
                        String bid = cellsBean.recipe.url.replace("/recipe/", "").replace("/", "");
                        String name = cellsBean.recipe.title_1st;
                        String desc = cellsBean.recipe.title_2nd;
                        String image_ident = cellsBean.recipe.image.ident;
                        String labels = "";

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "人气榜单_收藏最多");
                        foodItems.add(item);
                    }
                }
                result = "收藏最多 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 家常菜
                for (int i = 1; i <= 3; i++) {
                    // From here the batch switches to hot categories, which use the ReMenDataBean
                    // layout, the impression-event bid and getLabels, as in the scene and cuisine
                    // methods. 家常菜 is the only one of them with three pages.
                    json = JsonDataUtil.getJson(getApplication(), "classify/家常菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        // Hot-category tags are 热门分类_ plus the group name, with no suffixes.
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_家常菜");
                        foodItems.add(item);
                    }
                }
                result = "家常菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 下饭菜
                for (int i = 1; i <= 2; i++) {
                    // 下饭菜 pages; from here on every hot category has two pages.
                    json = JsonDataUtil.getJson(getApplication(), "classify/下饭菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_下饭菜");
                        foodItems.add(item);
                    }
                }
                result = "下饭菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 减肥减脂
                for (int i = 1; i <= 2; i++) {
                    // 减肥减脂 pages, appended to the same list that already holds the ranking items.
                    json = JsonDataUtil.getJson(getApplication(), "classify/减肥减脂_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_减肥减脂");
                        foodItems.add(item);
                    }
                }
                result = "减肥减脂 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 早餐
                for (int i = 1; i <= 2; i++) {
                    json = JsonDataUtil.getJson(getApplication(), "classify/早餐_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_早餐");
                        foodItems.add(item);
                    }
                }
                result = "早餐 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 肉类
                for (int i = 1; i <= 2; i++) {
                    // 肉类 pages; a cell whose recipe lacks an image aborts the batch here as
                    // elsewhere.
                    json = JsonDataUtil.getJson(getApplication(), "classify/肉类_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_肉类");
                        foodItems.add(item);
                    }
                }
                result = "肉类 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 烘焙
                for (int i = 1; i <= 2; i++) {
                    json = JsonDataUtil.getJson(getApplication(), "classify/烘焙_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_烘焙");
                        foodItems.add(item);
                    }
                }
                result = "烘焙 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 汤粥主食
                for (int i = 1; i <= 2; i++) {
                    // 汤粥主食 pages, tagged 热门分类_汤粥主食 below.
                    json = JsonDataUtil.getJson(getApplication(), "classify/汤粥主食_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_汤粥主食");
                        foodItems.add(item);
                    }
                }
                result = "汤粥主食 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 快手菜
                for (int i = 1; i <= 2; i++) {
                    json = JsonDataUtil.getJson(getApplication(), "classify/快手菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_快手菜");
                        foodItems.add(item);
                    }
                }
                result = "快手菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 蔬菜
                for (int i = 1; i <= 2; i++) {
                    // 蔬菜 pages; labels are joined with getLabels.
                    json = JsonDataUtil.getJson(getApplication(), "classify/蔬菜_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_蔬菜");
                        foodItems.add(item);
                    }
                }
                result = "蔬菜 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 饮品
                for (int i = 1; i <= 2; i++) {
                    json = JsonDataUtil.getJson(getApplication(), "classify/饮品_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_饮品");
                        foodItems.add(item);
                    }
                }
                result = "饮品 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 午餐
                for (int i = 1; i <= 2; i++) {
                    json = JsonDataUtil.getJson(getApplication(), "classify/午餐_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_午餐");
                        foodItems.add(item);
                    }
                }
                result = "午餐 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // 热门分类 晚餐
                for (int i = 1; i <= 2; i++) {
                    // 晚餐 is the last hot category.
                    json = JsonDataUtil.getJson(getApplication(), "classify/晚餐_" + i + ".json");
                    reMenDataBean = gson.fromJson(json, ReMenDataBean.class);
                    for (ReMenDataBean.CellsBean cellsBean : reMenDataBean.cells) {
                        if (cellsBean == null || cellsBean.line_recipe_cell == null) continue;
                        if (cellsBean.line_recipe_cell.recipe == null) continue;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean recipe = cellsBean.line_recipe_cell.recipe;
                        ReMenDataBean.CellsBean.LineRecipeCellBean.RecipeBean.AuthorBean author = recipe.author;

                        String bid = "" + cellsBean.line_recipe_cell.impression_sensor_events.get(0).properties.target_id;
                        String name = recipe.name;
                        String desc = recipe.desc;
                        String image_ident = recipe.image.ident;
                        String labels = getLabels(recipe.labels);

                        String authorName = author.name;
                        String avatar_ident = author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "热门分类_晚餐");
                        foodItems.add(item);
                    }
                }
                // Final running total over all sixteen groups, emitted on success.
                result = "晚餐 data size=" + foodItems.size();
                DebugUtil.log(TAG, result);

                // Rankings and hot categories commit together in one transaction.
                foodItemDao.insertOrReplaceInTx(foodItems);
            } catch (Exception e) {
                e.printStackTrace();
                // The error text matches that of the scene and cuisine methods; the exception
                // message is the only distinguishing part.
                result = "classify data error,msg=" + e.getMessage();
            } finally {
                emitter.onSuccess(result);
            }
        })
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(resultMsg -> DebugUtil.log(TAG, "ok msg=" + resultMsg))
                .doOnError(e -> DebugUtil.log(TAG, "error msg=" + e.getMessage()))
                .subscribe();
    }

    //保存轻饮食
    private void saveFoodData(FoodDao foodDao) {
        // Parses food/foods.json straight into a list of Food and inserts it in one transaction.
        // The JSON root must be an array whose objects map onto Food fields, and items are not
        // filtered.
        Single.create((SingleOnSubscribe<String>) emitter -> {
            String result;
            try {
                String json = JsonDataUtil.getJson(getApplication(), "food/foods.json");
                // The anonymous TypeToken subclass keeps the List<Food> element type at runtime,
                // which Gson needs in order to build Food objects rather than generic maps.
                List<Food> foods = GsonUtil.getInstance().fromJson(json, new TypeToken<List<Food>>() {
                }.getType());
                // With insertOrReplace, a Food whose key already exists overwrites that row
                // instead of failing, and the whole list is written in one transaction.
                foodDao.insertOrReplaceInTx(foods);
                // Computed after the insert, so the count is reported only when the write
                // succeeded.
                result = "food data size=" + foods.size();
            } catch (Exception e) {
                e.printStackTrace();
                result = "food data error,msg=" + e.getMessage();
            }
            // Only Exception is caught, and the emit is not in a finally. An Error thrown in the
            // try leaves the lambda before this line, and the Single ends without this message.
            emitter.onSuccess(result);
        })
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(s -> DebugUtil.log(TAG, "ok msg=" + s))
                .doOnError(e -> DebugUtil.log(TAG, "error msg=" + e.getMessage()))
                .subscribe();
    }

    //保存首页数据
    private void saveHomeData(FoodItemDao foodItemDao) {
        // Seeds the home feed from nine pages into one list tagged 首页. desc and image are handled
        // more leniently than in the category seeders, but the insert is the same all-or-nothing
        // transaction.
        Single.create((SingleOnSubscribe<String>) emitter -> {
            String result;
            try {
                List<FoodItem> foodItems = new ArrayList<>();
                // Reads home/home_1.json through home_9.json; a missing page aborts all nine.
                for (int i = 1; i <= 9; i++) {
                    String json = JsonDataUtil.getJson(getApplication(), "home/home_" + i + ".json");
                    HomeDataBean homeDataBean = GsonUtil.getInstance().fromJson(json, HomeDataBean.class);
                    for (HomeDataBean.CellsBean cellsBean : homeDataBean.cells) {
                        // Only a null cell is skipped. The fields sit directly on the cell, so
                        // there is no nested recipe to check.
                        if (cellsBean == null) continue;
                        String name = cellsBean.title_1st;
                        String desc = "";
                        // desc falls back in order: title_2nd if it is non-empty, else title_3rd
                        // if it is non-empty, else the empty string. Example: an empty title_2nd
                        // with title_3rd 15分钟 gives 15分钟, and both empty gives an empty string.
                        if (!TextUtils.isEmpty(cellsBean.title_2nd)) {
                            desc = cellsBean.title_2nd;
                        }
                        if (TextUtils.isEmpty(desc) && !TextUtils.isEmpty(cellsBean.title_3rd)) {
                            desc = cellsBean.title_3rd;
                        }
                        String image_ident = "";
                        // A missing image or an empty ident stores an empty string instead of
                        // throwing, unlike the category seeders.
                        if (cellsBean.image != null && !TextUtils.isEmpty(cellsBean.image.ident)) {
                            image_ident = cellsBean.image.ident;
                        }
                        String labels = "";
                        // Logs each title before the fields that can throw, so the last title in
                        // the log names the cell that stopped the batch when bid or author fails.
                        DebugUtil.log(TAG, "aaaaaaaaaa=" + cellsBean.title_1st);
                        // Same bid rule as the category seeders: the first impression event's
                        // target_id as text. An empty event list throws and aborts all nine pages.
                        String bid = "" + cellsBean.impression_sensor_events.get(0).properties.target_id;

                        // author and author.image are required; a cell without them aborts the
                        // batch.
                        String authorName = cellsBean.author.name;
                        String avatar_ident = cellsBean.author.image.ident;
                        FoodItem item = new FoodItem(null, bid, name, desc, image_ident, labels, authorName, avatar_ident, "首页");
                        foodItems.add(item);
                    }
                }
                // All home rows commit in one transaction, after every page has parsed.
                foodItemDao.insertOrReplaceInTx(foodItems);
                result = "home data size=" + foodItems.size();
            } catch (Exception e) {
                e.printStackTrace();
                // The error text replaces the size message, and control falls through to the emit
                // below.
                result = "home data error,msg=" + e.getMessage();
            } catch (Throwable t) {
                emitter.onSuccess("null");
                throw t;
            }

            // Emits either the size message or the error message set in the catch.
            emitter.onSuccess(result);
        })
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(s -> DebugUtil.log(TAG, "ok msg=" + s))
                .doOnError(e -> DebugUtil.log(TAG, "error msg=" + e.getMessage()))
                .subscribe();
    }

    /**
     * Lazy creation gives one holder per instance, shared by observers and by setHeaderUrl, which
     * goes through this getter so it never writes to a null field.
     */
    public CustomLiveData<String> getHeaderUrl() {
        if (headerUrl == null) {
            headerUrl = new CustomLiveData<>();
        }
        return headerUrl;
    }

    /**
     * Reflects only the flag in this instance, which init sets from LoginUtil; LoginUtil is not
     * queried again.
     */
    public boolean isNotLogin() {
        return !isLogin;
    }

    /**
     * Logging in only sets the flag. Logging out blanks the three profile holders with empty
     * strings, not null, and then calls SPUtil.clear for the application.
     */
    public void setLogin(boolean login) {
        isLogin = login;
        if (!isLogin) {
            setName("");
            setHeaderUrl("");
            setPhoneNum("");
            // Runs after the holders are blanked; this is the only place in the class that clears
            // stored values.
            SPUtil.clear(getApplication());
        }
    }

    /**
     * Same lazy pattern as the user holders, so the first caller creates the holder that every
     * later caller shares.
     */
    public CustomLiveData<Integer> getMainTab() {
        if (mainTab == null) {
            mainTab = new CustomLiveData<>();
        }
        return mainTab;
    }

    /**
     * Created on first access; setName and init both reach it through this getter.
     */
    public CustomLiveData<String> getName() {
        if (name == null) {
            name = new CustomLiveData<>();
        }
        return name;
    }

    /**
     * Created on first access; setPhoneNum writes through this getter.
     */
    public CustomLiveData<String> getPhoneNum() {
        if (phoneNum == null) {
            phoneNum = new CustomLiveData<>();
        }
        return phoneNum;
    }

    /**
     * Created on first access; holds whatever code setUserAction last posted.
     */
    public CustomLiveData<Integer> getUserAction() {
        if (userAction == null) {
            userAction = new CustomLiveData<>();
        }
        return userAction;
    }

    /**
     * Goes through the getter, so the holder exists even if nothing has observed it yet; init and
     * setLogin both pass values here.
     */
    public void setHeaderUrl(String headerUrl) {
        getHeaderUrl().setValue(headerUrl);
    }


    /**
     * Receives the stored user name from init, or an empty string from setLogin(false).
     */
    public void setName(String name) {
        getName().setValue(name);
    }

    /**
     * Receives the stored phone number from init, or an empty string from setLogin(false).
     */
    public void setPhoneNum(String phoneNum) {
        getPhoneNum().setValue(phoneNum);
    }

    /**
     * Takes an Integer, so null can be posted as well as the ACTION_ codes.
     */
    public void setUserAction(Integer userAction) {
        getUserAction().setValue(userAction);
    }
}
