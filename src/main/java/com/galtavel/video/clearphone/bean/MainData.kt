/*
 * Home-screen data: total, used and unused sizes plus a mutable list of disk entries.
 */
package com.galtavel.video.clearphone.bean

import java.io.Serializable

/**
 *首页数据实体类
 */
class MainData: Serializable {
    var totalSize:Long = 0
    var useSize:Long = 0
    var unuseSize:Long = 0
    var diskList : MutableList<DiskBean> = arrayListOf()
}
