/*
 * Logs registration failures with their info; on success it stores the current time in MMKV under
 * a fixed key, but only the first time.
 */
package app.di;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.yuts.YMmkvUtils;

import org.json.JSONObject;

/**
 * 注册回调：首次成功时记录时间
 */
public final class PushRegisterCallback implements XCallback {

    @Override
    public void error(String info) {
        LogUtils.e("启动失败"+info);
    }

    @Override
    public void successful(JSONObject registerId) {
        LogUtils.e("successful1");
        LogUtils.e("successful2");
        // A stored value of zero or less counts as unset, so later successes leave the first
        // timestamp untouched.
        if (YMmkvUtils.getLong("bt_rigst_pop_first_time") <=0){
            YMmkvUtils.set("bt_rigst_pop_first_time",System.currentTimeMillis());
            Log.e("dst:", "存储时间");
        }
    }

}
