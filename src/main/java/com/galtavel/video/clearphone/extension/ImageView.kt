/*
 * Binds images and selection icons to views for data binding, and plays a GIF once with a callback
 * when it ends. loadImage and playGif both go through Glide, and diskProgress passes a DiskBean's
 * bili to a DiskProgressView. playGif reaches into Glide's GIF internals by reflection to read
 * each frame's delay. It sums those delays into a total time, then posts the listener's callback
 * on the ImageView after that time.
 */
package com.galtavel.video.clearphone.extension

import android.content.Context
import android.util.Log
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.DiskBean
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.view.DiskProgressView
import java.lang.reflect.Field
import java.lang.reflect.Method

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView?, url:Any?) {
    Log.i("lintao","$url  ---")
    if (iv != null) {
        // Glide.with(iv.context) ties the request to that context's lifecycle, and a null view
        // loads nothing.
        Glide.with(iv.context).load(url).into(iv)
    }
}

@BindingAdapter("diskProgress")
fun diskProgress(view: DiskProgressView, data: DiskBean) {
    // Types outside these five leave the view unchanged.
    when(data.type){
        FileType.APK -> view.setColor(DiskProgressView.apk,data.bili)
        FileType.IMAGES -> view.setColor(DiskProgressView.img,data.bili)
        FileType.DOC -> view.setColor(DiskProgressView.doc,data.bili)
        FileType.AUDIO -> view.setColor(DiskProgressView.audio,data.bili)
        FileType.VIDEO -> view.setColor(DiskProgressView.video,data.bili)
        else->{

        }
    }
}

@BindingAdapter("select")
fun select(iv: ImageView, check:Boolean) {
   if(check){
       iv.setImageResource(R.mipmap.select)
   }else{
       iv.setImageResource(R.mipmap.normal)
   }
}

fun playGif(context:Context,address:Any,iv: ImageView,listener:GifListener){
    // The listener only measures timing; Glide itself still puts the GIF into iv.
    Glide.with(context).asGif().load(address).listener(object : RequestListener<GifDrawable> {
        override fun onResourceReady(
            resource: GifDrawable,
            model: Any?,
            target: Target<GifDrawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            try {
                //通过反射取得 GifDecoder，用来读取每一帧的延时
                val stateField: Field = GifDrawable::class.java.getDeclaredField("state")
                stateField.isAccessible = true

                val gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")

                val frameLoaderField: Field = gifStateClass.getDeclaredField("frameLoader")
                frameLoaderField.isAccessible = true

                val gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                val gifDecoderField: Field = gifFrameLoaderClass.getDeclaredField("gifDecoder")
                gifDecoderField.isAccessible = true

                val gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")
                // The reflection follows GifDrawable.state to frameLoader to gifDecoder, because
                // only the decoder exposes getDelay for each frame index.
                val gifFrameLoader = frameLoaderField.get(stateField.get(resource))
                val gifDecoder: Any = gifDecoderField.get(gifFrameLoader)
                val getDelayMethod: Method = gifDecoderClass.getDeclaredMethod("getDelay", Int::class.java)
                getDelayMethod.isAccessible = true
                //设置循环次数为 1
                resource.setLoopCount(1)
                val frameCount: Int = resource.frameCount
                //总时长 = 100ms + 所有帧的延时之和
                var duration = 100L
                var i = 0
                // For example, three frames of 40 ms each give 100 + 120 = 220 ms before the
                // callback.
                while (i < frameCount) {
                    duration += (getDelayMethod.invoke(gifDecoder, i) as Int).toLong()
                    i++
                }
                //播放完成后的回调
                iv.postDelayed({ listener.gifPlayComplete() }, duration)
            } catch (e: Exception) {
                // If any field, class or method is not found, the exception is logged here and no
                // completion callback is posted, but the GIF still shows.
                e.printStackTrace()
            }
            // Returning false lets Glide go on and set the drawable on the target as usual.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // On failure Glide handles the error as usual, and gifPlayComplete is never called.
            return false
        }

    }).into(iv)
}
