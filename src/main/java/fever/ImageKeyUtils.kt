/*
 * Static helpers with three independent jobs: attaching a saved-state controller held on a
 * ViewModel to a lifecycle, fetching, parsing and checking RSA keys for signed data, and rendering
 * a Drawable into a bitmap wrapped as a BitmapResource. The string from fetchPublicKey can be
 * handed to parsePublicKey, and the resulting key to verifySignature. The companion's two fields
 * are the only shared state, and the three abstract callbacks are left to subclasses.
 */
package fever

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.util.Log

import com.facebook.FacebookSdk

import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

abstract class ImageKeyUtils() {
    companion object {
        /**
         * Passed to BitmapResource.obtain instead of the caller's pool for bitmaps this class did
         * not draw itself.
         */
        @JvmField
        val noRecyclePool = NoRecycleBitmapPool()

        @JvmField
        val flags = BooleanArray(3)

        /**
         * Returns at once when the ViewModel has no controller under the tag or it is already
         * attached, so repeated calls attach it only once. lifecycle must be a LifecycleRegistry
         * or the cast throws.
         */
        @JvmStatic
        fun attachSavedState(viewModel: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {
            val savedStateRestorer = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedStateHandleController?
            if (savedStateRestorer == null || savedStateRestorer.isAttached) {
                return
            } else {
                savedStateRestorer.attachToLifecycle(lifecycle, registry)
                val currentState = (lifecycle as LifecycleRegistry).currentState
                // In the INITIALIZED state, or at STARTED or later in the state ordering, the
                // registry restores immediately; in any other state a SavedStateObserver is added
                // to defer that work.
                if (currentState === LifecycleState.INITIALIZED || currentState >= LifecycleState.STARTED) {
                    registry.performRestore()
                } else {
                    lifecycle.addObserver(SavedStateObserver(lifecycle, registry))
                }
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(pem: String): PublicKey {
            // Strips line feeds and the PEM armor lines, leaving bare Base64 of an X.509 key.
            // Base64.decode throws IllegalArgumentException on bad input, and generatePublic
            // throws InvalidKeySpecException when the bytes are not an RSA key.
            val cleanPem = pem
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            val keyBytes = Base64.decode(cleanPem, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(keySpec)
        }

        /**
         * Queues the key request on the Facebook SDK executor, then blocks the calling thread on
         * the condition for up to 5 seconds. It returns whatever result holds at that point, or
         * null if nothing was stored; kid is passed through to the fetcher.
         */
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchPublicKey(kid: String): String? {
            val host = "www." + FacebookSdk.getFacebookDomain()
            val url = URL("https", host, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition: Condition = lock.newCondition()
            val result = Ref.ObjectRef<String?>()
            result.element = null
            FacebookSdk.getExecutor().execute(OpenIdKeyFetcher(url, result, kid, lock, condition))

            // 阻塞等待响应，最长 5 秒
            lock.lock()
            try {
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            return result.element
        }

        /**
         * Checks a SHA256withRSA signature over the UTF-8 bytes of data, where the signature must
         * be URL-safe Base64. Any exception during setup, decoding or verification yields false
         * rather than propagating.
         */
        @JvmStatic
        fun verifySignature(publicKey: PublicKey?, data: String, signature: String): Boolean {
            try {
                val verifier = Signature.getInstance("SHA256withRSA")
                verifier.initVerify(publicKey)
                verifier.update(data.toByteArray(Charsets.UTF_8))

                val signatureBytes = android.util.Base64.decode(signature, android.util.Base64.URL_SAFE)
                return verifier.verify(signatureBytes)
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * Builds the result from the drawable's current state and gives it a null bitmap when the
         * drawable cannot be drawn. Int.MIN_VALUE for width or height asks for the drawable's
         * intrinsic size instead.
         */
        @JvmStatic
        fun drawableToBitmap(
            bitmapPool: BitmapPool,
            drawable: Drawable,
            width: Int,
            height: Int
        ): BitmapResource? {
            val drawableCurrent = drawable.current
            val bitmap: Bitmap?
            // 只有自行绘制出的位图才交回位图池回收
            var isRecycleable = false
            var targetWidth = width
            var targetHeight = height

            // A BitmapDrawable's own bitmap is reused and paired with noRecyclePool, so the
            // caller's pool never takes it back; an Animatable yields a null bitmap.
            if (drawableCurrent is BitmapDrawable) {
                bitmap = drawableCurrent.bitmap
            } else if (drawableCurrent !is Animatable) {
                if (targetWidth == Int.MIN_VALUE && drawableCurrent.intrinsicWidth <= 0) {
                    if (Log.isLoggable("DrawableToBitmap", 5)) {
                        Log.w("DrawableToBitmap", "Unable to draw $drawableCurrent to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width")
                    }
                    bitmap = null
                } else if (targetHeight != Int.MIN_VALUE || drawableCurrent.intrinsicHeight > 0) {
                    if (drawableCurrent.intrinsicWidth > 0) {
                        targetWidth = drawableCurrent.intrinsicWidth
                    }
                    if (drawableCurrent.intrinsicHeight > 0) {
                        targetHeight = drawableCurrent.intrinsicHeight
                    }

                    // Drawing into the pooled bitmap happens under the shared drawLock, and the
                    // canvas is detached before unlocking so it keeps no reference to the bitmap.
                    val lock: Lock = BitmapDrawUtils.drawLock
                    lock.lock()
                    val computedBitmap = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                    try {
                        val canvas = Canvas(computedBitmap)
                        drawableCurrent.setBounds(0, 0, targetWidth, targetHeight)
                        drawableCurrent.draw(canvas)
                        canvas.setBitmap(null)
                    } finally {
                        lock.unlock()
                    }
                    bitmap = computedBitmap
                } else {
                    if (Log.isLoggable("DrawableToBitmap", 5)) {
                        Log.w("DrawableToBitmap", "Unable to draw $drawableCurrent to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height")
                    }
                    bitmap = null
                }
                // Set for every drawable that is neither a BitmapDrawable nor Animatable,
                // including the cases above where no bitmap was made.
                isRecycleable = true
            } else {
                bitmap = null
            }

            return BitmapResource.obtain(bitmap, if (isRecycleable) bitmapPool else noRecyclePool)
        }
    }

    /**
     * No code in this class calls these three callbacks; subclasses define them.
     */
    abstract fun onResult(response: AidlServiceHelper)

    abstract fun onFailure(error: Throwable)

    abstract suspend fun performRequest(request: PublicKeyRequest): Any?
}
