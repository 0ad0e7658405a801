/*
 * Application class holding process-wide session state: a static instance, the list of live
 * activities, and a token, phone number and three cached entities, each backed by
 * PreferencesService. onCreate publishes the instance, then starts routing, image loaders, the
 * image picker, ads and the app-open manager. Entity getters overwrite the in-memory copy whenever
 * preferences hold a value, so the stored value wins over one set in memory; setters write to both
 * places. logout wipes storage, finishes every tracked activity and routes to login, while exit
 * only finishes the activities.
 */
package com.tallania.base_library.base

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.ads.MobileAds
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.view.CropImageView
import com.lzy.ninegrid.NineGridView
import com.tallania.base_library.entity.LoginInfoEntity
import com.tallania.base_library.entity.Mt4AccInfoEntity
import com.tallania.base_library.entity.UserInfoEntity
import com.tallania.base_library.utils.AppOpenManager
import com.tallania.base_library.utils.AppUtils
import com.tallania.base_library.utils.GlideImageLoader
import com.tallania.base_library.utils.PickerImageLoader
import com.tallania.base_library.utils.PreferencesService
import java.util.ArrayList

open class BaseApplication : MultiDexApplication(){
    companion object {
        /**
         * 应用实例
         */
        var instance: BaseApplication? = null
        /**
         * Only onCreate assigns it; it stays null until then, and callers dereference it with a
         * non-null assertion.
         */
        private set

        /**
         * 跳转的activity容器数据管理
         */
        var mList: MutableList<Activity> = ArrayList()


    }

    val TAG = "BaseApplication"




    var context: Context? = null
        private set
    /**
     * An empty field means not loaded yet, so each read retries preferences while it stays empty,
     * for example again after logout sets it to empty.
     */
    var token : String = ""
        get() {
            if (field==""){
                field= PreferencesService.getInstance().getToken(this)
            }
            return field
        }
        set(value) {
            // Every assignment is also written to preferences, including an empty value.
            field = value
            PreferencesService.getInstance().saveToken(this,value)
        }
    var phone : String = ""
        get() {
            if (field==""){
                field= PreferencesService.getInstance().getPhone(this)
            }
            Log.e("BWQ",field)
            return field
        }
        set(value) {
            field = value
            PreferencesService.getInstance().savePhone(this,value)
        }

    /**
     * 保存一些初始化信息
     */
    private var loginEntity: LoginInfoEntity? = null
    private var mt4AccInfoEntity : Mt4AccInfoEntity? = null
    private var userEntity : UserInfoEntity? = null


    /**
    * 创建完成初始化值
    */
    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this

        // Must run before any ARouter build call, such as those in logout and BaseActivity.
        ARouter.init(this)


        /**
         * 初始化
         */
        NineGridView.setImageLoader(GlideImageLoader())
        initImagePicker()
        /**
         * AD模块
         */
        MobileAds.initialize(this) {}
        AppOpenManager(this)

    }

    /**
     * 图片选择Init
     */
    private fun initImagePicker() {
        // Configures the shared picker: camera button shown, cropping on in circle style with an
        // 800 by 800 focus area, rectangle saving on, output 1000 by 1000, and at most 9 images
        // selected.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = PickerImageLoader()  //设置图片加载器
        imagePicker.isShowCamera = true
        //显示拍照按钮
        imagePicker.isCrop = true
        imagePicker.isSaveRectangle = true
        //是否按矩形区域保存
        imagePicker.selectLimit = 9
        //选中数量限制
        imagePicker.style = CropImageView.Style.CIRCLE
        imagePicker.focusWidth = 800
        imagePicker.focusHeight = 800
        imagePicker.outPutX = 1000
        imagePicker.outPutY = 1000
    }


    /**
     * 封装登录信息
     */
    fun getLogin(): LoginInfoEntity? {
        // Storage is read twice; the second result is cast, so a stored object of another type
        // throws here. With nothing stored, the last value set in memory is returned.
        if (PreferencesService.getInstance().getEntity(this, "loginEntity") != null) {
            loginEntity = PreferencesService.getInstance().getEntity(this, "loginEntity") as LoginInfoEntity
        }
        return loginEntity
    }

    fun setLogin(entity: LoginInfoEntity) {
        this.loginEntity = entity
        PreferencesService.getInstance().saveEntity(this, "loginEntity", this.loginEntity)
    }

    /**
     * MT4账户信息
     */
    fun getMt4():Mt4AccInfoEntity?{
        if (PreferencesService.getInstance().getEntity(this, "mt4") != null) {
            mt4AccInfoEntity = PreferencesService.getInstance().getEntity(this, "mt4") as Mt4AccInfoEntity
        }
        return mt4AccInfoEntity
    }
    fun setMt4(entity : Mt4AccInfoEntity?){
        this.mt4AccInfoEntity = entity
        // A null clears only memory; a stored copy survives, so the next getMt4 returns the stored
        // entity again.
        if (entity == null) return
        PreferencesService.getInstance().saveEntity(this, "mt4", this.mt4AccInfoEntity)
    }

    /**
     * 个人信息
     */
    fun getUserInfo():UserInfoEntity?{
        if (PreferencesService.getInstance().getEntity(this, "user") != null) {
            userEntity = PreferencesService.getInstance().getEntity(this, "user") as UserInfoEntity
        }
        return userEntity
    }
    fun setUserInfo(entity : UserInfoEntity?){
        this.userEntity = entity
        // Same rule as setMt4: null clears memory only, and getUserInfo then reloads any stored
        // user.
        if (entity == null) return
        PreferencesService.getInstance().saveEntity(this, "user", this.userEntity)
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Preferences are cleared first; the token and phone = "" below then write empty values
        // back, and the in-memory entities go too, so the getters return nothing.
        PreferencesService.getInstance().clear(this)
        // finish only requests closing; each activity leaves mList later, in its own onDestroy.
        for (itemActivity in mList) {
            itemActivity.finish()
        }
        token =""
        phone =""
        loginEntity = null
        mt4AccInfoEntity = null
        userEntity = null
        // Called with the application as context rather than an activity.
        ARouter.getInstance().build("/login/login_index").navigation(this)
    }

    /**
     * 退出程序
     */
    open fun exit() {
        // Unlike logout, this keeps the token and the stored entities. An exception stops the
        // loop, so later activities stay open.
        try {
            for (activity in mList) {
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 账号被挤下线
    fun kickLogin(context: Context) {
        // Delegates to AppUtils.kick with the caller's context.
        AppUtils.kick(context)
    }



    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files load
        // during onCreate.
        MultiDex.install(this)
    }




}
