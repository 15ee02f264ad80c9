/*
 * Wraps an OkHttp response body so that reading it reports download progress. The constructor
 * wraps the inner source in a ProgressSource and buffers it once. source() returns that same
 * buffered source, so all reads through this body update the counter and post progress actions.
 * The builder's download start index is added to the reported length, so resumed downloads measure
 * progress against the whole file.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
public final class ProgressResponseBody extends ResponseBody {

    /**
     * Supplies the download start index used for the length and the file name used in progress
     * reports.
     */
    public HttpClientHolder.RequestBuilder builder;

    public ResponseBody responseBody;

    public ProgressListener onProgressCallback;

    /**
     * source() returns whatever is stored here, so only a source built over a ProgressSource keeps
     * reporting progress.
     */
    public BufferedSource bufferedSource;

    public final Source wrapSource(Source source) {
        // The same source is passed both as the stored delegate and as the target the
        // ProgressSource forwards reads to.
        return new ProgressSource(this, source, source);
    }

    @Override
    public long contentLength() {
        // Example: with a start index of 3000 bytes already on disk and 7000 bytes in this
        // response, the reported length is 10000.
        return this.responseBody.contentLength() + this.builder.getDownloadStartIndex$bradarel_release();
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        return this.bufferedSource;
    }

    public final BufferedSource getBufferedSource() {
        return this.bufferedSource;
    }

    public final void setBufferedSource(BufferedSource bufferedSource) {
        Intrinsics.checkParameterIsNotNull(bufferedSource, "<set-?>");
        this.bufferedSource = bufferedSource;
    }

    public final HttpClientHolder.RequestBuilder getBuilder() {
        return this.builder;
    }

    public final void setBuilder(HttpClientHolder.RequestBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "<set-?>");
        this.builder = builder;
    }

    public final ResponseBody getResponseBody() {
        return this.responseBody;
    }

    public final void setResponseBody(ResponseBody responseBody) {
        Intrinsics.checkParameterIsNotNull(responseBody, "<set-?>");
        this.responseBody = responseBody;
    }

    public final ProgressListener getOnProgressCallback() {
        return this.onProgressCallback;
    }

    public final void setOnProgressCallback(ProgressListener onProgressCallback) {
        this.onProgressCallback = onProgressCallback;
    }

    public ProgressResponseBody(HttpClientHolder.RequestBuilder builder, ResponseBody responseBody, ProgressListener onProgressCallback) {
        super();
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        Intrinsics.checkParameterIsNotNull(responseBody, "responseBody");
        this.builder = builder;
        this.responseBody = responseBody;
        this.onProgressCallback = onProgressCallback;
        // This must come after the fields are set, because wrapSource hands this object to
        // ProgressSource. That constructor reads the start index through getBuilder.
        this.bufferedSource = Okio.buffer(this.wrapSource(this.responseBody.source()));
    }
}
