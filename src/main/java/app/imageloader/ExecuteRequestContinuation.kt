/*
 * Executes a request with type 1, which skips waiting for lifecycle start.
 */
package app.imageloader

import app.request.ImageRequest
import app.request.ImageResult

internal suspend fun ImageLoader.executeRequestContinuation(
    request: ImageRequest,
): ImageResult = executeRequest(request, type = 1)
