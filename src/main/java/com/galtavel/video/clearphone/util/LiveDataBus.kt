package com.galtavel.video.clearphone.util

import androidx.lifecycle.MutableLiveData

/**
 * 事件总线: 同一个key共用一个MutableLiveData
 */
class LiveDataBus private constructor() {

    /**
     * Only with() touches this map, and with() is synchronized. A key keeps its LiveData, and so
     * its last value, for the life of the instance.
     */
    private val bus = HashMap<String, MutableLiveData<Any>>()

    /**
     * type only fixes T for the caller; the channel is found by key alone.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        // Callers using one key with different T share one object, so a type mismatch only shows
        // when a value is read.
        return bus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>
    }

    companion object {
        private val instance = LiveDataBus()

        @JvmStatic
        fun getInstance(): LiveDataBus = instance
    }
}
