/*
 * Counts bytes read from a response body and posts a progress report to the UI thread after each
 * read call. The counter starts at the builder's download start index, so it measures the whole
 * file rather than just this response. ProgressReportAction reads it through getTotalBytesRead.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;
import org.alnotia.async.ActionExecutor;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;
import java.io.IOException;

public final class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody responseBody;

    public final Source delegateSource;

    public long totalBytesRead;

    public final long getTotalBytesRead() {
        return this.totalBytesRead;
    }

    public final void setTotalBytesRead(long totalBytesRead) {
        this.totalBytesRead = totalBytesRead;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        long bytesRead = super.read(sink, byteCount);
        // A read of -1 marks the end of the stream and adds nothing. A report is still posted so
        // the listener sees the finished flag.
        this.totalBytesRead += bytesRead != -1L ? bytesRead : 0L;
        ActionExecutor.INSTANCE.runOnUiThread(new ProgressReportAction(this, bytesRead));
        return bytesRead;
    }

    public ProgressSource(ProgressResponseBody responseBody, Source delegateSource, Source source) {
        super(source);
        this.responseBody = responseBody;
        this.delegateSource = delegateSource;
        // Example: resuming at 4096 bytes makes the report after a first 2048-byte read show 6144.
        this.totalBytesRead = responseBody.getBuilder().getDownloadStartIndex$bradarel_release();
    }
}
