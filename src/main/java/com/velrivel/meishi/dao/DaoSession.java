/*
 * Holds one DAO per entity for a single session on the database that DaoMaster passes in. The
 * constructor takes each DAO's registered config from the map and clones it. It gives the clone an
 * identity scope of the requested type, builds the DAO on that config and registers it under its
 * entity class. The six DAOs share the session's database and keep their scopes until clear()
 * empties them.
 */
package com.velrivel.meishi.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.velrivel.meishi.bean.Food;
import com.velrivel.meishi.bean.FoodBean;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.HisBean;
import com.velrivel.meishi.bean.LikeFood;
import com.velrivel.meishi.bean.VideoInfoBean;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig foodItemDaoConfig;
    private final DaoConfig likeFoodDaoConfig;
    private final DaoConfig hisBeanDaoConfig;
    private final DaoConfig videoInfoBeanDaoConfig;
    private final DaoConfig foodDaoConfig;
    private final DaoConfig foodBeanDaoConfig;

    private final FoodItemDao foodItemDao;
    private final LikeFoodDao likeFoodDao;
    private final HisBeanDao hisBeanDao;
    private final VideoInfoBeanDao videoInfoBeanDao;
    private final FoodDao foodDao;
    private final FoodBeanDao foodBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null, and this line throws, if DaoMaster did not register that DAO class.
        // Cloning keeps the scope created next on this session's own config rather than on the
        // shared entry in the map.
        foodItemDaoConfig = daoConfigMap.get(FoodItemDao.class).clone();
        foodItemDaoConfig.initIdentityScope(type);

        likeFoodDaoConfig = daoConfigMap.get(LikeFoodDao.class).clone();
        likeFoodDaoConfig.initIdentityScope(type);

        hisBeanDaoConfig = daoConfigMap.get(HisBeanDao.class).clone();
        hisBeanDaoConfig.initIdentityScope(type);

        videoInfoBeanDaoConfig = daoConfigMap.get(VideoInfoBeanDao.class).clone();
        videoInfoBeanDaoConfig.initIdentityScope(type);

        foodDaoConfig = daoConfigMap.get(FoodDao.class).clone();
        foodDaoConfig.initIdentityScope(type);

        foodBeanDaoConfig = daoConfigMap.get(FoodBeanDao.class).clone();
        foodBeanDaoConfig.initIdentityScope(type);

        foodItemDao = new FoodItemDao(foodItemDaoConfig, this);
        likeFoodDao = new LikeFoodDao(likeFoodDaoConfig, this);
        hisBeanDao = new HisBeanDao(hisBeanDaoConfig, this);
        videoInfoBeanDao = new VideoInfoBeanDao(videoInfoBeanDaoConfig, this);
        foodDao = new FoodDao(foodDaoConfig, this);
        foodBeanDao = new FoodBeanDao(foodBeanDaoConfig, this);

        // Registering by entity class lets the session's generic methods find the DAO for an
        // object. Food and FoodBean both reach table FOOD, but through separate DAOs with separate
        // scopes.
        registerDao(FoodItem.class, foodItemDao);
        registerDao(LikeFood.class, likeFoodDao);
        registerDao(HisBean.class, hisBeanDao);
        registerDao(VideoInfoBean.class, videoInfoBeanDao);
        registerDao(Food.class, foodDao);
        registerDao(FoodBean.class, foodBeanDao);
    }
    
    /**
     * Empties only the in-memory identity scopes. Database rows are untouched, and objects already
     * handed out stay as they are.
     */
    public void clear() {
        foodItemDaoConfig.clearIdentityScope();
        likeFoodDaoConfig.clearIdentityScope();
        hisBeanDaoConfig.clearIdentityScope();
        videoInfoBeanDaoConfig.clearIdentityScope();
        foodDaoConfig.clearIdentityScope();
        foodBeanDaoConfig.clearIdentityScope();
    }

    public FoodItemDao getFoodItemDao() {
        return foodItemDao;
    }

    public LikeFoodDao getLikeFoodDao() {
        return likeFoodDao;
    }

    public HisBeanDao getHisBeanDao() {
        return hisBeanDao;
    }

    public VideoInfoBeanDao getVideoInfoBeanDao() {
        return videoInfoBeanDao;
    }

    public FoodDao getFoodDao() {
        return foodDao;
    }

    public FoodBeanDao getFoodBeanDao() {
        return foodBeanDao;
    }

}
