/*
 * Single-method callback interface; implementers receive gifPlayComplete with no arguments.
 */
package com.galtavel.video.clearphone.extension

interface GifListener {
    fun gifPlayComplete()
}
