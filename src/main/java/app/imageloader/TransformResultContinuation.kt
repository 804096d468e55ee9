/*
 * Starts the interceptor chain for a request: builds a RealInterceptorChain over the loader's
 * interceptor list from index zero and proceeds with the request; a non-null cached bitmap only
 * sets the placeholder-cached flag.
 */
package app.imageloader

import android.graphics.Bitmap
import app.intercept.RealInterceptorChain
import app.request.ImageRequest
import app.request.ImageResult
import app.size.Size

internal suspend fun ImageLoader.transformResult(
    request: ImageRequest,
    size: Size,
    eventListener: EventListener,
    cacheValue: Bitmap?
): ImageResult {
    val interceptors = interceptors
    val initialInput = request
    val initialSize = size
    val startIndex = 0
    val isPlaceholderCached = cacheValue != null
    val chain = RealInterceptorChain(initialInput, interceptors, startIndex, request, initialSize, eventListener, isPlaceholderCached)
    return chain.proceed(request)
}
