/*
 * Hilt application class that makes itself available as a global Context once onCreate runs.
 */
package com.galtavel.video.clearphone.application

import android.content.Context

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App: Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }
    companion object{
        /**
         * Reading this before App.onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var context:Context
    }
}
