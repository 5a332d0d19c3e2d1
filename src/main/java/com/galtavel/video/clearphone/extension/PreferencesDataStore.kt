/*
 * Stores app settings in a Preferences DataStore file named "settings", reached through
 * App.context. Each write suspends until the edit has been saved. Each read takes the first
 * snapshot emitted by the data flow and returns a fallback when the key is missing.
 */
package com.galtavel.video.clearphone.extension

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.galtavel.video.clearphone.application.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for this file, and DataStore needs that single
 * instance.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

object PreferencesDataStore {

    const val first = "first"

    suspend fun putBool(key:String,value:Boolean){
        App.context.dataStore.edit { settings->
            settings[booleanPreferencesKey(key)] = value
        }
    }

    // Returns default when the key has never been written.
    suspend fun getBool(key:String,default:Boolean):Boolean{
        return App.context.dataStore.data.map { preferences ->
            preferences[booleanPreferencesKey(key)] ?: default
        }.first()
    }

    // The name is used as both key and value, so getName(name) returns name once it is saved, and
    // "" before that.
    suspend fun putName(name: String){
        App.context.dataStore.edit { settings->
            settings[stringPreferencesKey(name)] = name
        }
    }

    suspend fun getName(name: String):String{
        return App.context.dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(name)] ?: ""
        }.first()
    }

}
