/*
 * Stores the logged-in user in XShareCacheUtils: saveUserInfo writes the LoginEntity as JSON under
 * "USER_INFO", getUserInfo reads it back, and the two clear methods remove login keys or endpoint
 * keys. getUserInfo returns an empty LoginEntity rather than null when nothing is stored, and
 * getUserTYpe depends on that.
 */
package com.norvotec.jd831.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.bean.LoginEntity;

public class UserInfoUtils {

    /**
     * Logout clearing: the user record, both tokens and the login key; "JG_BH" is removed here and
     * also by clearChangeWork.
     */
    public static void clearUserInfo(){
        //清空用户的所有信息
        XShareCacheUtils.getInstance().remove("login_key");
        XShareCacheUtils.getInstance().remove("USER_INFO");
        XShareCacheUtils.getInstance().remove("auto_token");
        XShareCacheUtils.getInstance().remove("params_token");
        XShareCacheUtils.getInstance().remove("JG_BH");
        XShareCacheUtils.getInstance().remove("USER_ID");//清空用户ID
    }

    /**
     * Removes the cached API base addresses and the organisation key but keeps the user record and
     * tokens.
     */
    public static void clearChangeWork(){
        //清空接口地址
        XShareCacheUtils.getInstance().remove("baseApi");
        XShareCacheUtils.getInstance().remove("commonBaseApi");
        XShareCacheUtils.getInstance().remove("staticBaseApi");
        XShareCacheUtils.getInstance().remove("faceBaseApi");
        XShareCacheUtils.getInstance().remove("JG_BH");//清空用户的机构ID
    }

    public static void saveUserInfo(LoginEntity loginEntity){
        String json = new Gson().toJson(loginEntity);
        XShareCacheUtils.getInstance().put("USER_INFO",json);
    }

    /**
     * Starts from a new LoginEntity so that a missing or empty "USER_INFO" yields a blank entity
     * instead of null.
     */
    public static LoginEntity getUserInfo(){
        LoginEntity loginEntity = new LoginEntity();
        String json = XShareCacheUtils.getInstance().getString("USER_INFO");
        if (!TextUtils.isEmpty(json)){
            loginEntity = new Gson().fromJson(json, new TypeToken<LoginEntity>(){}.getType());
        }
        return loginEntity;
    }

    /**
     * 获取用户类型，有用户ID返回0，否则返回1
     */
    public static String getUserTYpe(){
        // Returns "1" when the stored user has no id, which includes having no stored user at all,
        // and "0" otherwise.
        if (TextUtils.isEmpty(getUserInfo().getUserId())){
            return "1";
        }else {
            return "0";
        }
    }

}
