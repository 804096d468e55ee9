/*
 * Builds the loader's components once in init and runs each image request through them. The
 * registry passed in is extended with built-in mappers, keyers, fetcher factories and a decoder,
 * and the engine interceptor is appended after the registry's interceptors. executeRequest applies
 * defaults, rejects null data, observes the request's lifecycle, marks the target as loading,
 * resolves the size and hands the request to transformResult on the interceptor dispatcher. Any
 * failure except cancellation becomes an ErrorResult from requestService, and the lifecycle
 * observer is removed on every exit.
 */
package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.decode.BitmapDecoderFactory
import app.fetch.NetworkFetcherFactory
import app.fetch.SourceFetcherFactory
import app.intercept.EngineInterceptor
import app.intercept.Interceptor
import app.key.FileKeyer
import app.key.UriKeyer
import app.lifecycle.awaitStarted
import app.map.DataMapper
import app.memory.MemoryCache
import app.request.DefaultRequestOptions
import app.request.ErrorResult
import app.request.ImageRequest
import app.request.ImageResult
import app.request.NullRequestData
import app.request.NullRequestDataException
import app.request.RequestDelegate
import app.request.SuccessResult
import app.service.RequestService
import app.target.ImageTarget
import app.target.LoadingState
import app.util.ImageLoaderOptions
import app.util.SystemCallbacks
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * Processes image requests: it registers the mappers, keyers, fetchers and decoder
 * and runs each request through the interceptor chain.
 */
class ImageLoader(
    val context: Context,
    val defaults: DefaultRequestOptions,
    val memoryCache: Lazy<MemoryCache?>,
    diskCacheLazy: Lazy<DiskCache?>,
    callFactoryLazy: Lazy<Call.Factory>,
    componentRegistry: ComponentRegistry,
    val options: ImageLoaderOptions,
) {

    val requestService: RequestService
    val components: ComponentRegistry
    val interceptors: List<Interceptor>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + ImageLoaderExceptionHandler(this))
        // The same SystemCallbacks instance is shared by the RequestService and the
        // EngineInterceptor built below.
        val systemCallbacks = SystemCallbacks(this)
        requestService = RequestService(this, systemCallbacks)
        // Starts from the caller's registry and adds the built-in entries; several entries target
        // the same data type, such as Uri, each with a different integer argument.
        components = ComponentRegistry.Builder(componentRegistry)
            .add(DataMapper(2), HttpUrl::class.java)
            .add(DataMapper(5), String::class.java)
            .add(DataMapper(1), Uri::class.java)
            .add(DataMapper(4), Uri::class.java)
            .add(DataMapper(3), Int::class.javaObjectType)
            .add(DataMapper(0), ByteArray::class.java)
            .add(UriKeyer(), Uri::class.java)
            .add(FileKeyer(options.addLastModifiedToFileCacheKey), File::class.java)
            .add(NetworkFetcherFactory(callFactoryLazy, diskCacheLazy, options.respectCacheHeaders), Uri::class.java)
            .add(SourceFetcherFactory(5), File::class.java)
            .add(SourceFetcherFactory(0), Uri::class.java)
            .add(SourceFetcherFactory(3), Uri::class.java)
            .add(SourceFetcherFactory(6), Uri::class.java)
            .add(SourceFetcherFactory(4), Drawable::class.java)
            .add(SourceFetcherFactory(1), Bitmap::class.java)
            .add(SourceFetcherFactory(2), ByteBuffer::class.java)
            .add(BitmapDecoderFactory(options.bitmapFactoryMaxParallelism, options.bitmapFactoryExifOrientationPolicy))
            .build()
        // The engine interceptor is placed after every interceptor from the registry in this list.
        interceptors = components.interceptors + EngineInterceptor(this, systemCallbacks, requestService)
        AtomicBoolean(false)
    }

    /**
     * Only type 0 suspends until the lifecycle is started; any other value, such as 1 from
     * executeRequestContinuation, goes straight on.
     */
    suspend fun executeRequest(initialRequest: ImageRequest, type: Int): ImageResult {
        // The calling coroutine's job is handed to the delegate together with the original
        // request's lifecycle.
        val job = coroutineContext.job
        val requestDelegate = RequestDelegate(initialRequest.lifecycle, job)
        // All later steps use this copy with the loader's defaults applied, while the observer is
        // attached to the original request's lifecycle.
        val request = initialRequest.newBuilder().defaults(defaults).build()
        val eventListener = EventListener.NONE
        try {
            // Thrown inside the try, so null data ends as an ErrorResult through the catch block
            // rather than escaping to the caller.
            if (request.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            // Added only after the null check, yet the finally block still removes it when the
            // check fails, so removal must tolerate an observer that was never added.
            initialRequest.lifecycle.addObserver(requestDelegate)
            if (type == 0) {
                request.lifecycle.awaitStarted()
            }

            // Creates the memory cache on first use; no placeholder is read from it.
            memoryCache.value
            val target = request.target
            if (target != null) {
                // The target is put into a loading state with no placeholder before the size is
                // resolved.
                target.painter.updateState(LoadingState(null))
            }

            // The size is resolved in the caller's context, before switching to the interceptor
            // dispatcher.
            val size = request.sizeResolver.size()
            val result = withContext(request.interceptorDispatcher) {
                // No cached bitmap is passed, so the chain always starts with its
                // placeholder-cached flag false.
                transformResult(request, size, eventListener, null)
            }
            when (result) {
                is SuccessResult -> {}
                is ErrorResult -> onError(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of reporting an ErrorResult.
            if (throwable is CancellationException) {
                throw throwable
            }
            // Every other throwable, including the null-data exception, is converted to an
            // ErrorResult and returned normally.
            val result = requestService.errorResult(request, throwable)
            onError(result, request.target, eventListener)
            return result
        } finally {
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    fun onError(result: ErrorResult, target: ImageTarget?, eventListener: EventListener) {
    }
}
