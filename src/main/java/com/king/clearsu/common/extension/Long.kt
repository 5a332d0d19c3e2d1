package com.king.clearsu.common.extension

private val units = arrayOf("B", "KB", "MB", "GB", "TB")

/**
 * 换算成合适的单位: 数值和单位下标, 1024进制; 例如1536 -> (1.5, 1)
 */
private fun Long.scale(): Pair<Double, Int> {
    var size = toDouble()
    var index = 0
    // Scaling stops at TB, so larger sizes stay in TB, e.g. 2048 TB gives "2048.00TB".
    while (size >= 1024 && index < units.size - 1) {
        size /= 1024
        index++
    }
    return size to index
}

//数值部分, 例如"1.50"; 字节数不带小数
fun Long.transformToSize(): String = scale().let { (size, index) ->
    if (index == 0) this.toString() else "%.2f".format(size)
}

//单位部分, 例如"GB"
fun Long.transformToUnit(): String = units[scale().second]

//带单位的大小, 例如"1.50GB"
fun Long.transformUnit(): String = transformToSize() + transformToUnit()

// Same JVM signature as the extension above, so this one is renamed; Java keeps LongKt.transformUnit(long).
@JvmName("transformUnitOf")
fun transformUnit(size: Long): String = size.transformUnit()
