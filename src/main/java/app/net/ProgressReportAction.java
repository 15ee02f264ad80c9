/*
 * Forwards one read step from a ProgressSource to the response body's progress listener on the UI
 * thread, if a listener is set. It reports the download file name, the running byte total and the
 * full length. The report is marked finished when the triggering read returned -1, the end of the
 * stream.
 */
package app.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.upload.listener.ProgressListener;

public final class ProgressReportAction extends Lambda implements Function0 {

    public final ProgressSource source;

    public final long bytesRead;

    @Override
    public Object invoke() {
        reportProgress();
        return Unit.INSTANCE;
    }

    public final void reportProgress() {
        ProgressListener onProgressCallback = this.source.responseBody.getOnProgressCallback();
        if (onProgressCallback != null) {
            // Both totals include the resume offset, so a resumed download reports against the
            // size of the whole file.
            onProgressCallback.onLoading(this.source.responseBody.getBuilder().getDownloadFileName$bradarel_release(),
                    this.source.getTotalBytesRead(), this.source.responseBody.contentLength(), this.bytesRead == -1L);
        }

    }

    public ProgressReportAction(ProgressSource source, long bytesRead) {
        super(0);
        this.source = source;
        this.bytesRead = bytesRead;
    }
}
