package app.image.request;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options ImageRequestManager keeps: any options set on it are copied into one of
 * these.
 */
public class DefaultRequestOptions extends RequestOptions {
}
