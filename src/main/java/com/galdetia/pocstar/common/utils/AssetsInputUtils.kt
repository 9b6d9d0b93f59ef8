/*
 * Loads slclient/input.json from assets once, on first use of the object, keeps its stdkey section
 * as JSON, and looks up integer codes by standard name.
 */
package com.galdetia.pocstar.common.utils

import com.galdetia.pocstar.base.base.BaseApplication
import com.galdetia.pocstar.base.utils.StringUtil
import org.json.JSONObject

object AssetsInputUtils {

    /**
     * 获取标准值  所有标识的定义在 input.json 下
     */
    private val stdJson: JSONObject = run {
        val s = StringUtil.replace(AssetUtils.loadFromAssets(BaseApplication.context(), "slclient/input.json"))
        JSONObject(StringUtil.getStringValue(s, "stdkey"))
    }

    fun getStdKeyCode(stdName:String,keyName:String="key"):Int{
        // A missing name, a missing field or a non-integer value yields -10086 instead of
        // throwing.
        return try {
            stdJson.getJSONObject(stdName).getInt(keyName)
        }catch (e:java.lang.Exception){
            -10086
        }
    }
}
