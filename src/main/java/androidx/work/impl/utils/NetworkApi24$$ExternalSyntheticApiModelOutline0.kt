/*
 * Static helpers that each build one platform object (a job content-trigger URI, a crypto pattern,
 * a delegate-last class loader) or set a window's cutout mode, overloaded by parameter types.
 */
package androidx.work.impl.utils

import android.app.job.JobInfo
import android.media.MediaCodec
import android.net.Uri
import android.view.WindowManager
import dalvik.system.DelegateLastClassLoader

class `NetworkApi24$$ExternalSyntheticApiModelOutline0` {
    companion object {
        @JvmStatic
        fun m(uri: Uri?, i: Int): JobInfo.TriggerContentUri? {
            // The Int is passed through as the trigger's flags, such as
            // JobInfo.TRIGGER_CONTENT_URI_FLAG_NOTIFY_FOR_DESCENDANTS.
            return JobInfo.TriggerContentUri(uri, i)
        }

        @JvmStatic
        fun m(i: Int, i2: Int): MediaCodec.CryptoInfo.Pattern {
            return MediaCodec.CryptoInfo.Pattern(i, i2)
        }

        @JvmStatic
        fun m(basePathList: String?, parentLoader: ClassLoader?): DelegateLastClassLoader? {
            return DelegateLastClassLoader(basePathList, parentLoader)
        }

        @JvmStatic
        fun m() {}

        @JvmStatic
        fun m(params: WindowManager.LayoutParams?, layoutInDisplayCutoutMode: Int) {
            // A null params throws NullPointerException here before anything is set.
            params!!.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
        }

        @JvmStatic
        fun `m$2`() {}

        @JvmStatic
        fun `m$1`() {}
    }
}
